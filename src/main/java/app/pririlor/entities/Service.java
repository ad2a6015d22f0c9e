/*
 * Realm entity holding a service's id, doc_order, isShow, added and updated dates, photo, English
 * and Arabic names and descriptions, and its list of ServicesPackages. Parceler reads and writes
 * it through its getters and setters.
 */
package app.pririlor.entities;

import app.pririlor.tools.ServiceListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ServiceRealmProxy;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * BEAN serialisation makes Parceler go through the getters and setters. Listing ServiceRealmProxy
 * under implementations lets Realm's proxy subclass of this class be parcelled with the same
 * mapping.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = {Service.class}, implementations = {ServiceRealmProxy.class})
public class Service extends RealmObject {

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

    public String getEn_description() {
        return en_description;
    }

    public void setEn_description(String en_description) {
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

    // This is Realm's primary key, so each stored Service needs a distinct id; read restores it
    // with setId.
    @PrimaryKey
    private long id;
    private String added_date;
    private boolean has_packages;

    private int doc_order;

    private int isShow;


    private String photo ;
    private String en_name ;
    private String en_description ;
    private String ar_name ;
    private String ar_description ;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private String updated_date;

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    private RealmList<ServicesPackages> packages ;

    // packages starts as an empty unmanaged RealmList, so getPackages returns a list rather than
    // null until setPackages replaces it.
    public Service() {
        packages = new RealmList<ServicesPackages>();
    }

    public RealmList<ServicesPackages> getPackages() {
        return packages;
    }


    // Tells Parceler to marshal this property with ServiceListParcelConverter instead of its
    // default mapping; the wrapper calls that converter for packages.
    @ParcelPropertyConverter(ServiceListParcelConverter.class)
    public void setPackages(RealmList<ServicesPackages> packages) {
        this.packages = packages;
    }


    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }


}
