/*
 * Tells RealmListParcelConverter how to handle one PortfolioItem. The item is written as a
 * Parceler-wrapped Parcelable, then read back with PortfolioItem's class loader and unwrapped.
 */
package app.pririlor.tools;

import android.os.Parcel;

import app.pririlor.entities.PortfolioItem;

import org.parceler.Parcels;

public class PortfolioListParcelConverter extends RealmListParcelConverter<PortfolioItem> {
    @Override
    public void itemToParcel(PortfolioItem input, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(input),0);
    }

    @Override
    public PortfolioItem itemFromParcel(Parcel source) {
        return Parcels.unwrap(source.readParcelable(PortfolioItem.class.getClassLoader()));
    }
}
