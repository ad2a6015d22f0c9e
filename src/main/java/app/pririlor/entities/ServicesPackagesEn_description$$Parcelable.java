/*
 * Carries a ServicesPackagesEn_description, a key/value pair, through an Android Parcel: write
 * sends an int id and then value and key, and read sets them back in that order. Repeat detection
 * uses the IdentityCollection passed in. Within one pass, an instance met again becomes just its
 * id and is restored as the same object.
 */
package app.pririlor.entities;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServicesPackagesEn_description$$Parcelable implements Parcelable, ParcelWrapper<ServicesPackagesEn_description> {

    private ServicesPackagesEn_description servicesPackagesEn_description;

    public ServicesPackagesEn_description$$Parcelable(ServicesPackagesEn_description it$) {
        servicesPackagesEn_description = it$;
    }

    @Override()
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        ServicesPackagesEn_description$$Parcelable.write(servicesPackagesEn_description, parcel, flags, new IdentityCollection());
    }
    
    public static void write(ServicesPackagesEn_description it$, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        // -1 marks an instance not yet written with this collection; otherwise only its id goes
        // out.
        int __id = identity.getKey(it$);
        if (__id != -1) {
            parcel.writeInt(__id);
        } else {
            __id = identity.put(it$);
            parcel.writeInt(__id);

            {
                
                 // value is written before key, and read calls setValue before setKey; swapping
                 // either side alone would exchange the two strings.
                 parcel.writeString((((app.pririlor.entities.ServicesPackagesEn_description)it$).getValue()));
                
            }

            {
                
                 parcel.writeString((((app.pririlor.entities.ServicesPackagesEn_description)it$).getKey()));
                
            }
        }
    }

    @Override()
    public int describeContents() {
        return 0;
    }

    @Override()
    public ServicesPackagesEn_description getParcel() {
        return servicesPackagesEn_description;
    }

    public static app.pririlor.entities.ServicesPackagesEn_description read(android.os.Parcel parcel, IdentityCollection identity) {
        app.pririlor.entities.ServicesPackagesEn_description it$ = null;
        // The leading int is the id from write, and a known id returns the already rebuilt
        // instance without reading any strings.
        int __id = parcel.readInt();
        if (identity.containsKey(__id)) {
            // A known but still reserved id has no finished object to return, so reading stops
            // with an exception.
            if (identity.isReserved(__id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            it$ = (app.pririlor.entities.ServicesPackagesEn_description)identity.get(__id);
        } else {
            // The new instance is stored under its reserved id before its strings are read, so
            // later repeats of this id resolve to it.
            int __reservedId = identity.reserve();
            {
                it$ = new app.pririlor.entities.ServicesPackagesEn_description();
                identity.put(__reservedId, it$);
            }

            {
                
                    ( it$).setValue(parcel.readString());
                
            }

            {
                
                    ( it$).setKey(parcel.readString());
                
            }
            
        }
        return it$;
    }

    public static final Creator$$5 CREATOR = new Creator$$5();

    public static final class Creator$$5 implements Parcelable.Creator<ServicesPackagesEn_description$$Parcelable> {

        public ServicesPackagesEn_description$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ServicesPackagesEn_description$$Parcelable(
                read(parcel, new IdentityCollection()));

        }

        public ServicesPackagesEn_description$$Parcelable[] newArray(int size) {
            return new ServicesPackagesEn_description$$Parcelable[size];
        }
    }

}
