package io.realm;

import app.pririlor.entities.ServicesPackagesEn_description;

/**
 * Stand-in for Realm's generated ServicesPackagesEn_descriptionRealmProxy, which ServicesPackagesEn_description's @Parcel names: Realm's library
 * cannot open on the JVM, so the stand-in stores plain ServicesPackagesEn_description objects and this subclass adds nothing.
 */
public class ServicesPackagesEn_descriptionRealmProxy extends ServicesPackagesEn_description {
    public ServicesPackagesEn_descriptionRealmProxy() {
    }
}
