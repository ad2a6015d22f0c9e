/*
 * Accessors for a keyed text entry: an id, a lookup key, and Arabic and English values, each with
 * a getter and a setter.
 */
package io.realm;

public interface FreeCampTextRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$key();
    public String realmGet$value_ar();
    public String realmGet$en_value();
    public void realmSet$id(long value);
    public void realmSet$key(String value);
    public void realmSet$value_ar(String value);
    public void realmSet$en_value(String value);
}
