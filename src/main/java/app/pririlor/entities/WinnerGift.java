/*
 * Realm model for the gift linked from a Winner: an id, an owning company_id, a logo reference and
 * bilingual descriptions, with dates as strings. Accessors are plain field reads and writes.
 */
package app.pririlor.entities;

import io.realm.RealmObject;

/**
 * The gift a Winner links to. It has no @PrimaryKey: it is kept inside its Winner.
 */
public class WinnerGift extends RealmObject {

    private long id;
    private int company_id;
    private String logo;
    private String en_description;
    private String ar_description;
    private String created_at;
    private String updated_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEn_description() {
        return en_description;
    }

    public void setEn_description(String en_description) {
        this.en_description = en_description;
    }

    public String getAr_description() {
        return ar_description;
    }

    public void setAr_description(String ar_description) {
        this.ar_description = ar_description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
