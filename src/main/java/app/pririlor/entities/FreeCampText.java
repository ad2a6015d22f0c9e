/*
 * Realm-persisted key/value text with Arabic and English variants; getFreeCampText returns a
 * single one of these.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FreeCampText extends RealmObject {

    /**
     * Realm keeps one row per id, so a saved text with the same id replaces the earlier one.
     */
    @PrimaryKey
    private long id;
    private String key;
    /**
     * The language tag sits at opposite ends of the two names (value_ar, en_value), and the
     * accessors repeat them, so a rename must touch both fields and their accessors.
     */
    private String value_ar;
    private String en_value;


    public String getEn_value() {
        return en_value;
    }

    public void setEn_value(String en_value) {
        this.en_value = en_value;
    }

    public String getValue_ar() {
        return value_ar;
    }

    public void setValue_ar(String value_ar) {
        this.value_ar = value_ar;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
