/*
 * Realm model of a company's winner, with a bilingual name and about text, contact fields, a
 * winner flag and an optional linked gift. Fields change only through plain setters, and text
 * dates stay as strings.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A company's winner. gift is a single linked WinnerGift, null when none is linked.
 */
public class Winner extends RealmObject {

    /**
     * Primary key; Realm allows one Winner per id.
     */
    @PrimaryKey
    private long id;
    private String en_name;
    private String ar_name;
    private String phone;
    private String email;
    /**
     * Numeric flag stored as received; no conversion to boolean happens here.
     */
    private int is_winner;
    private String en_about_us;
    private String ar_about_us;
    private String created_at;
    private String updated_at;
    /**
     * A RealmObject link. On a managed Winner, setGift inside a write transaction stores the gift
     * as a row of its own and links it, and setting null removes only the link.
     */
    private WinnerGift gift;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIs_winner() {
        return is_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public String getEn_about_us() {
        return en_about_us;
    }

    public void setEn_about_us(String en_about_us) {
        this.en_about_us = en_about_us;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public WinnerGift getGift() {
        return gift;
    }

    public void setGift(WinnerGift gift) {
        this.gift = gift;
    }
}
