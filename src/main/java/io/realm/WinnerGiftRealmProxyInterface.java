/*
 * Accessor pairs for a gift: an int company_id, a logo, descriptions in both languages, and String
 * timestamps.
 */
package io.realm;

public interface WinnerGiftRealmProxyInterface {
    public long realmGet$id();
    /**
     * company_id is an int while id is a long.
     */
    public int realmGet$company_id();
    public String realmGet$logo();
    public String realmGet$en_description();
    public String realmGet$ar_description();
    public String realmGet$created_at();
    public String realmGet$updated_at();
    public void realmSet$id(long value);
    public void realmSet$company_id(int value);
    public void realmSet$logo(String value);
    public void realmSet$en_description(String value);
    public void realmSet$ar_description(String value);
    public void realmSet$created_at(String value);
    public void realmSet$updated_at(String value);
}
