/*
 * Sets up the app's modules and connected-appliance addons at startup, and resets them later on
 * request. Collaborators arrive either through the constructor or from the Koin container, lazily
 * or eagerly. The caller runs the separate public steps such as initDebugTools, initNavigation and
 * initFacebookSdk on their own. initMods then starts the modules in a fixed order and returns a
 * Completable: recipe setup, then addon recovery from the user's owned appliances, then
 * crash-report context. createOrReplaceAddon maps an appliance's domain string to a startup addon,
 * registers it, and wires timer notifications and, for BLE appliances, the pairing tutorial.
 * refreshModsConfig re-applies module configuration and then wipes module data.
 */
package com.zensavo.cookeat.module;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.facebook.FacebookSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zensavo.cookeat.CktTimerBroadcastReceiver;
import com.zensavo.cookeat.CookeatApplication;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.addons.AddonApplianceInfo;
import com.zensavo.cookeat.addons.AddonFactory;
import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry;
import com.zensavo.cookeat.addons.actifry.ble.parsers.ActifryFrameParser;
import com.zensavo.cookeat.addons.actifry.dashboard.ActifryAddon;
import com.zensavo.cookeat.addons.optigrill.ble.beans.OptiGrill;
import com.zensavo.cookeat.addons.optigrill.ble.parsers.OptiGrillFrameParser;
import com.zensavo.cookeat.addons.optigrill.dashboard.OptiGrillAddon;
import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi;
import com.zensavo.cookeat.addons.usecase.GetOnAirIllustrationUseCase;
import com.zensavo.cookeat.appconfig.AppConfigurationApi;
import com.zensavo.cookeat.appconfig.local.model.json.feature.FeedbackFeature;
import com.zensavo.cookeat.appliance.AppliancePrefHelper;
import com.zensavo.cookeat.appliance.CktApplianceExtensionsKt;
import com.zensavo.cookeat.appliance.UserAppliancesAndKitchenwareService;
import com.zensavo.cookeat.batch.BatchHelper;
import com.zensavo.cookeat.debug.DebugApi;
import com.zensavo.cookeat.dynamiclink.api.DynamicLinkApi;
import com.zensavo.cookeat.error.ErrorActivity;
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper;
import com.zensavo.cookeat.firebase.FirebaseCrashlyticsHelper;
import com.zensavo.cookeat.firebase.FirebasePerformanceHelper;
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource;
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonApplianceManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardManager;
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator;
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary;
import com.zensavo.cookeat.notifications.ManualTimerNotificationInterface;
import com.zensavo.cookeat.notifications.TimerNotificationInterfaceImpl;
import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCase;
import com.zensavo.cookeat.recipe.AbsBleConnectionHolder;
import com.zensavo.cookeat.splashscreen.ApplianceSelectionInitHelper;
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase;
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi;
import com.zensavo.cookeat.utils.CookeatPrefHelper;
import com.zensavo.cookeat.utils.CrashlyticsTree;
import com.zensavo.cookeat.utils.NotificationChannelsUtils;
import com.zensavo.mod.content.api.ContentApi;
import com.zensavo.mod_android_sav.api.SavApi;
import com.zensavo.mod_android_sav.view.savdetail.GSSavDetailActivity;
import com.zensavo.modappfeedback.service.FeedbackManager;
import com.zensavo.modappfeedback.service.FeedbackModuleConfig;
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi;
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance;
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener;
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration;
import com.zensavo.modcore.component.CompatibilityUtil;
import com.zensavo.modcore.extension.ContextKt;
import com.zensavo.modcore.service.core.locale.GSLocaleService;
import com.zensavo.modcore.service.feature.FeatureFlagService;
import com.zensavo.moddatatracking.api.DataTrackingApi;
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modimageloader.ImageLoaderUtils;
import com.zensavo.modimageloader.api.GSImageLoaderConfiguration;
import com.zensavo.modimageloader.api.GSImageLoaderManager;
import com.zensavo.modimageloader.api.ImageLoaderOriginalFormatter;
import com.zensavo.modimageloader.api.ImageLoaderSizeFormatter;
import com.zensavo.modimageloader.bean.RequestedSize;
import com.zensavo.modimageloader.bean.Resolution;
import com.zensavo.modimageloader.contract.GSDefaultImageLoaderImpl;
import com.zensavo.modnavigation.bean.NavigationPath;
import com.zensavo.modnavigation.service.NavigationManager;
import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.api.beans.GSPairingConfig;
import com.zensavo.modpairing.interfaces.GSPairingExitTutorialListener;
import com.zensavo.modpairing.ui.activities.GSPairingTutorialActivity;
import com.zensavo.modtimer.GSTimerManager;
import com.zensavo.moduser.api.user.UserApi;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

import static com.zensavo.cookeat.addons.AddonFactory.AddonDomain.*;

public class InitHelper {

    /**
     * Divisors applied to the device's pixel size in getResolution; a larger divisor yields a
     * smaller requested image, so the SD size is a quarter of the native size and the 4K size is
     * half.
     */
    private static final int RES_4K_FACTOR = 2;
    private static final int RES_HD_FACTOR = 3;
    private static final int RES_SD_FACTOR = 4;

    /**
     * Each Lazy field is resolved from Koin on its first getValue() call, not when InitHelper is
     * built, so these definitions only need to exist by the time a method first uses them.
     */
    private final Lazy<ApplianceSelectionApi> mApplianceSelectionApi = KoinJavaComponent.inject(ApplianceSelectionApi.class);
    private final Lazy<ApplianceSelectionInitHelper> mApplianceSelectionInitHelper = KoinJavaComponent.inject(ApplianceSelectionInitHelper.class);
    private final Lazy<UserApi> mUserApi = KoinJavaComponent.inject(UserApi.class);
    /**
     * Resolved under a named qualifier because the same listener type is also bound under another
     * name, which initModRecipes requests separately.
     */
    private final Lazy<UserKitchenwareChangeListener> mUserKitchenwareChangeListener = KoinJavaComponent.inject(UserKitchenwareChangeListener.class, QualifierKt.named("MODUSER_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME"));
    private final Lazy<BatchHelper> mBatchHelper = KoinJavaComponent.inject(BatchHelper.class);
    private final Lazy<FirebaseAnalyticsHelper> mFirebaseAnalyticsHelper = KoinJavaComponent.inject(FirebaseAnalyticsHelper.class);
    /**
     * Unlike the lazy fields above, this use case is fetched from Koin eagerly, so its definition
     * must be registered before any InitHelper is constructed.
     */
    private final GetOnAirIllustrationUseCase mGetDashboardOnAirIllustration = KoinJavaComponent.get(GetOnAirIllustrationUseCase.class);

    /**
     * Several methods cast this context to Application or CookeatApplication, so it must be the
     * application instance itself, or those calls throw ClassCastException.
     */
    private final Context mContext;
    private final AppConfigurationApi mAppConfigurationApi;
    private final GSModulesHelper mModulesHelper;
    private final GSLocaleService mLocaleService;
    private final GSEventCollector mEventCollector;
    private final DataTrackingApi mDataTrackingApi;
    private final DataTrackingPrefHelper mDataTrackingPrefHelper;
    private final AddonManager mAddonManager;
    private final AddonRecipeManager mAddonRecipeManager;
    private final AddonApplianceManager mAddonApplianceManager;
    private final FeatureFlagService mFeatureFlagService;
    /**
     * Held as a Lazy that the caller supplies; none of the methods in this class read it.
     */
    private final Lazy<DebugApi> mDebugApi;
    private final GetUgcFeatureUseCase mGetUgcFeatureUseCase;
    private final GetPersonalizedAdaptationFeatureUseCase mGetPersonalizedAdaptationFeatureUseCase;
    private final PostModulesInitializationCoordinator mPostModulesInitializationCoordinator;

    /**
     * Stores the injected collaborators and does no work; each init step runs only when its method
     * is called.
     */
    public InitHelper(Context context,
                      AppConfigurationApi appConfigurationApi,
                      GSModulesHelper modulesHelper,
                      GSLocaleService localeService,
                      GSEventCollector eventCollector,
                      DataTrackingApi dataTrackingApi,
                      DataTrackingPrefHelper dataTrackingPrefHelper,
                      AddonManager addonManager,
                      AddonRecipeManager addonRecipeManager,
                      AddonApplianceManager addonApplianceManager,
                      FeatureFlagService featureFlagService,
                      Lazy<DebugApi> debugApi,
                      GetUgcFeatureUseCase getUgcFeatureUseCase,
                      GetPersonalizedAdaptationFeatureUseCase getPersonalizedAdaptationFeatureUseCase,
                      PostModulesInitializationCoordinator postModulesInitializationCoordinator) {
        mContext = context;
        mAppConfigurationApi = appConfigurationApi;
        mModulesHelper = modulesHelper;
        mLocaleService = localeService;
        mEventCollector = eventCollector;
        mDataTrackingApi = dataTrackingApi;
        mDataTrackingPrefHelper = dataTrackingPrefHelper;
        mAddonManager = addonManager;
        mAddonRecipeManager = addonRecipeManager;
        mAddonApplianceManager = addonApplianceManager;
        mFeatureFlagService = featureFlagService;
        mDebugApi = debugApi;
        mGetUgcFeatureUseCase = getUgcFeatureUseCase;
        mGetPersonalizedAdaptationFeatureUseCase = getPersonalizedAdaptationFeatureUseCase;
        mPostModulesInitializationCoordinator = postModulesInitializationCoordinator;
    }

    /**
     * Re-applies each module's configuration through the modules helper, then clears the
     * appliance-selection cache, resets the timer clients and timers, and deletes module data.
     */
    public void refreshModsConfig() {
        mModulesHelper.refreshSebAnaApiConfig();
        mModulesHelper.refreshNotebookApiConfig();
        refreshApplianceApiConfig();
        mModulesHelper.refreshContentApiConfig();
        mModulesHelper.refreshCommentApiConfig();
        mModulesHelper.refreshSavApiConfig();
        mModulesHelper.refreshPairingApiConfig();
        mModulesHelper.refreshDynamicLinkApiConfig();
        mModulesHelper.resetModTimerClientsAndTimers();
        mModulesHelper.refreshProgramApiConfig();
        // Module data is deleted only after every config refresh above has run.
        deleteAllModData();

        // Pushes the current language, market and authentication state to the user's custom
        // attributes, so they follow the refreshed configuration.
        mBatchHelper.getValue().updateUserCustomAttributes(
                mLocaleService.getLang(), mLocaleService.getMarket(),
                mUserApi.getValue().isUserAuthenticated());
    }

    /**
     * Public so callers can wipe module data without refreshing configuration; refreshModsConfig
     * also calls it as its last refresh step.
     */
    public void deleteAllModData() {
        mModulesHelper.deleteAllModData();
    }

    /**
     * Clears the cache duration before clearing all data, so appliance selection data is fetched
     * again on next use.
     */
    private void refreshApplianceApiConfig() {
        mApplianceSelectionInitHelper.getValue().clearCacheDuration();
        mApplianceSelectionInitHelper.getValue().clearAllData();
    }

    /**
     * Runs the debug library setup, the debug menu hook and the crash screen setup in this order;
     * the caller decides when debug tooling is installed.
     */
    public void initDebugTools() {
        initDebugLibraries();
        initDebugMenu();
        initCrashCatcher();
    }

    private void initDebugLibraries() {
        // Removing every planted Timber tree first means a repeated call leaves exactly one
        // Crashlytics tree rather than duplicates.
        Timber.uprootAll();
        Timber.plant(new CrashlyticsTree());
        // Hawk must be built before any Hawk read or write; here it is configured with the
        // NoEncryption setting.
        Hawk.init(mContext).setEncryption(new NoEncryption()).build();
    }

    /**
     * Starts the modules in a fixed sequence; BLE and the timer come first, and image loading
     * comes last. The configuration passed in is used only by the IoT module.
     */
    public Completable initMods(Configuration configuration) {
        // The individual module inits are plain synchronous calls; only the recipe step below
        // produces asynchronous work.
        initBle();
        initModTimer();
        initDataTrackingApi();
        initDashboardManager();
        initModUser();
        initAppliancesAndKitchenwareHelper();
        initCommentApi();
        initModContent();
        initFirebaseTools();
        initModAppFeedback();
        initModPairing();
        initModSAV();
        initDynamicLink();
        initProgramApi();
        initModIot(configuration);
        initModImageLoader();

        // The post-initialization coordinator is started once every synchronous module init above
        // has returned.
        mPostModulesInitializationCoordinator.start();

        // initModRecipes and recoverAddons run their setup code right away, while building this
        // chain. Addon recovery runs only after the weighing Completable from recipe init
        // completes, and crash-report information is sent only when the whole chain completes. The
        // chain does nothing further until the caller subscribes.
        return initModRecipes()
                .andThen(recoverAddons())
                .doOnComplete(this::initFirebaseInformation);
    }

    /**
     * Records app language and market next to the device's default locale, plus the first-launch
     * flags and authentication state, so crash reports carry this context.
     */
    private void initFirebaseInformation() {
        FirebaseCrashlyticsHelper.reportDebugInformation(
                mLocaleService.getLang(), mLocaleService.getMarket(),
                Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(),
                CookeatPrefHelper.Companion.isFirstLaunch(),
                CookeatPrefHelper.Companion.isFirstLaunchAfterUpdate(),
                mUserApi.getValue().isUserAuthenticated());
    }

    /**
     * Rebuilds one addon per owned appliance, then asks every startup addon held by the manager to
     * restore its connection. A failed appliance fetch is turned into an empty list, so the chain
     * still completes, with no addons created, and the reconnect loop still runs.
     */
    private Completable recoverAddons() {
        // First get all user's appliances
        return mApplianceSelectionApi.getValue()
                .getUserOwnedAppliances()
                .onErrorReturn(throwable -> new ArrayList<>())
                .flatMapCompletable(appliances -> {
                    // Each appliance is reduced to the fields an addon needs: name, first domain
                    // id, id, group id, connection type and thing type. createOrReplaceAddon then
                    // swaps any existing addon for the same appliance.
                    for (Appliance appliance : appliances) {
                        createOrReplaceAddon(
                                new AddonApplianceInfo(
                                        appliance.getName(),
                                        appliance.getFirstDomainId(),
                                        appliance.getId(),
                                        appliance.getApplianceGroup().getId(),
                                        CktApplianceExtensionsKt.getConnectionType(appliance),
                                        appliance.getThingType())
                        );
                    }
                    // then attempt to reconnect with each addon
                    for (AbsAddon addon : mAddonManager.getStartUpAddons()) {
                        // A failure while reconnecting one addon is logged and swallowed, so the
                        // remaining addons still get their reconnect attempt and the chain is not
                        // failed.
                        try {
                            addon.getConnectionHolder().recoverConnection();
                        } catch (Exception ex) {
                            // Names the addon's class in the Crashlytics log, so the failing
                            // appliance type can be identified from the report.
                            FirebaseCrashlytics.getInstance().log(
                                    "SplashScreen - An error occurred while trying to " +
                                            "silently connect to appliance in " +
                                            addon.getClass().getName());
                            Timber.e(ex);
                        }
                    }
                    // The work above is synchronous, so the Completable completes immediately. An
                    // exception thrown while creating addons surfaces as an error of this
                    // Completable instead of an exception.
                    return Completable.complete();
                })
                .doOnComplete(() -> FirebaseCrashlytics.getInstance().log("SplashScreen " +
                        "- Addons recovered after initModRecipes."));
    }

    /**
     * Uses the analytics config from the modules helper to initialize tracking, then forwards
     * every error the tracking module reports to Crashlytics as a recorded exception.
     */
    public void initDataTrackingApi() {
        mDataTrackingApi.initialize(mModulesHelper.getAnalyticsConfig());
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        mDataTrackingApi.addOnErrorListener(firebaseCrashlytics::recordException);
    }

    /**
     * Initializes the appliance preference store with the held context.
     */
    public void initAppliancePrefHelper() {
        AppliancePrefHelper.init(mContext);
    }

    /**
     * Takes the SDK's application name and id from the remote app configuration's Facebook
     * feature, not from static resources.
     */
    public void initFacebookSdk() {
        FacebookSdk.setApplicationName(mAppConfigurationApi.getFacebookFeature().getAppName());
        FacebookSdk.setApplicationId(mAppConfigurationApi.getFacebookFeature().getAppId());
    }

    /**
     * Sets up navigation with the app scheme and host from string resources, then registers the
     * app's dictionary. initModContent and initModRecipes read NavigationManager.getInstance().
     */
    public void initNavigation() {
        CookeatNavigationDictionary dictionary = new CookeatNavigationDictionary(mContext);
        // init must come before getInstance on the next line, since the dictionary is added to the
        // instance that init sets up.
        NavigationManager.init(mContext.getString(R.string.app_scheme), mContext.getString(R.string.app_host));
        NavigationManager.getInstance().addNavigationDictionary(dictionary);
    }

    /*package*/ void initAppliancesAndKitchenwareHelper() {
        // The service is fetched from Koin on each call rather than held in a field.
        UserAppliancesAndKitchenwareService userAppliancesAndKitchenwareService =
                KoinJavaComponent.get(UserAppliancesAndKitchenwareService.class);
        // Stop is called before start, so each call of this method, including the one in initMods,
        // restarts the user connection listener.
        userAppliancesAndKitchenwareService.stopUserConnectionListener();
        userAppliancesAndKitchenwareService.startUserConnectionListener();
    }

    /**
     * Sends uncaught exceptions to ErrorActivity through the crash-catcher library's config.
     */
    private void initCrashCatcher() {
        CaocConfig.Builder.create()
                .errorActivity(ErrorActivity.class)
                .apply();
    }

    /**
     * The dashboard receives a context wrapped with the user's language and region and themed with
     * the brand's theme, so its views are localized and styled independently of the application
     * context.
     */
    public void initDashboardManager() {
        Context localizedContext = ContextKt.wrap(mContext, mLocaleService.getLang(), mLocaleService.getRegion());
        localizedContext.setTheme(mAppConfigurationApi.getBrand().getThemeId());
        // Casts the held context to Application, so mContext must be the application object.
        DashboardManager.init(localizedContext, (Application) mContext);
    }

    /**
     * Registers the listener bound under the user-module name with appliance selection, so
     * kitchenware changes reach the user module.
     */
    private void initModUser() {
        // Register the user kitchenware change listener
        mApplianceSelectionApi.getValue().registerUserKitchenwareChangeListener(
                mUserKitchenwareChangeListener.getValue()
        );
    }

    /**
     * Initializes the comments module with the held context and the comments config from the
     * modules helper.
     */
    private void initCommentApi() {
        CommentsApi.initialize(mContext, mModulesHelper.getCommentsApiConfig());
    }

    /**
     * Builds the startup addon for one appliance, replacing any addon already registered for the
     * same appliance id and domain. A matched domain decides both the addon type and the timer
     * notification implementation. Either one bound to the addon manager and the addon id, or a
     * generic one that takes only the context.
     */
    public void createOrReplaceAddon(AddonAppliance appliance) {
        AbsAddon addon;

        // Try to find an existing AbsAddon for this appliance
        AbsAddon currentAddon = getAddonForAddonAppliance(appliance);

        // If an addon was found, remove it from manager
        if (currentAddon != null) {
            // Removal happens before the domain is checked, so an appliance whose domain matches
            // none of the cases below loses its old addon and gets no replacement.
            mAddonManager.removeAddon(currentAddon.getId());
        }

        // Stays null when no domain matches; the registration and BLE wiring below are then
        // skipped.
        addon = null;
        // Domain matching is case-insensitive, so "abc" and "ABC" both select this addon.
        if (COMPANION_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    COMPANION_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            // This domain gets the manual timer notification, which is tied to the addon's id in
            // the addon manager.
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new ManualTimerNotificationInterface(mContext, mAddonManager,
                            addon.getId()));
        }
        if (COMPANION_VAD_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    COMPANION_VAD_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new ManualTimerNotificationInterface(mContext, mAddonManager,
                            addon.getId()));
        }
        if (COOKEO_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    COOKEO_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new ManualTimerNotificationInterface(mContext, mAddonManager,
                            addon.getId()));
        }
        // This check uses equals, so unlike the other domain checks it matches only the exact
        // case.
        if (COOKING_CONNECT_DOMAIN.getDomain().equals(
                appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    COOKING_CONNECT_DOMAIN,
                    appliance,
                    mAddonManager);
            // This domain gets the generic timer notification, which is built from the context
            // alone.
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (ACTIFRY_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            // This domain's frame parser is set on the addon class before the factory creates the
            // addon.
            ActifryAddon.setFrameParser(new ActifryFrameParser(mContext, Actifry.class));
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    ACTIFRY_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new ManualTimerNotificationInterface(mContext, mAddonManager,
                            addon.getId()));
        }
        if (SNT_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    SNT_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (CAKE_FACTORY_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    CAKE_FACTORY_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (OPTIGRILL_ADDON_DOMAIN.getDomain().equalsIgnoreCase(
                appliance.getApplianceDomain())) {
            // As with the other frame-parsed domain above, the static frame parser is installed
            // before the factory call.
            OptiGrillAddon.setFrameParser(new OptiGrillFrameParser(mContext, OptiGrill.class));
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    OPTIGRILL_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new ManualTimerNotificationInterface(mContext, mAddonManager,
                            addon.getId()));
        }
        if (STEAM_UP_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    STEAM_UP_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (DIGITAL_CONTROL_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    DIGITAL_CONTROL_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (IMUSA_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    IMUSA_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (AIR_FRYER_TEFAL_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    AIR_FRYER_TEFAL_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new ManualTimerNotificationInterface(mContext, mAddonManager,
                            addon.getId()));
        }
        if (KITCHEN_COACH_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    KITCHEN_COACH_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (BLENDER_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    BLENDER_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (POTS_PANS_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    POTS_PANS_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (CLICK_COOK_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    CLICK_COOK_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (COOK_IN_ONE_ADDON_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    COOK_IN_ONE_ADDON_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (BAKEWARE_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    BAKEWARE_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (FIVE_SECOND_CHOPPER_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    FIVE_SECOND_CHOPPER_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (FOUR_PIZZA.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    FOUR_PIZZA,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (SNACK_COLLECTION.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    SNACK_COLLECTION,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (FOOD_AND_CO.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    FOOD_AND_CO,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }
        if (BLENDER_WMF_DOMAIN.getDomain().equalsIgnoreCase(appliance.getApplianceDomain())) {
            addon = AddonFactory.createStartupAddon(
                    mContext,
                    BLENDER_WMF_DOMAIN,
                    appliance,
                    mAddonManager);
            addon.getRecipeHolder().setTimerNotificationInterface(
                    new TimerNotificationInterfaceImpl(mContext));
        }

        // The addon is registered first and then added with the flag set to true; both happen only
        // when a domain matched.
        if (addon != null) {
            mAddonManager.registerAddon(addon);
            mAddonManager.addAddon(addon, true);
        }

        // BLE appliances get extra wiring; for any other connection type the addon is only
        // registered.
        if (addon != null && appliance.getConnectionType() == ConnectionType.BLE) {
            // Post the initial disconnected state of the addon
            BleEvent bleEvent = new BleEvent(BleEvent.BleState.DISCONNECTED, addon.getId());
            // Posting sticky keeps this DISCONNECTED event in EventBus, so subscribers that
            // register later still receive the addon's starting state.
            EventBus.getDefault().postSticky(bleEvent);

            // When BLE, wire the BLE connection holder in order to start the pairing tutorial
            if (addon.getConnectionHolder() instanceof AbsBleConnectionHolder) {
                ((AbsBleConnectionHolder) addon.getConnectionHolder())
                        .setStartPairingActivityListener(createStartPairingActivityListener());
            } else {
                // Only logged: the addon stays registered, but without a pairing listener it
                // cannot open the pairing tutorial.
                Timber.e("Appliance connectible but ConnectionHolder is not AbsBleConnectionHolder. Error in Appliance dataref ?");
            }
        }

        // This listener is installed on every call, including calls where no addon was created. It
        // covers addons that the recipe manager creates later from a recipe, not the one built
        // above.
        mAddonRecipeManager.setAddonCreationListener((addonCreated, recipe) -> {
            // Addons created from a recipe that are not startup addons are left without a timer
            // notification interface here.
            if (!addonCreated.isStartupAddon()) {
                return;
            }
            // The recipe's domain key picks the notification type. The four domains listed get the
            // manual interface bound to the new addon's id.
            switch (AddonFactory.AddonDomain.fromString(recipe.getDomain().getKey())) {
                case COMPANION_ADDON_DOMAIN:
                case COOKEO_ADDON_DOMAIN:
                case OPTIGRILL_ADDON_DOMAIN:
                case ACTIFRY_ADDON_DOMAIN:
                    addonCreated.getRecipeHolder().setTimerNotificationInterface(
                            new ManualTimerNotificationInterface(mContext, mAddonManager,
                                    addonCreated.getId()));
                    break;
                // Every other domain, including one that matches no listed case, gets the generic
                // timer notification.
                default:
                    addonCreated.getRecipeHolder().setTimerNotificationInterface(
                            new TimerNotificationInterfaceImpl(mContext)
                    );
            }
        });
    }

    /**
     * Look for the AbsAddon linked to this appliance.
     *
     * @param appliance the appliance that we want to connect
     * @return the Addon that matches this appliance ID if it could be found, null otherwise
     */
    private final AbsAddon getAddonForAddonAppliance(final AddonAppliance appliance) {
        // The lookup needs both the id and the domain, so the same id under a different domain is
        // treated as a different appliance.
        return mAddonApplianceManager.getAddonFromApplianceId(
                appliance.getApplianceId(), appliance.getApplianceDomain());
    }

    /**
     * Gives each BLE connection holder a callback that opens the pairing tutorial. The callback
     * loads the builder's config, registers listeners for when the tutorial exits, and starts the
     * tutorial activity from the application context.
     */
    private AbsBleConnectionHolder.StartPairingActivityListener createStartPairingActivityListener() {
        return new AbsBleConnectionHolder.StartPairingActivityListener() {
            // Cleanup shared by every exit outcome: it removes the given listener and unloads the
            // pairing configuration, so the next start begins from an empty configuration.
            private void exitTutorialListener(final GSPairingExitTutorialListener listener) {
                GSPairingApi.getInstance()
                        .removeExitTutorialListener(listener);
                GSPairingApi.getInstance()
                        .unloadConfiguration();
            }

            @Override
            public void startPairingActivity(
                    final GSPairingConfig.Builder builder,
                    final GSPairingExitTutorialListener listener) {

                // Returns without loading a configuration or registering listeners when the
                // application is not marked as started.
                if (!((CookeatApplication) mContext).isApplicationStarted()) {
                    // if we are in the background, the pairing tutorial is not displayed
                    return;
                }

                // unloads the config, just in case
                GSPairingApi.getInstance().unloadConfiguration();

                // loads the pairing API config
                GSPairingApi.getInstance().loadConfiguration(builder.build());

                // listen to the exit of the Pairing module
                if (listener != null) {
                    // The caller's listener is registered before the internal cleanup listener. It
                    // is not removed by that cleanup.
                    GSPairingApi.getInstance().addExitTutorialListener(listener);
                }
                // The internal listener passes itself to the cleanup, so it is removed after the
                // first exit event, whatever the outcome.
                GSPairingApi.getInstance().addExitTutorialListener(
                        new GSPairingExitTutorialListener() {
                            @Override
                            public void onExitSuccess() {
                                exitTutorialListener(this);
                            }

                            @Override
                            public void onExitCancel() {
                                exitTutorialListener(this);
                            }

                            @Override
                            public void onExitFail(final boolean showSavOption) {
                                exitTutorialListener(this);
                                // Only a failure that carries the after-sales flag opens the
                                // after-sales detail screen; success and cancel just clean up.
                                if (showSavOption) {
                                    Intent savIntent = new Intent(
                                            mContext,
                                            GSSavDetailActivity.class
                                    );
                                    // NEW_TASK is required because the activity is started from
                                    // the application context, not from an Activity.
                                    savIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(savIntent);
                                }
                            }
                        });

                // launches the GS Pairing tutorial
                Intent startPairingIntent = new Intent(
                        mContext,
                        GSPairingTutorialActivity.class
                );
                // CLEAR_TOP plus NEW_TASK: if the tutorial is already in its task, the activities
                // above it are finished and that instance is brought forward instead of stacking a
                // second one.
                startPairingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startPairingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(startPairingIntent);
            }
        };
    }


    private void initDebugMenu() {

    }

    /**
     * The single audience flag stored in the data-tracking preferences turns analytics,
     * performance monitoring and Crashlytics collection on or off together.
     */
    private void initFirebaseTools() {
        boolean userTrackingEnabled = mDataTrackingPrefHelper.getUserFlagAudience();
        mFirebaseAnalyticsHelper.getValue().activateAnalyticsTracking(userTrackingEnabled);
        FirebasePerformanceHelper.activatePerformanceTracking(userTrackingEnabled);
        FirebaseCrashlyticsHelper.activateCrashlytics(userTrackingEnabled);
    }

    /**
     * Builds the recipe init helper with Koin-resolved dependencies. The scale data source is
     * passed as a Lazy, and the two change listeners are fetched eagerly under their
     * recipe-specific names.
     */
    private Completable initModRecipes() {
        RecipesInitHelper recipesInitHelper = new RecipesInitHelper(
                mContext,
                mApplianceSelectionApi.getValue(),
                mAppConfigurationApi,
                NavigationManager.getInstance(),
                mFeatureFlagService,
                KoinJavaComponent.inject(ScaleDeclarationDataSource.class),
                KoinJavaComponent.get(UserAppliancesChangeListener.class, new StringQualifier("RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME")),
                KoinJavaComponent.get(UserKitchenwareChangeListener.class, new StringQualifier("RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME")),
                mGetUgcFeatureUseCase,
                mGetPersonalizedAdaptationFeatureUseCase);
        // These setup steps run synchronously while initMods assembles its chain, in this order:
        // core init, features, appliance and navigation listening, then navigation tags.
        recipesInitHelper.initialize();
        recipesInitHelper.initFeatures();
        recipesInitHelper.listenModAppliance();
        recipesInitHelper.listenNavigation();
        recipesInitHelper.initNavigationTags();
        // Only the weighing step is asynchronous; its Completable heads the chain that initMods
        // returns.
        return recipesInitHelper.initWeighing();
    }

    /**
     * Copies each threshold from the remote feedback feature into the feedback module's config, so
     * when feedback is requested is driven by app configuration. The event collector passed in
     * supplies the events counted against those thresholds.
     */
    private void initModAppFeedback() {
        FeedbackFeature feedbackFeature = mAppConfigurationApi.getFeedbackFeature();
        FeedbackModuleConfig config = new FeedbackModuleConfig.Builder()
                .setMinLaunches(feedbackFeature.getMinLaunches())
                .setMinLaunchesInterval(feedbackFeature.getMinLaunchesInterval())
                .setMinTimeWatching(feedbackFeature.getMinTimeWatching())
                .setMinRating(feedbackFeature.getMinRating())
                .setMinRecipesWatched(feedbackFeature.getMinRecipesWatched())
                .setMinRecipeLaunches(feedbackFeature.getMinRecipeLaunches())
                .setMinShoppingListCreated(feedbackFeature.getMinShoppingListCreated())
                .setMinCollectionSize(feedbackFeature.getMinCollectionSize())
                .setFeedbackPositionList(feedbackFeature.getFeedbackPositionList())
                .setEventCollector(mEventCollector)
                .build();
        FeedbackManager.init(mContext, config);
    }

    private void initModContent() {
        ContentApi.initialize(mContext, mModulesHelper.getContentApiConfig());
        // Replaces the content module's "ContentsPath" and "ContentDetailPath" entries with this
        // app's path strings. This relies on NavigationManager having been set up, as
        // initNavigation does.
        NavigationPath pathContentsPath =
                new NavigationPath.Builder("ContentsPath", mContext.getString(CookeatNavigationDictionary.CktContentsPath.PATH_CKT)).build();
        NavigationManager.getInstance().replaceNavigationPath("ContentsPath", pathContentsPath);

        NavigationPath pathContentDetailPath =
                new NavigationPath.Builder("ContentDetailPath", mContext.getString(CookeatNavigationDictionary.CktContentDetailPath.PATH_CKT)).build();
        NavigationManager.getInstance().replaceNavigationPath("ContentDetailPath", pathContentDetailPath);
    }

    /**
     * Initializes the pairing module with the held context.
     */
    private void initModPairing() {
        GSPairingApi.initialize(mContext);
    }

    /**
     * Initializes the after-sales module with its config from the modules helper.
     */
    private void initModSAV() {
        SavApi.initialize(mContext, mModulesHelper.getSavApiConfig(), "");
    }

    /**
     * The BLE config is built from the context; initMods runs this first, before the other modules
     * start.
     */
    private void initBle() {
        GSBleManager.initialize(mModulesHelper.getBleConfig(mContext));
    }

    /**
     * Creates the app's notification channels with the held context.
     */
    public void initNotificationChannel() {
        NotificationChannelsUtils.createNotificationChannels(mContext);
    }

    /**
     * Initializes the dynamic link module with its config from the modules helper.
     */
    private void initDynamicLink() {
        DynamicLinkApi.initialize(mModulesHelper.getDynamicLinkApiConfig());
    }

    /**
     * Sizes requested images from the screen's pixel width and large-format height. The same
     * Resolution is passed for both size slots, with LOW as the resolution type and library
     * logging turned off.
     */
    private void initModImageLoader() {
        Resolution resolution = getResolution(
                ImageLoaderUtils.getDeviceWidthPx(mContext),
                ImageLoaderUtils.getDeviceHeightPxInLargeFormat(mContext));

        // The size formatter is added before the original-format formatter.
        List imageLoaderSizeFormatters = new ArrayList<>();
        imageLoaderSizeFormatters.add(new ImageLoaderSizeFormatter());
        imageLoaderSizeFormatters.add(new ImageLoaderOriginalFormatter());


        GSImageLoaderConfiguration configuration = new GSImageLoaderConfiguration.Builder()
                .useCustomImpl(new GSDefaultImageLoaderImpl())
                .logLevel(GSImageLoaderConfiguration.LogLevel.NONE)
                .withSizeManagement(CompatibilityUtil.isTablet(mContext),
                        imageLoaderSizeFormatters,
                        resolution, resolution, Resolution.ResolutionType.LOW)
                .build();

        GSImageLoaderManager.init(mContext, configuration);
    }

    private Resolution getResolution(int widthPx, int heightPx) {
        // Integer division truncates; for a 1080 x 1920 screen SD is 270 x 480, HD 360 x 640 and
        // 4K 540 x 960, while native stays 1080 x 1920. A width of 1081 still gives 270 for SD.
        RequestedSize.Dimensions resSD = new RequestedSize.Dimensions(widthPx / RES_SD_FACTOR, heightPx / RES_SD_FACTOR);
        RequestedSize.Dimensions resHD = new RequestedSize.Dimensions(widthPx / RES_HD_FACTOR, heightPx / RES_HD_FACTOR);
        RequestedSize.Dimensions res4K = new RequestedSize.Dimensions(widthPx / RES_4K_FACTOR, heightPx / RES_4K_FACTOR);
        RequestedSize.Dimensions resNative = new RequestedSize.Dimensions(widthPx, heightPx);

        // Every Resolution built here uses the "thumb" placeholder.
        RequestedSize.Placeholder placeholder = new RequestedSize.Placeholder("thumb");

        return new Resolution(placeholder, resSD, resHD, res4K, resNative);
    }

    private void initModTimer() {
        // Uses getApplicationContext here, unlike the direct casts elsewhere, then sets the app's
        // receiver class to handle timer broadcasts.
        GSTimerManager.initialize((Application) mContext.getApplicationContext());
        GSTimerManager.getInstance().setBroadcastReceiverClass(CktTimerBroadcastReceiver.class);
    }

    /**
     * Initializes the program API with its module config, the localized manual-mode label and the
     * on-air illustration from the use case that was resolved at construction.
     */
    private void initProgramApi() {
        ProgramsApi.Companion.initialize(
                mModulesHelper.getProgramModuleConfig(),
                mContext.getString(R.string.common_remote_manual_mode),
                mGetDashboardOnAirIllustration.invoke().getOptiGrillIllustration()
        );
    }

    /**
     * Creates a new IoT init helper on each call and passes it the configuration received by
     * initMods.
     */
    private void initModIot(Configuration configuration) {
        ModIotInitHelper modIotInitHelper = new ModIotInitHelper();
        modIotInitHelper.initMod(configuration);
    }
}
