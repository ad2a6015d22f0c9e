/*
 * Carries a ServicesPackages through an Android Parcel: write emits an int id and then the fields
 * in a fixed order, and read consumes them in that same order to rebuild the object. Each
 * top-level write or createFromParcel uses a new IdentityCollection. Within one pass, an instance
 * met again is sent as its id alone and restored as the same object. The en_description list is
 * handled by PackageListParcelConverter rather than written inline.
 */
package app.pririlor.entities;

import android.os.Parcelable;

import app.pririlor.tools.PackageListParcelConverter;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServicesPackages$$Parcelable implements Parcelable, ParcelWrapper<ServicesPackages> {

    private ServicesPackages servicesPackages;

    public ServicesPackages$$Parcelable(ServicesPackages it$) {
        servicesPackages = it$;
    }

    @Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Starts a fresh IdentityCollection, so ids are only meaningful within this one write.
        ServicesPackages$$Parcelable.write(servicesPackages, parcel, flags, new IdentityCollection());
    }
    
    public static void write(ServicesPackages it$, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this instance has not yet been registered with this collection. Any other key
        // is written alone, without the fields.
        int __id = identity.getKey(it$);
        if (__id != -1) {
            parcel.writeInt(__id);
        } else {
            // put registers the instance and returns the id written ahead of the fields. From
            // here, price sits between has_packages and photo, and read must take the same slots;
            // reordering only one side misaligns every later read.
            __id = identity.put(it$);
            parcel.writeInt(__id);

            
            {
                
                 parcel.writeInt((((app.pririlor.entities.ServicesPackages)it$).getDoc_order()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.ServicesPackages)it$).getAdded_date()));
                
            }

            {
                
                 // Encoded as 1 or 0; read maps 1 to true and any other value to false.
                 parcel.writeInt(((app.pririlor.entities.ServicesPackages)it$).getHas_packages() ? 1 : 0);
                
            }

            

            
            {
                java.lang.String price = ((app.pririlor.entities.ServicesPackages)it$).getPrice();
                {
                    
                     parcel.writeString(price);
                    
                }
            }

            
            {
                java.lang.String photo = ((app.pririlor.entities.ServicesPackages)it$).getPhoto();
                {
                    
                     parcel.writeString(photo);
                    
                }
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.ServicesPackages)it$).getEn_name()));
                
            }

            {
                { 
                    // en_description is a list of key/value entries, so its bytes come from
                    // PackageListParcelConverter, and read calls that converter's fromParcel at
                    // the same position.
                    new PackageListParcelConverter().toParcel(((app.pririlor.entities.ServicesPackages)it$).getEn_description(), parcel);
                }
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.ServicesPackages)it$).getAr_name()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.ServicesPackages)it$).getAr_description()));
                
            }

            

            {
                
                // id uses writeLong, matched by readLong in read; an int here would misalign every
                // field after it.
                parcel.writeLong((((app.pririlor.entities.ServicesPackages)it$).getId()));

            }

            {
                
                    parcel.writeString((((app.pririlor.entities.ServicesPackages)it$).getUpdated_date()));
                
            }
        }
    }

    @Override()
    public int describeContents() {
        return 0;
    }

    @Override()
    public ServicesPackages getParcel() {
        return servicesPackages;
    }

    public static app.pririlor.entities.ServicesPackages read(android.os.Parcel parcel, IdentityCollection identity) {
        app.pririlor.entities.ServicesPackages it$ = null;
        int __id = parcel.readInt();
        // A known id means the instance was already rebuilt in this pass, so the stored object is
        // returned and no fields are consumed.
        if (identity.containsKey(__id)) {
            if (identity.isReserved(__id)) {
                // Thrown when the id is known but only reserved, meaning no finished object is
                // available to return.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            it$ = (app.pririlor.entities.ServicesPackages)identity.get(__id);
        } else {
            // Reserve an id and store the fresh instance under it before reading fields, so a
            // repeat of this id later in the pass resolves to it.
            int __reservedId = identity.reserve();
            {
                it$ = new app.pririlor.entities.ServicesPackages();
                identity.put(__reservedId, it$);
            }

            {
                
                    ( it$).setDoc_order(parcel.readInt());
                
            }

            {
                
                    ( it$).setAdded_date(parcel.readString());
                
            }

            {
                
                    ( it$).setHas_packages((boolean) (parcel.readInt() == 1));
                
            }

            
            {
                
                    ( it$).setPrice(parcel.readString());
                
            }

            
            {
                
                    ( it$).setPhoto(parcel.readString());
                
            }

            {
                
                    ( it$).setEn_name(parcel.readString());
                
            }

            {
                { 
                    ( it$).setEn_description((RealmList<ServicesPackagesEn_description>)(new PackageListParcelConverter().fromParcel(parcel)));
                }
            }

            {
                
                    ( it$).setAr_name(parcel.readString());
                
            }

            {
                
                    ( it$).setAr_description(parcel.readString());
                
            }

            

            {
                
                ( it$).setId(parcel.readLong());

            }

            {
                
                    ( it$).setUpdated_date(parcel.readString());
                
            }
            
        }
        return it$;
    }

    /**
     * Android finds this wrapper's Creator through the public static CREATOR field, and each
     * createFromParcel starts a new IdentityCollection.
     */
    public static final Creator$$4 CREATOR = new Creator$$4();

    public static final class Creator$$4 implements Parcelable.Creator<ServicesPackages$$Parcelable> {

        public ServicesPackages$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ServicesPackages$$Parcelable(
                read(parcel, new IdentityCollection()));

        }

        public ServicesPackages$$Parcelable[] newArray(int size) {
            return new ServicesPackages$$Parcelable[size];
        }
    }

}
