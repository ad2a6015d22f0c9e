package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: Realm's library cannot open on the JVM, so this is a live,
 * read-only list over the stand-in's rows. Each read sees the rows that match its query after the
 * latest commit, in insertion order. Its change listeners are told after each commit that changed
 * its model class; results are held weakly by the store, so they go with their last holder.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    final Class<E> clazz;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;
    private long seen = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.clazz = query.clazz;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (Realm.LOCK) {
            if (listeners.isEmpty()) {
                Realm.watch(this);
            }
            // A null listener is accepted here and fails only when a commit notifies it; Realm
            // throws IllegalArgumentException at once.
            listeners.add(listener);
        }
    }

    public void removeChangeListeners() {
        synchronized (Realm.LOCK) {
            listeners.clear();
            Realm.unwatch(this);
        }
    }

    void notifyListeners() {
        List<RealmChangeListener<RealmResults<E>>> current;
        synchronized (Realm.LOCK) {
            current = new ArrayList<>(listeners);
        }
        for (RealmChangeListener<RealmResults<E>> listener : current) {
            listener.onChange(this);
        }
    }

    @SuppressWarnings("unchecked")
    private List<E> rows() {
        synchronized (Realm.LOCK) {
            // A commit on any thread shows at the next read, where Realm's results on another
            // thread change only when that thread's Realm refreshes.
            if (seen != Realm.version) {
                List<E> matching = new ArrayList<>();
                for (Object row : Realm.rows(clazz)) {
                    if (query.matches(row)) {
                        matching.add((E) row);
                    }
                }
                rows = matching;
                seen = Realm.version;
            }
            return rows;
        }
    }
}
