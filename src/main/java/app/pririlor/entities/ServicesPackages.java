/*
 * Realm entity stored in a Service's packages list. It holds id, dates, doc_order, has_packages,
 * price, photo, English and Arabic names, and an Arabic description string. Its English
 * description is a list of key/value entries. All of these are exposed as bean properties for
 * Parceler.
 */
package app.pririlor.entities;

import app.pririlor.tools.PackageListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ServicesPackagesRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Parceler uses the getters and setters, and the implementations entry lets Realm's
 * ServicesPackagesRealmProxy subclass be parcelled with this mapping.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = {ServicesPackages.class}, implementations = {ServicesPackagesRealmProxy.class})
public class ServicesPackages extends RealmObject {

    public int getDoc_order() {
        return doc_order;
    }

    public void setDoc_order(int doc_order) {
        this.doc_order = doc_order;
    }

    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    public boolean getHas_packages() {
        return has_packages;
    }

    public void setHas_packages(boolean has_packages) {
        this.has_packages = has_packages;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public RealmList<ServicesPackagesEn_description> getEn_description() {
        return en_description;
    }

    // Parceler marshals this list with PackageListParcelConverter, which is the converter the
    // wrapper calls for en_description.
    @ParcelPropertyConverter(PackageListParcelConverter.class)
    public void setEn_description(RealmList<ServicesPackagesEn_description> en_description) {
        this.en_description = en_description;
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

    private int doc_order;
    private String added_date;
    private boolean has_packages;
    private String photo ;
    private String en_name ;
    private RealmList<ServicesPackagesEn_description> en_description ;

    // en_description starts as an empty RealmList, so getEn_description returns a list rather than
    // null until a setter call replaces it.
    public ServicesPackages() {
        en_description = new RealmList<ServicesPackagesEn_description>();
    }
    private String ar_name ;
    private String ar_description ;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private long id;

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    private String updated_date;

    // price is kept as a String, so it is parcelled with writeString and is null until set.
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;
}
