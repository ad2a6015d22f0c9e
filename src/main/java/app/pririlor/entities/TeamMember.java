/*
 * Realm model of a team member, with English and Arabic name and position pairs, photo and cv
 * references, two social links and a display order. Every field is text except id, the
 * @PrimaryKey, and record_order; dates stay as unparsed strings. Getters and setters only read and
 * write the fields, with no checks.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Managed instances are Realm proxies: reading or writing them must happen on the thread of their
 * Realm, and setters need an open write transaction.
 */
public class TeamMember extends RealmObject {

    /**
     * Unique per table: Realm refuses a second object with the same id unless it is saved as an
     * update.
     */
    @PrimaryKey
    private long id;
    private String en_name;
    private String ar_name;
    private String en_position;
    private String ar_position;
    private String cv;
    private String photo;
    private String facebook_link;
    private String google_link;
    /**
     * Sort key for display order; stays 0 when the source data has no value.
     */
    private int record_order;
    private String added_date;
    private String updated_date;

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

    public String getEn_position() {
        return en_position;
    }

    public void setEn_position(String en_position) {
        this.en_position = en_position;
    }

    public String getAr_position() {
        return ar_position;
    }

    public void setAr_position(String ar_position) {
        this.ar_position = ar_position;
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getFacebook_link() {
        return facebook_link;
    }

    public void setFacebook_link(String facebook_link) {
        this.facebook_link = facebook_link;
    }

    public String getGoogle_link() {
        return google_link;
    }

    public void setGoogle_link(String google_link) {
        this.google_link = google_link;
    }

    public int getRecord_order() {
        return record_order;
    }

    public void setRecord_order(int record_order) {
        this.record_order = record_order;
    }

    public String getAdded_date() {
        return added_date;
    }

    public void setAdded_date(String added_date) {
        this.added_date = added_date;
    }

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }
}
