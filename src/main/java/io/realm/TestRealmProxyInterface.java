/*
 * Accessor pairs for an id, a name, and an age that is stored as a String.
 */
package io.realm;

public interface TestRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$name();
    public String realmGet$age();
    public void realmSet$id(long value);
    public void realmSet$name(String value);
    public void realmSet$age(String value);
}
