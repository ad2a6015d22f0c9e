/*
 * Carries one watched place from the JSON into the geofence code. Gson fills the fields by name,
 * and every field has a getter and a setter, so values can be read or replaced freely. Nothing
 * converts or checks them here, and latitude and longitude stay strings.
 */
package app.training.entities;

/**
 * One place of v1/poistions to watch with a geofence. Latitude and longitude come as strings, r is
 * the radius in metres, minutes the loitering delay, and message_type picks the notification:
 * 0 on dwell, 1 on exit, 2 on both.
 */
public class PositionsResponse {

    private int id;
    /**
     * Strings as sent; a caller must parse them into numbers, and a malformed text fails that
     * parse.
     */
    private String latitude;
    private String longitude;
    private int r;
    /**
     * Values other than 0, 1 and 2 have no meaning defined here.
     */
    private int message_type;
    /**
     * Whole minutes. A loitering delay in milliseconds, as SimpleGeofence keeps, needs a factor of
     * 60000; for example, 2 becomes 120000.
     */
    private int minutes;
    /**
     * Texts for dwell (welcome) and exit (leave), one per language.
     */
    private String ar_welcome;
    private String en_welcome;
    private String ku_welcome;
    private String ar_leave;
    private String en_leave;
    private String ku_leave;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getAr_welcome() {
        return ar_welcome;
    }

    public void setAr_welcome(String ar_welcome) {
        this.ar_welcome = ar_welcome;
    }

    public String getEn_welcome() {
        return en_welcome;
    }

    public void setEn_welcome(String en_welcome) {
        this.en_welcome = en_welcome;
    }

    public String getKu_welcome() {
        return ku_welcome;
    }

    public void setKu_welcome(String ku_welcome) {
        this.ku_welcome = ku_welcome;
    }

    public String getAr_leave() {
        return ar_leave;
    }

    public void setAr_leave(String ar_leave) {
        this.ar_leave = ar_leave;
    }

    public String getEn_leave() {
        return en_leave;
    }

    public void setEn_leave(String en_leave) {
        this.en_leave = en_leave;
    }

    public String getKu_leave() {
        return ku_leave;
    }

    public void setKu_leave(String ku_leave) {
        this.ku_leave = ku_leave;
    }
}
