/*
 * Accessor pairs for an offer: an image, an English and an Arabic name and description, and
 * creation and update stamps held as String.
 */
package io.realm;

public interface OfferRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$image();
    public String realmGet$en_name();
    public String realmGet$ar_name();
    public String realmGet$en_description();
    public String realmGet$ar_description();
    /**
     * Timestamps are plain String values, so ordering or comparing them depends on their text
     * format.
     */
    public String realmGet$created_at();
    public String realmGet$updated_at();
    public void realmSet$id(long value);
    public void realmSet$image(String value);
    public void realmSet$en_name(String value);
    public void realmSet$ar_name(String value);
    public void realmSet$en_description(String value);
    public void realmSet$ar_description(String value);
    public void realmSet$created_at(String value);
    public void realmSet$updated_at(String value);
}
