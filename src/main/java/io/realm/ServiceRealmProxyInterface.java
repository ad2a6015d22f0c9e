/*
 * Accessor pairs for a service with a name and description in both languages, a photo, a display
 * order and dates, plus a RealmList of ServicesPackages.
 */
package io.realm;

public interface ServiceRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$en_name();
    public String realmGet$ar_name();
    public String realmGet$en_description();
    public String realmGet$ar_description();
    public String realmGet$photo();
    public int realmGet$doc_order();
    public String realmGet$added_date();
    public String realmGet$updated_date();
    /**
     * packages links each service to many ServicesPackages objects. has_packages is stored apart
     * from this list, and these accessors do not tie the two together.
     */
    public RealmList<app.pririlor.entities.ServicesPackages> realmGet$packages();
    /**
     * isShow is an int flag, unlike the boolean has_packages.
     */
    public int realmGet$isShow();
    public boolean realmGet$has_packages();
    public void realmSet$id(long value);
    public void realmSet$en_name(String value);
    public void realmSet$ar_name(String value);
    public void realmSet$en_description(String value);
    public void realmSet$ar_description(String value);
    public void realmSet$photo(String value);
    public void realmSet$doc_order(int value);
    public void realmSet$added_date(String value);
    public void realmSet$updated_date(String value);
    public void realmSet$packages(RealmList<app.pririlor.entities.ServicesPackages> value);
    public void realmSet$isShow(int value);
    public void realmSet$has_packages(boolean value);
}
