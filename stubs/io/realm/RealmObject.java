package io.realm;

/**
 * Stand-in for Realm's RealmObject: Realm's library cannot open on the JVM, so models are plain
 * objects and this base holds no state (Gson and Parceler see only the model's own fields).
 */
public abstract class RealmObject {
}
