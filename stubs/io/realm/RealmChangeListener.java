package io.realm;

/**
 * Stand-in for Realm's RealmChangeListener: Realm's library cannot open on the JVM; the stand-in
 * calls onChange after a commit that changed the listened results' model class.
 */
public interface RealmChangeListener<T> {
    void onChange(T element);
}
