/*
 * Read-only bean that Gson fills by matching field names: a title and a description in each of
 * three languages and one image path, with no setters, defaults or checks on the values.
 */
package app.training.entities;

/**
 * One entry of v1/news. Field names are the JSON keys; image is the path that is appended to the
 * content server's address.
 */
public class News {

    /**
     * Any key absent from the JSON leaves its field null.
     */
    private String ar_title;
    private String en_title;
    private String ku_title;
    private String ar_description;
    private String en_description;
    private String ku_description;
    private String image;

    public String getAr_title() {
        return ar_title;
    }

    public String getEn_title() {
        return en_title;
    }

    public String getKu_title() {
        return ku_title;
    }

    public String getAr_description() {
        return ar_description;
    }

    public String getEn_description() {
        return en_description;
    }

    public String getKu_description() {
        return ku_description;
    }

    public String getImage() {
        return image;
    }
}
