/*
 * Declares the accessor pairs for an about record. Each field has a realmGet$ getter and a
 * realmSet$ setter of the same type, so the two must change together.
 */
package io.realm;

public interface AboutRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$en_about_us();
    public String realmGet$ar_about_us();
    /**
     * Coordinates are kept as String, so any numeric use needs parsing by the caller.
     */
    public String realmGet$latitude();
    public String realmGet$longitude();
    public String realmGet$created_at();
    public String realmGet$updated_at();
    public void realmSet$id(long value);
    public void realmSet$en_about_us(String value);
    public void realmSet$ar_about_us(String value);
    public void realmSet$latitude(String value);
    public void realmSet$longitude(String value);
    public void realmSet$created_at(String value);
    public void realmSet$updated_at(String value);
}
