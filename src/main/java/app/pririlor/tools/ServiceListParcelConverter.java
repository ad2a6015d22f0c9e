/*
 * Tells RealmListParcelConverter how to handle one ServicesPackages item. The item is written as a
 * Parceler-wrapped Parcelable, then read back with ServicesPackages' class loader and unwrapped.
 */
package app.pririlor.tools;

import android.os.Parcel;

import app.pririlor.entities.ServicesPackages;

import org.parceler.Parcels;

public class ServiceListParcelConverter extends RealmListParcelConverter<ServicesPackages> {
    @Override
    public void itemToParcel(ServicesPackages input, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(input),0);
    }

    @Override
    public ServicesPackages itemFromParcel(Parcel source) {
        return Parcels.unwrap(source.readParcelable(ServicesPackages.class.getClassLoader()));
    }
}
