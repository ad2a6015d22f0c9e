/*
 * Accessor pairs for a package offered under a service: names, a price held as String, a photo, an
 * order, dates and a has_packages flag.
 */
package io.realm;

public interface ServicesPackagesRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$ar_name();
    public String realmGet$en_name();
    public String realmGet$price();
    /**
     * ar_description is a plain String, but en_description below is a RealmList of key/value
     * objects, so the two languages are read in different ways.
     */
    public String realmGet$ar_description();
    public RealmList<app.pririlor.entities.ServicesPackagesEn_description> realmGet$en_description();
    public String realmGet$photo();
    public int realmGet$doc_order();
    public String realmGet$added_date();
    public String realmGet$updated_date();
    public boolean realmGet$has_packages();
    public void realmSet$id(long value);
    public void realmSet$ar_name(String value);
    public void realmSet$en_name(String value);
    public void realmSet$price(String value);
    public void realmSet$ar_description(String value);
    public void realmSet$en_description(RealmList<app.pririlor.entities.ServicesPackagesEn_description> value);
    public void realmSet$photo(String value);
    public void realmSet$doc_order(int value);
    public void realmSet$added_date(String value);
    public void realmSet$updated_date(String value);
    public void realmSet$has_packages(boolean value);
}
