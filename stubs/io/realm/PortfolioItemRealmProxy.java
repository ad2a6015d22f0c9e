package io.realm;

import app.pririlor.entities.PortfolioItem;

/**
 * Stand-in for Realm's generated PortfolioItemRealmProxy, which PortfolioItem's @Parcel names: Realm's library
 * cannot open on the JVM, so the stand-in stores plain PortfolioItem objects and this subclass adds nothing.
 */
public class PortfolioItemRealmProxy extends PortfolioItem {
    public PortfolioItemRealmProxy() {
    }
}
