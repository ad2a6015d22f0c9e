/*
 * Realm-persisted customer record and the element type of the list that getCustomers returns. It
 * repeats Account's profile and counter fields without a token, and types two shared fields
 * differently: balance is a long and member_id an int.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Customer extends RealmObject {

    /**
     * Realm keeps one row per id, so saving a Customer with update overwrites the earlier row that
     * has the same id.
     */
    @PrimaryKey
    private long id;
    private String created_at;
    private String updated_at;
    private String name;
    private String mobile;
    private String type;
    private String email;
    private int num_visits;
    /**
     * An int here but a long in Account.
     */
    private int member_id;
    /**
     * Kept as an int with no conversion to boolean, so callers compare the number themselves.
     */
    private int is_purchased;
    /**
     * Still a string, unlike balance just below.
     */
    private String member_cash;

    /**
     * Numeric, unlike Account's string balance; as a primitive it reads 0 when never set.
     */
    private long balance;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getNum_visits() {
        return num_visits;
    }

    public void setNum_visits(int num_visits) {
        this.num_visits = num_visits;
    }

    public int getIs_purchased() {
        return is_purchased;
    }

    public void setIs_purchased(int is_purchased) {
        this.is_purchased = is_purchased;
    }

    public String getMember_cash() {
        return member_cash;
    }

    public void setMember_cash(String member_cash) {
        this.member_cash = member_cash;
    }
}
