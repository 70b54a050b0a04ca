/*
 * Lazily creates one shared module instance once initialize() has stored the context and module
 * configuration, and exposes a navigator built in that same step. The instance builds its
 * repository from a remote source obtained through Koin and a local source over getRealm(). The
 * overrides below supply the Realm name, module and schema version and the Retrofit interface.
 * resetAndReconfigure() clears data, swaps the configuration and restarts the service.
 */
package com.zensavo.mod.content.api;

import android.content.Context;

import com.zensavo.mod.content.data.ContentDataSource;
import com.zensavo.mod.content.data.ContentsRepository;
import com.zensavo.mod.content.data.local.ContentLocalDataSource;
import com.zensavo.mod.content.data.model.ContentObject;
import com.zensavo.mod.content.data.remote.ContentRemoteDataSource;
import com.zensavo.mod.content.navigation.ContentNavigator;
import com.zensavo.mod.content.navigation.ContentNavigatorImpl;
import com.zensavo.modcore.AbsGSCoreApi;
import com.zensavo.modcore.GSModuleConfig;
import com.zensavo.modcore.callback.GSQueryCallback;
import com.zensavo.modcore.filter.AbsGSFilter;

import org.koin.java.KoinJavaComponent;

import io.realm.Sort;

/**
 * Entry point of the content module (FAQ, manuals, legal documents): its configuration, its
 * navigator and the repository of its contents, cached in content.realm.
 */
public class ContentApi extends AbsGSCoreApi<AbsGSFilter, ContentObject> {

    public static final int REALM_SCHEMA_VERSION = 0;
    public static final String REALM_NAME = "content.realm";
    private static Context sContext;
    private static GSModuleConfig sModuleConfig;
    private static ContentNavigator sContentNavigator;
    /**
     * volatile lets the double-checked lock in getInstance() hand the fully built instance to
     * other threads.
     */
    private static volatile ContentApi sContentApi;

    private final ContentDataSource mContentsRepository;

    private ContentApi() {
        super();
        init();
        mContentsRepository = new ContentsRepository(KoinJavaComponent.get(ContentRemoteDataSource.class),
                new ContentLocalDataSource(getRealm()));
    }

    /**
     * Must be called before {@link #getInstance()} and {@link #getContentNavigator()}.
     */
    public static void initialize(Context context, GSModuleConfig moduleConfig) {
        sContext = context;
        sModuleConfig = moduleConfig;
        // The navigator is rebuilt on each initialize call, so a second call replaces the first
        // navigator.
        sContentNavigator = new ContentNavigatorImpl();
        sContentNavigator.initNavigator(context);
    }

    public static ContentNavigator getContentNavigator() {
        if (sContentNavigator == null) {
            throw new IllegalArgumentException("Impossible to get the navigator. This class must be initialized before");
        }
        return sContentNavigator;
    }

    public static ContentApi getInstance() {
        // Both statics must be set, so calling getInstance() before initialize() throws instead of
        // building an instance without a context or configuration.
        if (sContext == null || sModuleConfig == null) {
            throw new IllegalArgumentException("Impossible to get the instance. This class must be " +
                    "initialized before");
        }
        if (sContentApi == null) {
            synchronized (ContentApi.class) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one instance.
                if (sContentApi == null) {
                    sContentApi = new ContentApi();
                }
            }
        }
        return sContentApi;
    }

    public ContentDataSource getContentsRepository() {
        return mContentsRepository;
    }

    @Override
    public String getRealmName() {
        return REALM_NAME;
    }

    @Override
    public Object getRealmModule() {
        return new ContentRealmModule();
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
        return RetrofitContentInterface.class;
    }

    @Override
    public void query(AbsGSFilter filter, String filters, Sort sort, GSQueryCallback<ContentObject> callback) {
    }

    public void resetAndReconfigure(GSModuleConfig config) {
        // Data goes first, then the configuration is swapped, then initService() runs with the new
        // configuration in place. The singleton and its repository are kept as they are.
        deleteData();
        sModuleConfig = config;
        initService();
    }
}
