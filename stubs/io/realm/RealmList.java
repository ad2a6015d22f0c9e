package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList: Realm's library cannot open on the JVM, so a model's list field
 * is a plain ArrayList. Its no-arg constructor lets Gson fill it from a JSON array.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
