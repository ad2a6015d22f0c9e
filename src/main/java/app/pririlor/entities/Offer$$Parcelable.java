/*
 * Wraps an Offer so it can travel in an Android Parcel. writeToParcel flattens the wrapped object
 * with the static write, and CREATOR rebuilds it through the static read. Both static methods
 * share an IdentityCollection that maps each object to an int key, so an object met a second time
 * is sent as its key alone. The Parcel carries no field names, so the seven strings and the id
 * must be written and read in exactly the same order and with the same types.
 */
package app.pririlor.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

public class Offer$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<Offer> {

    private Offer offer;

    public Offer$$Parcelable(Offer offer) {
        this.offer = offer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh IdentityCollection on each top-level write means back-references are tracked
        // only within this one parcel.
        write(offer, dest, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Offer offer, Parcel dest, int flags, org.parceler.IdentityCollection identityCollection) {
        int hash = identityCollection.getKey(offer);
        // getKey gives -1 for an object not yet written in this collection. In that case put
        // registers it and returns the key, which is written ahead of the fields. An object seen
        // before writes only its earlier key, so a second reference to the same offer costs one
        // int.
        if(hash == -1) {
            dest.writeInt(identityCollection.put(offer));
            dest.writeString(offer.getImage());
            dest.writeString(offer.getUpdated_at());
            dest.writeString(offer.getEn_name());
            dest.writeString(offer.getEn_description());
            dest.writeString(offer.getCreated_at());
            dest.writeString(offer.getAr_name());
            dest.writeString(offer.getAr_description());
            dest.writeLong(offer.getId());
        } else {
            dest.writeInt(hash);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Offer getParcel() {
        return offer;
    }
    public static final Creator$$0 CREATOR = new Creator$$0();

    public static final class Creator$$0 implements Parcelable.Creator<Offer$$Parcelable> {

        @Override
        public Offer$$Parcelable createFromParcel(Parcel source) {
            return new Offer$$Parcelable(Offer$$Parcelable.read(source, new org.parceler.IdentityCollection()));
        }

        @Override
        public Offer$$Parcelable[] newArray(int size) {
            return new Offer$$Parcelable[size];
        }
    }

    public static Offer read(Parcel source, org.parceler.IdentityCollection identityCollection) {
        Offer offer = null;
        int hash = source.readInt();
        // A key already in the collection means this offer was read earlier in the same parcel, so
        // the stored instance is returned instead of a second copy.
        if(identityCollection.containsKey(hash)) {
            if(identityCollection.isReserved(hash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                offer = (Offer) identityCollection.get(hash);
            }
        } else {
            // The slot is reserved and filled with the empty Offer before any field is read, so a
            // nested read that meets the same key gets this very instance.
            int cached0 = identityCollection.reserve();
            offer = new Offer();
            identityCollection.put(cached0, offer);
            offer.setImage(source.readString());
            offer.setUpdated_at(source.readString());
            offer.setEn_name(source.readString());
            offer.setEn_description(source.readString());
            offer.setCreated_at(source.readString());
            offer.setAr_name(source.readString());
            offer.setAr_description(source.readString());
            offer.setId(source.readLong());
        }
        return offer;
    }
}
