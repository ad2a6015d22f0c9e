/*
 * Accessor pairs for a team member: a name and a position in both languages, a cv, a photo, two
 * social links, a record_order, and added and updated dates. Every field except id and
 * record_order is a String.
 */
package io.realm;

public interface TeamMemberRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$en_name();
    public String realmGet$ar_name();
    public String realmGet$en_position();
    public String realmGet$ar_position();
    public String realmGet$cv();
    public String realmGet$photo();
    public String realmGet$facebook_link();
    public String realmGet$google_link();
    /**
     * record_order is an int, so it sorts numerically without parsing.
     */
    public int realmGet$record_order();
    public String realmGet$added_date();
    public String realmGet$updated_date();
    public void realmSet$id(long value);
    public void realmSet$en_name(String value);
    public void realmSet$ar_name(String value);
    public void realmSet$en_position(String value);
    public void realmSet$ar_position(String value);
    public void realmSet$cv(String value);
    public void realmSet$photo(String value);
    public void realmSet$facebook_link(String value);
    public void realmSet$google_link(String value);
    public void realmSet$record_order(int value);
    public void realmSet$added_date(String value);
    public void realmSet$updated_date(String value);
}
