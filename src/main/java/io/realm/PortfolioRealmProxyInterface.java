/*
 * Accessor pairs for a portfolio whose items field is a RealmList of PortfolioItem, linking one
 * portfolio to many entries.
 */
package io.realm;

public interface PortfolioRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$en_name();
    public String realmGet$ar_name();
    public RealmList<app.pririlor.entities.PortfolioItem> realmGet$items();
    public void realmSet$id(long value);
    public void realmSet$en_name(String value);
    public void realmSet$ar_name(String value);
    public void realmSet$items(RealmList<app.pririlor.entities.PortfolioItem> value);
}
