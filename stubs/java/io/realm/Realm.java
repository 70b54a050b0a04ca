/*
 * Stand-in for Realm Java's Realm: in-memory store; the native engine does not load on a Linux JVM. Every instance
 * opened with the same configuration name shares one RealmStore for the app's run; writes need a transaction.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Opens handles onto the shared in-memory store of a configuration name, with writes guarded by
 * that store's lock. Each getInstance makes a new handle, and close only flags that one handle,
 * unlike Realm, which caches one instance per thread and counts its references.
 */
public class Realm implements Closeable {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static volatile boolean initialized;
    private static volatile Context application;
    private static volatile RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.get(configuration.name);
    }

    public static synchronized void init(Context context) {
        // A new application is a new run of the app: its store starts empty, as a new Realm file would.
        Context app = context.getApplicationContext();
        if (application != app) RealmStore.clear();
        application = app;
        initialized = true;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /** Drops everything stored under this configuration's name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration.name);
    }

    // ---- transactions

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    /** Runs the transaction and commits it; if it throws, nothing it wrote is kept. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        boolean committed = false;
        try {
            transaction.execute(this);
            commitTransaction();
            committed = true;
        } finally {
            if (!committed && store.writeLock.isHeldByCurrentThread()) cancelTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction at once on its own instance of this Realm (there is no background writer here), then calls
     * back on the calling thread.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        Realm realm = getInstance(configuration);
        try {
            realm.executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            if (onError == null) throw e;
            onError.onError(e);
            return;
        } finally {
            realm.close();
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    // ---- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Copies any object without checking that it is managed and valid, unlike Realm, which
        // throws IllegalArgumentException for an unmanaged or deleted object.
        return (E) RealmStore.detach(realmObject, RealmStore.identityMap());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> seen = RealmStore.identityMap();
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) copies.add((E) RealmStore.detach(realmObject, seen));
        return copies;
    }

    // ---- writes

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return store(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return store(objects, true);
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store(objects, true);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        store.checkWrite();
        // There is no primary-key check here, unlike Realm, which throws when this form is used on
        // a class that has a primary key.
        E object = RealmStore.newInstance(clazz);
        store.add(object);
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.clear(clazz);
    }

    public void deleteAll() {
        store.checkWrite();
        for (Class<?> clazz : store.tables.keySet()) store.clear(clazz);
    }

    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update) {
        store.checkWrite();
        return (E) store.manage(object, update, RealmStore.identityMap());
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> store(Iterable<E> objects, boolean update) {
        store.checkWrite();
        Map<Object, Object> seen = RealmStore.identityMap();
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add((E) store.manage(object, update, seen));
        return stored;
    }

    // ---- lifecycle

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
}
