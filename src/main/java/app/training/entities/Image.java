/*
 * Read-only bean that Gson fills by field name: three descriptions, one per language, and one
 * relative image path, with no setters or checks.
 */
package app.training.entities;

/**
 * One picture of v1/gallery_images. Field names are the JSON keys; image is the path that is
 * appended to the media server's address.
 */
public class Image {

    private String ar_description;
    private String en_description;
    private String ku_description;
    private String image;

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
