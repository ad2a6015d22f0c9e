/*
 * Realm model for one entry in a portfolio's item list, made parcelable through
 * PortfolioItem$$Parcelable by way of its getters and setters. Every accessor is a plain field
 * read or write.
 */
package app.pririlor.entities;

import io.realm.PortfolioItemRealmProxy;
import io.realm.RealmObject;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN,analyze = { PortfolioItem.class },implementations = {PortfolioItemRealmProxy.class})
public class PortfolioItem extends RealmObject {
    // id has no @PrimaryKey, so Realm allows repeated values. It is an int here, unlike the long
    // ids of Offer and Portfolio.
    private int id;
    private String en_name;
    private String photo;
    private String url;
    // item_order is stored as given; nothing in this class sorts by it or checks its range.
    private int item_order;

    public PortfolioItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getItem_order() {
        return item_order;
    }

    public void setItem_order(int item_order) {
        this.item_order = item_order;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
