/*
 * Realm model for a purchase record with an int primary key. It has no @Parcel annotation, so
 * unlike Offer and Portfolio it has no parcel wrapper here. It relies on the implicit public
 * no-argument constructor, and each accessor is a plain field read or write.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Purchase extends RealmObject {
    /**
     * Primary key: id must be unique among stored purchases.
     */
    @PrimaryKey
    private int id;
    private String created_at;
    private String updated_at;
    /**
     * amount and cash are kept as String, so callers must parse them before doing arithmetic;
     * nothing here checks their format.
     */
    private String amount;
    private String ar_notes;
    private String en_notes;
    /**
     * discount is a float stored as given, with no range check, and this class does not define its
     * scale.
     */
    private float discount;
    /**
     * customer_id and member_id are plain ints, not Realm links, so Realm does not check that a
     * matching record exists.
     */
    private int customer_id;
    private String cash;
    private int member_id;


    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAr_notes() {
        return ar_notes;
    }

    public void setAr_notes(String ar_notes) {
        this.ar_notes = ar_notes;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getEn_notes() {
        return en_notes;
    }

    public void setEn_notes(String en_notes) {
        this.en_notes = en_notes;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }
}
