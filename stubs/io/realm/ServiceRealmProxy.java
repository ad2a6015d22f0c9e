package io.realm;

import app.pririlor.entities.Service;

/**
 * Stand-in for Realm's generated ServiceRealmProxy, which Service's @Parcel names: Realm's library
 * cannot open on the JVM, so the stand-in stores plain Service objects and this subclass adds nothing.
 */
public class ServiceRealmProxy extends Service {
    public ServiceRealmProxy() {
    }
}
