/*
 * Carries a Service through an Android Parcel by writing its fields in a fixed order in write and
 * setting them back in the same order in read. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to these static methods. Those methods lead with an int id, so
 * an instance already seen in the same pass is sent as that id alone and restored as the same
 * object. The packages list is handed to ServiceListParcelConverter on both sides.
 */
package app.pririlor.entities;

import android.os.Parcelable;

import app.pririlor.tools.ServiceListParcelConverter;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable implements Parcelable, ParcelWrapper<Service> {

    private Service service;

    public Service$$Parcelable(Service it$) {
        service = it$;
    }

    @Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh IdentityCollection per call limits repeat detection to this single write.
        Service$$Parcelable.write(service, parcel, flags, new IdentityCollection());
    }
    
    public static void write(Service it$, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 for an instance not yet written with this collection. Any other value
        // means it was written already, so only its id goes out and the fields are skipped.
        int __id = identity.getKey(it$);
        if (__id != -1) {
            parcel.writeInt(__id);
        } else {
            // On first sighting, put assigns the new id that precedes the fields. The field
            // sequence below is the wire format and must mirror the setter sequence in read,
            // because moving one field shifts every value read after it.
            __id = identity.put(it$);
            parcel.writeInt(__id);

            
            {
                
                 parcel.writeInt((((app.pririlor.entities.Service)it$).getDoc_order()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.Service)it$).getAdded_date()));
                
            }

            {
                
                 // The boolean travels as an int, 1 for true and 0 for false, and read treats only
                 // 1 as true.
                 parcel.writeInt(((app.pririlor.entities.Service)it$).getHas_packages() ? 1 : 0);
                
            }

            

            
            {
                java.lang.String photo = ((app.pririlor.entities.Service)it$).getPhoto();
                {
                    
                     parcel.writeString(photo);
                    
                }
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.Service)it$).getEn_name()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.Service)it$).getEn_description()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.Service)it$).getAr_name()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.Service)it$).getAr_description()));
                
            }

            

            {
                
                parcel.writeLong((((app.pririlor.entities.Service)it$).getId()));

            }


            {
                
                    parcel.writeString((((app.pririlor.entities.Service)it$).getUpdated_date()));
                
            }

            {
                { 
                    // The converter writes the packages list at this position, and read calls the
                    // same converter's fromParcel at the matching point.
                    new ServiceListParcelConverter().toParcel(((app.pririlor.entities.Service)it$).getPackages(), parcel);
                }
            }

         {
                
                 parcel.writeInt(((app.pririlor.entities.Service)it$).getIsShow() );
                
            }
        }
    }

    @Override()
    public int describeContents() {
        return 0;
    }

    @Override()
    public Service getParcel() {
        return service;
    }

    public static app.pririlor.entities.Service read(android.os.Parcel parcel, IdentityCollection identity) {
        app.pririlor.entities.Service it$ = null;
        // A known id means this Service was already rebuilt in this pass, so the stored instance
        // is returned and no fields are read.
        int __id = parcel.readInt();
        if (identity.containsKey(__id)) {
            // An id that is still only reserved belongs to an object not yet stored, so a
            // reference to it cannot be resolved and reading stops.
            if (identity.isReserved(__id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            it$ = (app.pririlor.entities.Service)identity.get(__id);
        } else {
            // The new Service is stored under its reserved id before any field is read, so a
            // repeat of that id later in the pass returns this instance.
            int __reservedId = identity.reserve();
            {
                it$ = new app.pririlor.entities.Service();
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
                
                    ( it$).setPhoto(parcel.readString());
                
            }

            {
                
                    ( it$).setEn_name(parcel.readString());
                
            }

            {
                
                    ( it$).setEn_description(parcel.readString());
                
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

            {
                { 
                    ( it$).setPackages((RealmList<ServicesPackages>)(new ServiceListParcelConverter().fromParcel(parcel)));
                }
            }

            {
                
                    ( it$).setIsShow(parcel.readInt());
                
            }
            
        }
        return it$;
    }

    /**
     * Android finds the Creator through this public static field named CREATOR.
     */
    public static final Creator$$3 CREATOR = new Creator$$3();

    public static final class Creator$$3 implements Parcelable.Creator<Service$$Parcelable> {

        public Service$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Service$$Parcelable(
                read(parcel, new IdentityCollection()));

        }

        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size];
        }
    }

}
