package io.realm;

import app.pririlor.entities.Offer;

/**
 * Stand-in for Realm's generated OfferRealmProxy, which Offer's @Parcel names: Realm's library
 * cannot open on the JVM, so the stand-in stores plain Offer objects and this subclass adds nothing.
 */
public class OfferRealmProxy extends Offer {
    public OfferRealmProxy() {
    }
}
