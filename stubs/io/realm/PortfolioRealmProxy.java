package io.realm;

import app.pririlor.entities.Portfolio;

/**
 * Stand-in for Realm's generated PortfolioRealmProxy, which Portfolio's @Parcel names: Realm's library
 * cannot open on the JVM, so the stand-in stores plain Portfolio objects and this subclass adds nothing.
 */
public class PortfolioRealmProxy extends Portfolio {
    public PortfolioRealmProxy() {
    }
}
