/*
 * Declares getter and setter pairs for a customer record. It mirrors the account fields without
 * token, and types member_id as int and balance as long.
 */
package io.realm;

public interface CustomerRealmProxyInterface {
    public long realmGet$id();
    public int realmGet$member_id();
    public String realmGet$name();
    public String realmGet$mobile();
    public String realmGet$email();
    public String realmGet$type();
    public int realmGet$is_purchased();
    public String realmGet$member_cash();
    /**
     * balance is a long here but a String in the account accessors, so copying between the two
     * needs a conversion.
     */
    public long realmGet$balance();
    public int realmGet$num_visits();
    public String realmGet$created_at();
    public String realmGet$updated_at();
    public void realmSet$id(long id);
    public void realmSet$member_id(int member_id);
    public void realmSet$name(String name);
    public void realmSet$mobile(String mobile);
    public void realmSet$email(String email);
    public void realmSet$type(String type);
    public void realmSet$is_purchased(int is_purchased);
    public void realmSet$member_cash(String member_cash);
    public void realmSet$balance(long balance);
    public void realmSet$num_visits(int num_visits);
    public void realmSet$created_at(String created_at);
    public void realmSet$updated_at(String updated_at);
}
