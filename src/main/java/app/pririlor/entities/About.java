/*
 * Realm-persisted record of the about-us content, holding the text in Arabic and English plus a
 * map position; getAboutUs in NetworkAPI returns this type.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class About extends RealmObject {

    /**
     * Realm keeps one row per id, so saving with update replaces an earlier About that has the
     * same id.
     */
    @PrimaryKey
    private long id;
    /**
     * Timestamps stay as plain strings; nothing here parses them.
     */
    private String created_at;
    private String updated_at;
    /**
     * Coordinates are stored as strings, so a caller must parse them before using them as numbers.
     */
    private String latitude;
    private String ar_about_us;
    private String longitude;
    private String en_about_us;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getEn_about_us() {
        return en_about_us;
    }

    public void setEn_about_us(String en_about_us) {
        this.en_about_us = en_about_us;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAr_about_us() {
        return ar_about_us;
    }

    public void setAr_about_us(String ar_about_us) {
        this.ar_about_us = ar_about_us;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
