/*
 * Plain holder for a registration reply with the keys shown in the sample below. It is not a
 * RealmObject, has no parcel wrapper, and its accessors simply read and write the fields.
 */
package app.pririlor.entities;

public class RegisterRespon {
    //{"r" : 1,
//    "longitude" : "-000.000000000",
//            "ar_campaigns_text" : "arabic text about campaigns",
//            "en_about_us" : "english text about about us",
//            "latitude" : "000.000000000",
//            "ar_about_us" : "arabic text about about us",
//            "en_campaigns_text" : "english text about campaigns"}
    private int r;
    /**
     * latitude and longitude are Strings, as in the quoted sample, so callers must parse them into
     * numbers; a non-numeric value is not caught here.
     */
    private String longitude;
    private String ar_campaigns_text;
    private String en_about_us;
    private String latitude;
    private String ar_about_us;
    private String en_campaigns_text;

    /**
     * r is the sample's leading integer field; this class gives its values no meaning.
     */
    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public String getAr_campaigns_text() {
        return ar_campaigns_text;
    }

    public void setAr_campaigns_text(String ar_campaigns_text) {
        this.ar_campaigns_text = ar_campaigns_text;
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

    public String getEn_campaigns_text() {
        return en_campaigns_text;
    }

    public void setEn_campaigns_text(String en_campaigns_text) {
        this.en_campaigns_text = en_campaigns_text;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
