/*
 * Realm model for a portfolio that holds a list of PortfolioItem records. It is made parcelable
 * through Portfolio$$Parcelable, which uses its getters and setters.
 */
package app.pririlor.entities;

import app.pririlor.tools.PortfolioListParcelConverter;

import io.realm.PortfolioRealmProxy;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel(value = Parcel.Serialization.BEAN, analyze = { Portfolio.class },implementations = {PortfolioRealmProxy.class})
public class Portfolio extends RealmObject {
    @PrimaryKey
    private long id;
    private String en_name;
    private String ar_name;
    // Left null until setItems is called on an object built with new Portfolio().
    private RealmList<PortfolioItem> items;


    public Portfolio(){


    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getAr_name() {
        return ar_name;
    }

    public void setAr_name(String ar_name) {
        this.ar_name = ar_name;
    }
    public RealmList<PortfolioItem> getItems() {
        return items;
    }

    // The converter named here is the same one Portfolio$$Parcelable calls for items, so the two
    // must change together.
    @ParcelPropertyConverter(PortfolioListParcelConverter.class)
    public void setItems(RealmList<PortfolioItem> items) {
        this.items = items;
    }

}
