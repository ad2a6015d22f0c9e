/*
 * Accessor pairs for one portfolio entry. id and item_order are int, unlike the long id of the
 * portfolio that lists these items.
 */
package io.realm;

public interface PortfolioItemRealmProxyInterface {
    public String realmGet$en_name();
    public String realmGet$url();
    public int realmGet$id();
    public String realmGet$photo();
    public int realmGet$item_order();
    public void realmSet$en_name(String value);
    public void realmSet$url(String value);
    public void realmSet$id(int value);
    public void realmSet$photo(String value);
    public void realmSet$item_order(int value);
}
