/*
 * Runs the SAV module as a lazily created singleton on top of AbsGSCoreApi. initialize must be
 * called first: it stores the context, module config and footer text in static fields and sets up
 * SyncManager and the navigator, and getInstance refuses to build the instance without them. sync
 * fetches the remote data, replaces everything stored in the module's Realm in one transaction on
 * the main thread, then notifies and drops every waiting callback. fetchExternalLink reuses the
 * same request but only reads the first object's link without storing anything.
 */
package com.zensavo.mod_android_sav.api;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.zensavo.mod_android_sav.api.beans.SavDataRoot;
import com.zensavo.mod_android_sav.api.beans.SavObjects;
import com.zensavo.mod_android_sav.api.beans.SavRealmInt;
import com.zensavo.mod_android_sav.api.beans.SavRealmString;
import com.zensavo.mod_android_sav.api.remote.SavRemoteDataSource;
import com.zensavo.mod_android_sav.navigation.SavNavigator;
import com.zensavo.mod_android_sav.sync_manager.SyncManager;
import com.zensavo.modcore.AbsGSCoreApi;
import com.zensavo.modcore.GSModuleConfig;
import com.zensavo.modcore.callback.GSQueryCallback;
import com.zensavo.modcore.callback.GSSyncCallback;
import com.zensavo.modcore.filter.AbsGSFilter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmList;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArraySet;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class SavApi extends AbsGSCoreApi<AbsGSFilter, SavObjects> {

    /**
     * API version passed to every syncSav request.
     */
    public static final String VERSION = "v3";
    public static final int REALM_SCHEMA_VERSION = 0;
    public static final String REALM_NAME = "sav.realm";
    private static Context sContext;

    private static GSModuleConfig sModuleConfig;
    private static String sOptionalString;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SavApi sSavApi;
    /**
     * Set while a request is outstanding. Further sync calls then only queue their callback, and
     * the flag is cleared by processSyncResponse or broadcastSyncFail.
     */
    private boolean isSyncing;

    /**
     * Callbacks waiting for the current sync. As a set, registering the same callback twice
     * notifies it once, and the broadcast loops iterate over a snapshot.
     */
    private final CopyOnWriteArraySet<GSSyncCallback> mCallbacks = new CopyOnWriteArraySet<>();
    private String optionalPageFooter;
    /**
     * Resolved from Koin when the instance is constructed, before the constructor body runs; if no
     * definition is registered, Koin's get throws here.
     */
    private SavRemoteDataSource savRemoteDataSource = KoinJavaComponent.get(SavRemoteDataSource.class);

    /**
     * init() must set up the Realm and mService, because getInstance checks both right after
     * construction.
     */
    private SavApi(String optionalString) {
        super();
        init();
        setOptionalPageFooter(optionalString);
    }

    /**
     * Must be called before because SyncManager options are required
     *
     * @param context      Consumer application context
     * @param moduleConfig Module properties
     */
    public static void initialize(Context context, GSModuleConfig moduleConfig, String optionalString) {
        // With no navigator given, the full overload creates a default SavNavigator.
        initialize(context, moduleConfig, null, optionalString);
    }

    public static void initialize(Context context, GSModuleConfig moduleConfig, SavNavigator savNavigator,
                                  String optionalString) {
        sContext = context;
        sModuleConfig = moduleConfig;
        sOptionalString = optionalString;

        // SyncManager gets the application context, not the possibly shorter-lived caller context.
        SyncManager.init(context.getApplicationContext());
        if (savNavigator == null) {
            savNavigator = new SavNavigator();
        }

        savNavigator.initNavigator(context);
    }

    public static SavApi getInstance() {
        // Throws IllegalArgumentException until initialize has run; SavQuery relies on this
        // exception type.
        if (sContext == null || sModuleConfig == null) {
            throw new IllegalArgumentException("Impossible to get the instance. This class must be " +
                    "initialized before");
        }

        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (sSavApi == null) {
            synchronized (SavApi.class) {
                if (sSavApi == null) {
                    sSavApi = new SavApi(sOptionalString);
                    // On failure, sSavApi has already been assigned, so later calls return that
                    // instance without repeating this check.
                    if ((sSavApi.getRealm() == null) || (sSavApi.mService == null)) {
                        throw new IllegalArgumentException("Impossible to get the instance. This class " +
                                "must call AbsGSCoreApi.init(GSModuleConfig) in its constructor !");
                    }
                }
            }
        }

        return sSavApi;
    }

    @Override
    public String getRealmName() {
        return REALM_NAME;
    }

    @Override
    public Object getRealmModule() {
        return new SavRealmModule();
    }

    @Override
    public Context getContext() {
        return sContext;
    }

    @Override
    public GSModuleConfig getModuleConfiguration() {
        return sModuleConfig;
    }

    @Override
    protected int getRealmSchemaVersion() {
        return REALM_SCHEMA_VERSION;
    }

    @Override
    public Class getRetrofitInterfaceClass() {
        return RetrofitSavInterface.class;
    }

    @Override
    protected GsonBuilder getGsonBuilder() {
        // Adds readers for Realm lists of wrapped primitives. For example, the JSON array [3, 7]
        // becomes two SavRealmInt entries with val 3 and 7. Input that is not an array, including
        // JSON null, makes beginArray throw IllegalStateException.
        GsonBuilder gsonBuilder = super.getGsonBuilder();
        Type intTypeToken = new TypeToken<RealmList<SavRealmInt>>() {
        }.getType();
        Type stringTypeToken = new TypeToken<RealmList<SavRealmString>>() {
        }.getType();
        gsonBuilder
                .registerTypeAdapter(intTypeToken, new TypeAdapter<RealmList<SavRealmInt>>() {
                    @Override
                    public void write(JsonWriter jsonWriter, RealmList<SavRealmInt> intRealmList) throws IOException {
                        // Do nothing, we always read
                    }

                    @Override
                    public RealmList<SavRealmInt> read(JsonReader reader) throws IOException {
                        RealmList<SavRealmInt> list = new RealmList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            SavRealmInt val = new SavRealmInt();
                            val.setVal(reader.nextInt());
                            list.add(val);
                        }
                        reader.endArray();
                        return list;
                    }
                })
                .registerTypeAdapter(stringTypeToken, new TypeAdapter<RealmList<SavRealmString>>() {
                    @Override
                    public void write(JsonWriter jsonWriter, RealmList<SavRealmString> strings) throws IOException {
                        // Do nothing, we always read
                    }

                    @Override
                    public RealmList<SavRealmString> read(JsonReader reader) throws IOException {
                        RealmList<SavRealmString> list = new RealmList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            SavRealmString val = new SavRealmString();
                            val.setVal(reader.nextString());
                            list.add(val);
                        }
                        reader.endArray();
                        return list;
                    }
                });

        return gsonBuilder;
    }

    @Override
    public void query(AbsGSFilter filter, String filters, Sort sort, GSQueryCallback<SavObjects> callback) {
    }

    public boolean isSAVAvailable() {
        // True once at least one SavObjects row is stored, which normally means a sync has saved
        // data.
        return !(getRealm().where(SavObjects.class).findAll().isEmpty());
    }

    public String getOptionalPageFooter(){
        return optionalPageFooter;
    }

    public void setOptionalPageFooter(String optionalPageFooter){
        this.optionalPageFooter = optionalPageFooter;
    }

    public void sync(GSSyncCallback callback) {
        // The callback is added before the flag check, so a caller arriving during an outstanding
        // sync is still notified when that sync ends.
        mCallbacks.add(callback);

        if (!isSyncing) {
            isSyncing = true;

            // Results are handled on the main thread, so processSyncResponse and its Realm writes
            // run there.
            savRemoteDataSource.syncSav(VERSION).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            savDataRoot -> processSyncResponse(savDataRoot),
                            error -> {
                                Timber.e(error);
                                broadcastSyncFail();
                            });
        }
    }

    public Single<String> fetchExternalLink() {
        // Leaves Realm, callbacks and isSyncing untouched, and sets no scheduler, so the caller
        // chooses where it runs.
        return savRemoteDataSource.syncSav(VERSION)
                .map(savDataRoot -> processResponse(savDataRoot));
    }

    private String processResponse(SavDataRoot savDataRoot) {
        // When no objects arrive, the link is the empty string rather than an error.
        if (savDataRoot.getObjects().isEmpty()) {
            return "";
        }
        return savDataRoot.getObjects().first().getExternalLink();
    }

    private void processSyncResponse(SavDataRoot savDataRoot) {
        try {
            // Data is saved before callbacks run, so listeners that read Realm in onSyncFinish see
            // the new content. A failed save skips the finish broadcast and reports failure
            // instead.
            saveDataToRealm(savDataRoot);
            broadcastSyncFinish(savDataRoot);
        } catch (IllegalStateException | RealmException | IllegalArgumentException e) {
            Timber.e(e, "Sync fail");
            broadcastSyncFail();
        }
        isSyncing = false;
    }

    /* -------------- Realm Management -------------- */

    private void saveDataToRealm(SavDataRoot savDataRoot) {
        getRealm().beginTransaction();

        try {
            // deleteAll removes every stored object, meta included, so each sync replaces the
            // content rather than merging with it.
            getRealm().deleteAll();
            getRealm().copyToRealm(savDataRoot.getObjects());
            getRealm().copyToRealm(savDataRoot.getMeta());
        } catch (RuntimeException e) {
            // The transaction is cancelled before rethrowing so the Realm is not left inside an
            // open write.
            getRealm().cancelTransaction();
            throw e;
        }

        getRealm().commitTransaction();
    }

    private void broadcastSyncFinish(SavDataRoot savDataRoot) {

        // A response with a null object list is reported to listeners as a failure.
        if (savDataRoot.getObjects() != null) {
            for (GSSyncCallback callback : mCallbacks) {
                callback.onSyncFinish();
            }
        } else {
            for (GSSyncCallback callback : mCallbacks) {
                callback.onSyncFail();
            }
        }
        // Callbacks are one-shot: after any result they are dropped, and a caller must pass one
        // again to the next sync.
        unregisterSyncCallbacks();
    }

    private void broadcastSyncFail() {
        for (GSSyncCallback callback : mCallbacks) {
            callback.onSyncFail();
        }

        unregisterSyncCallbacks();
        isSyncing = false;
    }

    private void unregisterSyncCallbacks() {
        mCallbacks.clear();
    }

    public void getSav(GSQueryCallback<SavObjects> callback) {
        // Answers synchronously from the stored rows, calling onQuerySuccess before this method
        // returns; onQuerySuccess is the only callback it uses.
        callback.onQuerySuccess(getRealm().where(SavObjects.class).findAll());
    }

    public void resetAndReconfigure(GSModuleConfig config) {
        // Stored data is wiped first, then the shared static config is replaced before
        // initService, so anything it reads through getModuleConfiguration sees the new config.
        deleteData();
        sModuleConfig = config;
        initService();
    }
}
