/*
 * Realm model for an offer that is also made parcelable through Offer$$Parcelable. The @Parcel
 * BEAN setting moves data through the getters and setters, and listing OfferRealmProxy lets
 * Realm-managed proxy instances be wrapped the same way. The accessors are plain field reads and
 * writes with no checks, so null strings pass through unchanged.
 */
package app.pririlor.entities;

import io.realm.OfferRealmProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN,analyze = { Offer.class },implementations = {OfferRealmProxy.class})
public class Offer extends RealmObject {
    // id is the Realm primary key, so it must be unique among stored offers; it is also the last
    // value in the parcel record.
    @PrimaryKey
    private long id;
    private String en_name;
    private String en_description;
    private String ar_name;
    private String ar_description;
    private String updated_at;
    private String created_at;
    private String image;

    // The public no-argument constructor is needed by Offer$$Parcelable.read, which calls new
    // Offer() before setting any field, and also by Realm.
    public Offer(){
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getEn_description() {
        return en_description;
    }

    public void setEn_description(String en_description) {
        this.en_description = en_description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAr_name() {
        return ar_name;
    }

    public void setAr_name(String ar_name) {
        this.ar_name = ar_name;
    }

    public String getAr_description() {
        return ar_description;
    }

    public void setAr_description(String ar_description) {
        this.ar_description = ar_description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
