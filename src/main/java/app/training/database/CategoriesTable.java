/*
 * Sugar ORM record for one category row: the server's id, a title in each of three languages and
 * an updated_at string, with a no-argument constructor for loading rows and a full constructor for
 * new ones.
 */
package app.training.database;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

@Table
public class CategoriesTable extends SugarRecord {

    /**
     * Server id, kept apart from the local row id that SugarRecord manages.
     */
    private int remoteId ;
    private String ar_title  ;
    private String en_title  ;
    private String ku_title  ;
    private String updated_at  ;

    /**
     * Parameters run ar, ku, updated_at, en, not in field order, so callers must pass en_title
     * last.
     */
    public CategoriesTable(int id, String ar_title, String ku_title , String updated_at , String en_title) {
        this.remoteId = id;
        this.ar_title = ar_title;
        this.ku_title = ku_title;
        this.updated_at = updated_at;
        this.en_title = en_title;
    }
    public CategoriesTable(){

    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(int id) {
        this.remoteId = id;
    }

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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
