/*
 * Accessor pairs for a purchase that ties a member_id and a customer_id together with the amount,
 * the cash, a discount and notes in both languages.
 */
package io.realm;

public interface PurchaseRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$member_id();
    public int realmGet$customer_id();
    /**
     * amount and cash are String while discount is a float, so any total computed from them mixes
     * parsed text with a float.
     */
    public String realmGet$amount();
    public String realmGet$cash();
    public float realmGet$discount();
    public String realmGet$en_notes();
    public String realmGet$ar_notes();
    public String realmGet$created_at();
    public String realmGet$updated_at();
    public void realmSet$id(int value);
    public void realmSet$member_id(int value);
    public void realmSet$customer_id(int value);
    public void realmSet$amount(String value);
    public void realmSet$cash(String value);
    public void realmSet$discount(float value);
    public void realmSet$en_notes(String value);
    public void realmSet$ar_notes(String value);
    public void realmSet$created_at(String value);
    public void realmSet$updated_at(String value);
}
