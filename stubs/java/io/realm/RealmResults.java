/*
 * Stand-in for Realm Java's RealmResults: the rows a query on the in-memory store in io.realm found (the native
 * engine does not load on a Linux JVM). Deleting through the results removes the rows from the store and the list.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    boolean pendingLoad;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) return false;
        realm.store.checkWrite();
        for (E row : rows) realm.store.remove(row);
        rows.clear();
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (rows.isEmpty()) return false;
        realm.store.remove(rows.get(rows.size() - 1));
        rows.remove(rows.size() - 1);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        if (pendingLoad) {
            pendingLoad = false;
            for (RealmChangeListener<RealmResults<E>> each : new ArrayList<>(listeners)) each.onChange(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }
}
