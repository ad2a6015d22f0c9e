/*
 * Holds one locally stored course item. Categories.ItemsBean.getItemsBeanTable builds it from
 * server data plus a category id, Sugar ORM saves and reloads it through the empty constructor,
 * and callers read its texts per language through the getters. The setters let a stored row be
 * changed before it is saved again.
 */
package app.training.database;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

/**
 * A course item of a category, stored by Sugar ORM. Its columns include remote_id and cate_id,
 * which the queries name.
 */
@Table
public class ItemsBeanTabel extends SugarRecord {

    /**
     * Server-side id, kept apart from the row id that SugarRecord assigns.
     */
    private int remoteId;
    /**
     * Server-side id of the category the item belongs to.
     */
    private int cateId;
    /**
     * Three translations per text; the caller picks the ar, en or ku getter for the app language.
     */
    private String ar_title;
    private String en_title;
    private String ku_title;
    private String ar_description;
    private String en_description;
    private String ku_description;
    /**
     * Dates are kept as the strings the server sent; nothing here parses or checks them.
     */
    private String start_date;
    private String end_date;
    private String image;
    /**
     * The server's change stamp as sent; this class never compares it.
     */
    private String updated_at;

    /**
     * id is the server id and goes to remoteId, while the SugarRecord row id stays unset until
     * Sugar saves the row. Null texts are stored as given.
     */
    public ItemsBeanTabel(int id, int cateId, String ar_title, String en_title, String ku_title,
                          String ar_description, String en_description, String ku_description,
                          String start_date, String end_date, String image, String updated_at) {
        this.remoteId = id;
        this.cateId = cateId;
        this.ar_title = ar_title;
        this.en_title = en_title;
        this.ku_title = ku_title;
        this.ar_description = ar_description;
        this.en_description = en_description;
        this.ku_description = ku_description;
        this.start_date = start_date;
        this.end_date = end_date;
        this.image = image;
        this.updated_at = updated_at;
    }

    /**
     * Sugar ORM needs an empty constructor to rebuild rows it loads.
     */
    public ItemsBeanTabel() {

    }

    /**
     * remoteId and cateId have no setters, so they keep the values given at construction or loaded
     * by Sugar.
     */
    public int getRemoteId() {
        return remoteId;
    }

    /**
     * The texts, dates, image and stamp have setters, so an update can rewrite them on an existing
     * row while its ids stay the same.
     */
    public String getAr_title() {
        return ar_title;
    }

    public void setAr_title(String ar_title) {
        this.ar_title = ar_title;
    }

    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
    }

    public String getKu_title() {
        return ku_title;
    }

    public void setKu_title(String ku_title) {
        this.ku_title = ku_title;
    }

    public String getAr_description() {
        return ar_description;
    }

    public void setAr_description(String ar_description) {
        this.ar_description = ar_description;
    }

    public String getEn_description() {
        return en_description;
    }

    public void setEn_description(String en_description) {
        this.en_description = en_description;
    }

    public String getKu_description() {
        return ku_description;
    }

    public void setKu_description(String ku_description) {
        this.ku_description = ku_description;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
