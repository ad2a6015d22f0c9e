/*
 * Wraps a PortfolioItem for an Android Parcel. write sends each item in full the first time it is
 * seen in one IdentityCollection, and only its int key after that. read reverses this and returns
 * the stored instance when the key is already known. Fields go en_name, photo, id, url,
 * item_order, with id and item_order as ints, and read must follow the same order and types.
 */
package app.pririlor.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

public class PortfolioItem$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<PortfolioItem> {

    private PortfolioItem portfolioItem;

    public PortfolioItem$$Parcelable(PortfolioItem PortfolioItem) {
        this.portfolioItem = PortfolioItem;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(portfolioItem, dest, flags, new org.parceler.IdentityCollection());
    }

    public static void write(PortfolioItem portfolioItem, Parcel dest, int flags, org.parceler.IdentityCollection identityCollection) {
        int hash = identityCollection.getKey(portfolioItem);
        // An unseen item gets a new key from put, and that key is written before its fields. If
        // the same item is written twice with one collection, its fields are written once and the
        // second write is just its key.
        if(hash == -1) {
            dest.writeInt(identityCollection.put(portfolioItem));
            dest.writeString(portfolioItem.getEn_name());
            dest.writeString(portfolioItem.getPhoto());
            dest.writeInt(portfolioItem.getId());
            dest.writeString(portfolioItem.getUrl());
            dest.writeInt(portfolioItem.getItem_order());
        } else {
            dest.writeInt(hash);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PortfolioItem getParcel() {
        return portfolioItem;
    }

    /**
     * CREATOR is the public static field Android reads to unmarshal this type.
     */
    public static final Creator$$2 CREATOR = new Creator$$2();

    public static final class Creator$$2 implements Parcelable.Creator<PortfolioItem$$Parcelable> {
        @Override
        public PortfolioItem$$Parcelable createFromParcel(Parcel source) {
            return new PortfolioItem$$Parcelable(PortfolioItem$$Parcelable.read(source, new org.parceler.IdentityCollection()));
        }

        @Override
        public PortfolioItem$$Parcelable[] newArray(int size) {
            return new PortfolioItem$$Parcelable[size];
        }
    }

    public static PortfolioItem read(Parcel source, org.parceler.IdentityCollection identityCollection) {
        PortfolioItem portfolioItem = null;
        // The leading int is the key that write chose for this item.
        int hash = source.readInt();
        if(identityCollection.containsKey(hash)) {
            // A key that is still only reserved means its object is still being built, so this
            // path throws instead of returning a half-built item.
            if(identityCollection.isReserved(hash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                portfolioItem = (PortfolioItem) identityCollection.get(hash);
            }
        } else {
            // Reserve, then put, before reading any field, so the key maps to this instance from
            // the start.
            int cached0 = identityCollection.reserve();
            portfolioItem = new PortfolioItem();
            identityCollection.put(cached0, portfolioItem);
            portfolioItem.setEn_name(source.readString());
            portfolioItem.setPhoto(source.readString());
            portfolioItem.setId(source.readInt());
            portfolioItem.setUrl(source.readString());
            portfolioItem.setItem_order(source.readInt());
        }

        return portfolioItem;
    }
}
