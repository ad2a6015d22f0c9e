package io.realm;

import app.pririlor.entities.ServicesPackages;

/**
 * Stand-in for Realm's generated ServicesPackagesRealmProxy, which ServicesPackages's @Parcel names: Realm's library
 * cannot open on the JVM, so the stand-in stores plain ServicesPackages objects and this subclass adds nothing.
 */
public class ServicesPackagesRealmProxy extends ServicesPackages {
    public ServicesPackagesRealmProxy() {
    }
}
