package com.zensavo.modcore;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.zensavo.modcore.callback.GSQueryCallback;
import com.zensavo.modcore.filter.AbsGSFilter;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the API of a module: its Realm, named and versioned by the subclass, and its Retrofit
 * service, built from the module configuration. The subclass calls {@link #init()} in its
 * constructor.
 *
 * @param <F> type of the query filters
 * @param <T> type of the queried objects
 */
public abstract class AbsGSCoreApi<F extends AbsGSFilter, T> {

    protected Object mService;

    private Realm mRealm;

    public abstract String getRealmName();

    public abstract Object getRealmModule();

    public abstract Context getContext();

    public abstract GSModuleConfig getModuleConfiguration();

    protected abstract int getRealmSchemaVersion();

    public abstract Class getRetrofitInterfaceClass();

    public abstract void query(F filter, String filters, Sort sort, GSQueryCallback<T> callback);

    /**
     * Opens the Realm of the module and builds its service.
     */
    protected void init() {
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name(getRealmName())
                .schemaVersion(getRealmSchemaVersion())
                .modules(getRealmModule())
                .deleteRealmIfMigrationNeeded()
                .build();
        mRealm = Realm.getInstance(configuration);
        initService();
    }

    /**
     * Builds the service again from the current module configuration.
     */
    protected void initService() {
        GSModuleConfig configuration = getModuleConfiguration();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(configuration.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()));
        if (configuration.getOkHttpClient() != null) {
            builder.client(configuration.getOkHttpClient());
        }
        mService = builder.build().create(getRetrofitInterfaceClass());
    }

    protected GsonBuilder getGsonBuilder() {
        return new GsonBuilder();
    }

    public Realm getRealm() {
        return mRealm;
    }

    /**
     * Deletes every object stored in the Realm of the module.
     */
    public void deleteData() {
        mRealm.beginTransaction();
        mRealm.deleteAll();
        mRealm.commitTransaction();
    }
}
