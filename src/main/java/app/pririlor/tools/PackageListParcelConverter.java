/*
 * Tells the RealmListParcelConverter base how to move one ServicesPackagesEn_description item
 * through a Parcel. Each item is wrapped with Parceler and written as a Parcelable. It is then
 * read back using the entity's class loader and unwrapped.
 */
package app.pririlor.tools;

import android.os.Parcel;

import app.pririlor.entities.ServicesPackagesEn_description;

import org.parceler.Parcels;

public class PackageListParcelConverter extends RealmListParcelConverter<ServicesPackagesEn_description> {
    @Override
    public void itemToParcel(ServicesPackagesEn_description input, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(input),0);
    }

    @Override
    public ServicesPackagesEn_description itemFromParcel(Parcel source) {
        return Parcels.unwrap(source.readParcelable(ServicesPackagesEn_description.class.getClassLoader()));
    }
}
