/*
 * Wraps a Portfolio for an Android Parcel, using the same identity scheme as Offer$$Parcelable:
 * each object is written in full once, and later references are written as its int key. The name
 * fields and id go first, then the item list through PortfolioListParcelConverter, and read
 * consumes them in that same order. The converter's output sits inside the stream, so it must read
 * back exactly what it wrote, or whatever follows in the parcel is misread.
 */
package app.pririlor.entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.pririlor.tools.PortfolioListParcelConverter;

import org.parceler.ParcelerRuntimeException;

public class Portfolio$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<Portfolio> {

    private Portfolio portfolio;

    public Portfolio$$Parcelable(Portfolio portfolio) {
        this.portfolio = portfolio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(portfolio, dest, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Portfolio portfolio, Parcel dest, int flags, org.parceler.IdentityCollection identityCollection) {
        // -1 means the portfolio has not yet been written in this parcel; put assigns the key that
        // leads the record.
        int hash = identityCollection.getKey(portfolio);
        if(hash == -1) {
            dest.writeInt(identityCollection.put(portfolio));
            dest.writeString(portfolio.getEn_name());
            dest.writeString(portfolio.getAr_name());
            dest.writeLong(portfolio.getId());
            new PortfolioListParcelConverter().toParcel(portfolio.getItems(),dest);

        } else {
            dest.writeInt(hash);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Portfolio getParcel() {
        return portfolio;
    }
    public static final Creator$$1 CREATOR = new Creator$$1();

    /**
     * Android reads the public static CREATOR field to rebuild the wrapper; each createFromParcel
     * starts a new IdentityCollection.
     */
    public static final class Creator$$1 implements Parcelable.Creator<Portfolio$$Parcelable> {
        @Override
        public Portfolio$$Parcelable createFromParcel(Parcel source) {
            return new Portfolio$$Parcelable(Portfolio$$Parcelable.read(source, new org.parceler.IdentityCollection()));
        }

        @Override
        public Portfolio$$Parcelable[] newArray(int size) {
            return new Portfolio$$Parcelable[size];
        }
    }

    public static Portfolio read(Parcel source, org.parceler.IdentityCollection identityCollection) {
        Portfolio portfolio = null;
        int hash = source.readInt();
        if(identityCollection.containsKey(hash)) {
            if(identityCollection.isReserved(hash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                portfolio = (Portfolio) identityCollection.get(hash);
            }
        } else {
            // Registering the new Portfolio before its fields and items are read lets a nested
            // reference to the same key resolve to this instance instead of building another.
            int reservation = identityCollection.reserve();
            portfolio = new Portfolio();
            identityCollection.put(reservation, portfolio);
            portfolio.setEn_name(source.readString());
            portfolio.setAr_name(source.readString());
            portfolio.setId(source.readLong());
            // Items come last, matching the write order above.
            portfolio.setItems(new PortfolioListParcelConverter().fromParcel(source));
        }
        return portfolio;
    }
}
