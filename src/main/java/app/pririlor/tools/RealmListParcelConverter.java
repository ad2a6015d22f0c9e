/*
 * Parceler base converter that rebuilds collections as unmanaged RealmLists; createCollection
 * supplies the empty list that the parent fills while reading.
 */
package app.pririlor.tools;

import io.realm.RealmList;

import org.parceler.converter.CollectionParcelConverter;

/**
 * Parcels a RealmList as its size followed by each item, written and read by the subclass's
 * itemToParcel and itemFromParcel. A null list is written as size -1 and read back as null.
 */
public abstract class RealmListParcelConverter<T> extends CollectionParcelConverter<T, RealmList<T>> {
    @Override
    public RealmList<T> createCollection() {
        return new RealmList<T>();
    }
}
