/*
 * Accessors for a single String key and String value pair.
 */
package io.realm;

public interface ServicesPackagesEn_descriptionRealmProxyInterface {
    public String realmGet$key();
    public String realmGet$value();
    public void realmSet$key(String value);
    public void realmSet$value(String value);
}
