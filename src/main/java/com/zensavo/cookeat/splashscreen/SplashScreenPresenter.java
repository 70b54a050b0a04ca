/*
 * Runs the app's startup sequence as a state machine. onStateChanged maps each SplashScreenState
 * to one step, and each step's result moves to the next state. That result may come from a
 * dependency-loader callback, an Rx result or a view callback. The order is: load the startup
 * dependencies, pick the locale, load the localized dependencies, check cookies, handle the BLE
 * permission, then the onboarding, subscription and account gates, appliance selection, and
 * finally navigation. A paused flag set by onPause makes onStateChanged drop states until start
 * runs again. One loader listener instance serves both loading phases, and most view calls are
 * guarded by isActive.
 */
package com.zensavo.cookeat.splashscreen;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zensavo.cookeat.appconfig.AppConfigurationApi;
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCase;
import com.zensavo.cookeat.ble.usecase.IsThereAtLeastOnePairedBleApplianceUseCase;
import com.zensavo.cookeat.ble.usecase.ShouldRequestBlePermissionUseCase;
import com.zensavo.cookeat.brand.BrandFactory;
import com.zensavo.cookeat.brand.anim.CookeatBrand;
import com.zensavo.cookeat.dependencyloader.AbsLoaderService;
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader;
import com.zensavo.cookeat.dependencyloader.DependencyLoaderStateListener;
import com.zensavo.cookeat.error.collect.CookeatError;
import com.zensavo.cookeat.error.collect.CookeatErrorHandler;
import com.zensavo.cookeat.mandatoryaccount.usecase.ShouldDisplayMandatoryAccountInformativePopupUseCase;
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase;
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase;
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCase;
import com.zensavo.cookeat.purchasely.usecase.ShouldSkipSubscriptionCheckUseCase;
import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepository;
import com.zensavo.cookeat.splashscreen.transition.usecase.ShouldPlaySplashscreenTransitionUseCase;
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase;
import com.zensavo.cookeat.utils.Preconditions;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3ActivityForResultHelper;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization;
import com.zensavo.modcore.extension.MarketLangKt;
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration;
import com.zensavo.modcore.service.core.locale.GSLocaleService;
import com.zensavo.moddatatracking.api.legal.usecase.CheckCookiesValidityUseCase;
import com.zensavo.moduser.api.user.UserApi;
import com.orhanobut.hawk.Hawk;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * View-facing entry points are start and onPause, the language callbacks, the legal-cookies
 * callbacks, the appliance selection result and the transition callback; everything else is
 * internal steps reached through onStateChanged.
 */
public class SplashScreenPresenter implements SplashScreenContract.Presenter {

    /**
     * Prefix added to every Crashlytics breadcrumb written by logTrace.
     */
    private static final String TAG = "SplashScreenPresenter";

    /**
     * These three are resolved from Koin when the presenter is constructed, so their definitions
     * must already be registered at that moment.
     */
    private final AppConfigurationApi mAppConfigurationApi = KoinJavaComponent.get(AppConfigurationApi.class);
    private final LocaleAutomaticSelector mLocaleAutomaticSelector = KoinJavaComponent.get(LocaleAutomaticSelector.class);
    private final GSLocaleService mLocaleService = KoinJavaComponent.get(GSLocaleService.class);
    /**
     * Lazy injections are resolved on the first getValue() call, so a dependency that a given path
     * never reaches is never created.
     */
    private final Lazy<ApplianceSelectionInitHelper> mApplianceSelectionInitHelper = KoinJavaComponent.inject(ApplianceSelectionInitHelper.class);
    private final Lazy<ShouldDisplayOnBoardingV2UseCase> mShouldDisplayOnBoardingV2UseCase =
            KoinJavaComponent.inject(ShouldDisplayOnBoardingV2UseCase.class);
    private final Lazy<ShouldPlaySplashscreenTransitionUseCase> mShouldPlaySplashscreenTransitionUseCase =
            KoinJavaComponent.inject(ShouldPlaySplashscreenTransitionUseCase.class);
    private final Lazy<SplashscreenTransitionRepository> mSplashscreenTransitionRepository =
            KoinJavaComponent.inject(SplashscreenTransitionRepository.class);
    private final Lazy<CheckCookiesValidityUseCase> mCheckCookiesValidityUseCase = KoinJavaComponent.inject(CheckCookiesValidityUseCase.class);
    private final Lazy<SaveNotSynchronizedUserAppliancesIntoProfileUseCase> mSaveNotSynchronizedUserAppliancesIntoProfileUseCase =
            KoinJavaComponent.inject(SaveNotSynchronizedUserAppliancesIntoProfileUseCase.class);
    private final Lazy<CookeatErrorHandler> mCookeatErrorHandler = KoinJavaComponent.inject(CookeatErrorHandler.class);

    private final Lazy<IsBrandPremiumUseCase> isBrandPremium = KoinJavaComponent.inject(IsBrandPremiumUseCase.class);
    private final Lazy<ShouldSkipSubscriptionCheckUseCase> shouldSkipSubscriptionCheck =
        KoinJavaComponent.inject(ShouldSkipSubscriptionCheckUseCase.class);
    private final Lazy<HasSubscriptionActiveUseCase> hasSubscriptionActive = KoinJavaComponent.inject(HasSubscriptionActiveUseCase.class);
    private final Lazy<ShouldRequestBlePermissionUseCase> mShouldRequestBlePermissionUseCase =
            KoinJavaComponent.inject(ShouldRequestBlePermissionUseCase.class);
    private final Lazy<IsThereAtLeastOnePairedBleApplianceUseCase> mIsThereAtLeastOnePairedBleApplianceUseCase =
            KoinJavaComponent.inject(IsThereAtLeastOnePairedBleApplianceUseCase.class);

    private final Lazy<ClearAndRefreshDigitalServicesUseCase> mClearAndRefreshDigitalServicesUseCase = KoinJavaComponent.inject(ClearAndRefreshDigitalServicesUseCase.class);
    private final Lazy<ShouldDisplayMandatoryAccountInformativePopupUseCase> shouldDisplayMandatoryAccountInformativePopup = KoinJavaComponent.inject(ShouldDisplayMandatoryAccountInformativePopupUseCase.class);


    private final SplashScreenContract.View mView;
    private final AppDependencyLoader mAppDependencyLoader;
    private final UserApi userApi;
    /**
     * While true, onStateChanged drops every state instead of queueing it. Only start clears it,
     * and start restarts the sequence from STARTED.
     */
    private boolean mPaused = false;
    /**
     * Starts true so the first pass runs the cookie check. The OK and error callbacks set it to
     * false, so the next startCookiesValidation goes straight to COOKIES_ACCEPTED, while cancel
     * keeps the check on.
     */
    private boolean mShouldShowLegal = true;

    /**
     * Translates loader states into splash states. It unregisters itself on every state except
     * LOADING and NOT_INIT, so later loader notifications cannot replay a finished step. The same
     * instance is passed for both the startup and the localized loading phases.
     */
    private final DependencyLoaderStateListener mDependencyLoaderStateListener = new DependencyLoaderStateListener() {
        @Override
        public void onDependenciesLoaded(AbsLoaderService.LoadState state) {
            switch (state) {
                case LOADING:
                    onStateChanged(SplashScreenState.LOADING);
                    break;
                case INIT_READY:
                    // The listener is removed before dispatching because the steps that follow may
                    // register this same instance again for the localized phase.
                    mAppDependencyLoader.removeLoadStateListener(this);
                    onStateChanged(SplashScreenState.INIT_DEPENDENCIES_LOADED);
                    break;
                case LOCALE_READY:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    onStateChanged(SplashScreenState.LOCALIZED_DEPENDENCIES_LOADED);
                    break;
                case MUST_UPGRADE:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    displayMustUpgrade();
                    break;
                // NOT_INIT leaves the listener registered and changes nothing, waiting for a later
                // state.
                case NOT_INIT:
                    // Do nothing
                    break;
                // Any loader state not listed above is treated as a failure and ends the sequence
                // in ERROR.
                default:
                    mAppDependencyLoader.removeLoadStateListener(this);
                    onStateChanged(SplashScreenState.ERROR);
                    break;
            }
        }
    };

    public SplashScreenPresenter(SplashScreenContract.View configurationView,
                                 AppDependencyLoader loader,
                                 UserApi userApi) {
        // Only the view is checked; the loader and userApi are stored as given, and the loader is
        // used from start onward.
        mView = Preconditions.checkNotNull(configurationView, "configurationView cannot be null!");
        this.mAppDependencyLoader = loader;
        this.userApi = userApi;
    }

    /**
     * Writes the message both to Timber and to the Crashlytics log. For example, "onStateChanged
     * STARTED" is logged to Crashlytics as "SplashScreenPresenter - onStateChanged STARTED".
     */
    private void logTrace(String message) {
        Timber.d(message);
        FirebaseCrashlytics.getInstance().log(TAG + " - " + message);
    }

    @Override
    public void start() {
        // The flag must be cleared first, otherwise onStateChanged would drop STARTED.
        mPaused = false;
        onStateChanged(SplashScreenState.STARTED);
    }

    @Override
    public void onPause() {
        mPaused = true;
        // Detaching stops loader callbacks during the pause. start registers the listener again
        // through loadInitDependencies, which reloads from the beginning.
        mAppDependencyLoader.removeLoadStateListener(mDependencyLoaderStateListener);
    }

    @Override
    public void onDefaultLanguageSelected(Localization localization) {
        logTrace("==> onDefaultLanguageSelected()");

        // The locale is configured before LANGUAGE_SELECTED so that refreshViewLocale and the
        // localized dependency loading both see the new language and market.
        processLanguageChange(localization);
        onStateChanged(SplashScreenState.LANGUAGE_SELECTED);

        logTrace("<== onDefaultLanguageSelected()");
    }

    @Override
    public void onChooseLanguageSelected() {
        logTrace("==> onChooseLanguageSelected");

        if (mView.isActive()) {
            mView.displayLanguageSelection();
        }

        logTrace("<== onChooseLanguageSelected()");
    }

    /**
     * Single dispatch point for the sequence. Every step either ends by calling it with the next
     * state or leaves the flow waiting on the view.
     */
    private void onStateChanged(SplashScreenState state) {
        // Dropped states are lost, not deferred, so an async result that arrives while paused
        // cannot advance the flow.
        if (mPaused) {
            return;
        }

        logTrace("onStateChanged " + state);

        switch (state) {
            case STARTED:
                showBrandLogoAndThemeIfBrandedApp();
                loadInitDependencies();
                break;
            case COOKIES_ACCEPTED:
                requestBlePermissionIfNecessary();
                break;
            case LOADING:
                if (mView.isActive()) {
                    mView.toggleLoading(true);
                }
                break;
            // Batch is enabled on the view before the locale is chosen, right after the startup
            // dependencies are ready.
            case INIT_DEPENDENCIES_LOADED:
                enableBatch();
                startLanguageSelection();
                break;
            case LANGUAGE_SELECTED:
                refreshViewLocale();
                loadLocalizedDependencies();
                break;
            // The page-load event is dispatched once the localized dependencies are available, and
            // then the cookie check starts.
            case LOCALIZED_DEPENDENCIES_LOADED:
                dispatchPageLoad();
                startCookiesValidation();
                break;
            case BLUETOOTH_PERMISSION_REQUEST_DONE:
                displayOnBoarding();
                break;
            case BOARDING_SHOWN:
                startApplianceSelection();
                break;
            // Selection success adds no work of its own; it recurses straight into the final
            // success state.
            case APPLIANCE_SELECTED:
                onStateChanged(SplashScreenState.SPLASHSCREEN_OVER_WITH_SUCCESS);
                break;
            case SPLASHSCREEN_OVER_WITH_SUCCESS:
                goToNextActivity();
                break;
            // ERROR and any unhandled state hide the loader and show the error view. There is no
            // retry from here.
            case ERROR:
            default:
                hideLoader();

                logTrace("==> SplashScreenPresenter(): ERROR");

                if (mView.isActive()) {
                    mView.showError();
                }

                break;
        }
    }

    @Override
    public void onApplianceSelectionResultReceived(Intent data) {
        // The sync runs only when the result carries new user appliances. ignoreElements turns it
        // into a completion-only stream, and onErrorComplete makes sync failures only logged,
        // never surfaced. The subscription is not kept.
        if (data != null && ApplianceSelectionV3ActivityForResultHelper.getResultDataFromIntent(data) instanceof ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances) {
            mSaveNotSynchronizedUserAppliancesIntoProfileUseCase.getValue().invoke()
                    .ignoreElements()
                    .doOnError(Timber::e)
                    .onErrorComplete()
                    .subscribe();
        }
    }

    @Override
    public void onTransitionSchedule() {
        // Delegates to the transition repository; nothing else in the sequence changes.
        mSplashscreenTransitionRepository.getValue().onSplashscreenTransitionBeenPlay();
    }

    /**
     * A request is considered only when the use case asks for it and onboarding v2 is off;
     * otherwise the flow moves straight on. Even then, the request is made only if a paired BLE
     * appliance exists. There is no observeOn here, so the callbacks run on whatever thread the
     * Single emits on.
     */
    private void requestBlePermissionIfNecessary() {
        if (mShouldRequestBlePermissionUseCase.getValue().invoke()
                && !isOnBoardingEnabled()) {
            mIsThereAtLeastOnePairedBleApplianceUseCase.getValue().invoke()
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Boolean isThereAtLeastOnePairedBleAppliance) {
                            if (!mView.isActive()) {
                                return;
                            }

                            // With no paired appliance there is nothing to ask permission for, so
                            // the step is counted as done.
                            if (isThereAtLeastOnePairedBleAppliance) {
                                mView.requestBlePermission();
                            } else {
                                onStateChanged(SplashScreenState.BLUETOOTH_PERMISSION_REQUEST_DONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // When the paired-appliance lookup fails, the permission is requested
                            // anyway rather than skipped.
                            Timber.e(e);
                            mView.requestBlePermission();
                        }
                    });
        } else {
            onStateChanged(SplashScreenState.BLUETOOTH_PERMISSION_REQUEST_DONE);
        }
    }

    private void refreshViewLocale() {
        if (mView.isActive()) {
            // The view receives the language, plus the market converted to country format by
            // MarketLangKt.
            mView.updateLanguage(mLocaleService.getLang(), MarketLangKt.toCountryFormat(mLocaleService.getMarket()));
        }
    }

    private void loadLocalizedDependencies() {
        mAppDependencyLoader.loadLocalizedDependencies(mDependencyLoaderStateListener);
    }

    private void hideLoader() {
        if (mView.isActive()) {
            mView.toggleLoading(false);
        }
    }

    private void dispatchPageLoad() {
        if (mView.isActive()) {
            mView.dispatchPageLoadEvent();
        }
    }

    private void enableBatch() {
        if (mView.isActive()) {
            mView.enableBatch();
        }
    }

    private void displayMustUpgrade() {
        if (mView.isActive()) {
            mView.showMustUpgradeDialog();
        }
    }

    /**
     * Called for every STARTED, so resuming after a pause reloads the startup dependencies.
     */
    private void loadInitDependencies() {
        if (mView.isActive()) {
            mView.displayVersion();
        }

        // Removing before registering keeps a repeated start from attaching the same listener
        // twice.
        mAppDependencyLoader.removeLoadStateListener(mDependencyLoaderStateListener);
        mAppDependencyLoader.loadStartupDependencies(mDependencyLoaderStateListener);

    }

    private boolean isOnBoardingEnabled() {
        return mShouldDisplayOnBoardingV2UseCase.getValue().invoke();
    }

    /**
     * Guarded by mShouldShowLegal. The callbacks are observed on the main thread because they can
     * show dialogs.
     */
    void startCookiesValidation() {
        if (mShouldShowLegal) {
            shouldRequestCookiesValidation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean shouldRequestCookiesValidations) {
                        if (!mView.isActive()) {
                            return;
                        }

                        // Showing the dialog stops the sequence here; COOKIES_ACCEPTED is not
                        // dispatched on this path.
                        if (shouldRequestCookiesValidations) {
                            mView.showCookiesValidationDialog();
                        } else {
                            onStateChanged(SplashScreenState.COOKIES_ACCEPTED);
                        }
                    }

                    // A lookup failure shows the error view and records a CookiesValidationError.
                    // The sequence does not continue.
                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable);
                        if (mView.isActive()) {
                            mView.showError();
                        }
                        mCookeatErrorHandler.getValue().collect(new CookeatError.StartUpErrorElement.CookiesValidationError(throwable));
                    }
                });
        } else {
            onStateChanged(SplashScreenState.COOKIES_ACCEPTED);
        }
    }

    private Single<Boolean> shouldRequestCookiesValidation() {
        return mCheckCookiesValidityUseCase.getValue()
            .invoke()
            .map(cookiesValidity -> cookiesValidity == CheckCookiesValidityUseCase.CookiesValidity.INVALID);
    }

    private void processLanguageChange(Localization localization) {
        logTrace("==> processLanguageChange()");

        // The configuration takes the language, the country converted to market format, and the
        // raw country, in that order.
        mLocaleService.configure(new GSLocaleConfiguration(
                localization.getLang(),
                MarketLangKt.toMarketFormat(localization.getCountry()),
                localization.getCountry()
        ));
        refreshViewLocale();

        logTrace("<== processLanguageChange()");
    }


    @Override
    public void onLegalCookiesOkReceived() {
        mShouldShowLegal = false;
    }

    @Override
    public void onLegalCookiesCancelReceived() {
        mShouldShowLegal = true;
    }

    @Override
    public void onLegalCookiesErrorReceived() {
        mShouldShowLegal = false;
    }

    private void displayApplianceSelection() {
        logTrace("==> displayApplianceSelection()");

        if (mView.isActive()) {
            mView.displayApplianceSelection();
        }

        logTrace("<== displayApplianceSelection()");
    }

    /**
     * The checks run in a fixed order and the first match wins. An enabled onboarding v2 comes
     * first, then the subscription check for premium brands. Next, for an unauthenticated user
     * with a mandatory account, comes the informative popup; if that popup is not wanted,
     * onboarding is shown instead. If nothing matches, the flow goes on to appliance selection.
     * For example, a premium brand that does not skip the check never reaches the account checks.
     */
    private void displayOnBoarding() {
        if (isOnBoardingEnabled()) {
            logTrace("==> displayOnBoarding()");
            if (mView.isActive()) {
                mView.displayOnBoarding(true);
            }
            logTrace("<== displayOnBoarding()");
        } else if (this.shouldCheckSubscription()){
            this.checkSubscriptionsActive();
        } else if (this.isMandatoryAccount() && !userApi.isUserAuthenticated() && this.shouldDisplayMandatoryAccountInformation()) {
            this.displayMandatoryAccountInformation();
        } else if (mAppConfigurationApi.isAccountMandatory() && !userApi.isUserAuthenticated()) {
            mView.displayOnBoarding(true);
        } else {
            onStateChanged(SplashScreenState.BOARDING_SHOWN);
        }
    }

    private boolean shouldDisplayMandatoryAccountInformation() {
        return this.shouldDisplayMandatoryAccountInformativePopup.getValue().invoke();
    }

    private void displayMandatoryAccountInformation() {
        if (this.mView.isActive()) {
            this.mView.displayMandatoryAccount();
        }
    }

    private boolean isMandatoryAccount() {
        return this.mAppConfigurationApi.isAccountMandatory();
    }

    private boolean shouldCheckSubscription() {
        // True only when the brand is premium and the skip use case returns false.
        return this.isBrandPremium.getValue().invoke() && !this.shouldSkipSubscriptionCheck.getValue().invoke();
    }

    private void checkSubscriptionsActive() {
        this.hasSubscriptionActive.getValue().invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Boolean>() {
                @Override public void onSubscribe(Disposable d) { }

                @Override
                public void onSuccess(Boolean hasActiveSubscription) {
                    // An active subscription, or the paywall-skip flag together with an
                    // authenticated user, lets the flow continue. Otherwise onboarding is shown,
                    // and a lookup error also leads to onboarding.
                    if (hasActiveSubscription || isPaywallSkipped()) {
                        onStateChanged(SplashScreenState.BOARDING_SHOWN);
                    } else {
                        mView.displayOnBoarding(true);
                    }
                }

                @Override public void onError(Throwable throwable) {
                    mView.displayOnBoarding(true);
                }
            });
    }

    private void startLanguageSelection() {
        // When automatic selection succeeds, the flow goes on directly. Any other result shows a
        // dialog with the best available match and waits for the user.
        mLocaleAutomaticSelector.tryToSelectLocale()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LocaleSelectionResult>() {
                    @Override
                    public void onSubscribe(Disposable unused) {

                    }

                    @Override
                    public void onSuccess(LocaleSelectionResult localeSelectionResult) {
                        if (localeSelectionResult.getState() == LocaleSelectionState.SELECTED) {
                            onStateChanged(SplashScreenState.LANGUAGE_SELECTED);
                        } else {
                            if (mView.isActive()) {
                                mView.showLocaleLanguageNotAvailableDialog(localeSelectionResult.getBestMatch());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to retrieve configuration");
                        logTrace("startLanguageSelection onSyncFail" + e);
                        // The state change comes before the error is collected, so the view shows
                        // the error even if collection misbehaves.
                        onStateChanged(SplashScreenState.ERROR);
                        mCookeatErrorHandler.getValue().collect(new CookeatError.StartUpErrorElement.LanguageSelectionError(e));
                    }
                });
    }

    private void startApplianceSelection() {
        // The callback can fire several times per run. LOADING shows the loader,
        // USER_SELECTION_NEEDED opens the selection screen, and SUCCESS leads through
        // APPLIANCE_SELECTED to navigation.
        mApplianceSelectionInitHelper.getValue().start(applianceSelectionState -> {
            switch (applianceSelectionState) {
                case NOT_INIT:
                    logTrace("ApplianceSelectionState NOT_INIT");
                    break;
                case LOADING:
                    onStateChanged(SplashScreenState.LOADING);
                    break;
                case USER_SELECTION_NEEDED:
                    displayApplianceSelection();
                    break;
                case SUCCESS:
                    onStateChanged(SplashScreenState.APPLIANCE_SELECTED);
                    break;
                default:
                    onStateChanged(SplashScreenState.ERROR);
                    break;
            }
        });
    }

    private void showBrandLogoAndThemeIfBrandedApp() {
        if (mView.isActive()) {
            // The brand is derived from the configured domain key. A null brand means the app is
            // not branded, and the view keeps its default logo, theme and background.
            final CookeatBrand cookeatBrand = new BrandFactory().buildFromDomainKey(
                    mAppConfigurationApi.getCurrentDomainKey());

            if (cookeatBrand != null) {
                updateViewFromBrand(cookeatBrand);
            }
        }
    }

    /**
     * Applies the brand's splash logo, theme and background colour attribute to the view; the
     * caller has already checked isActive.
     */
    private void updateViewFromBrand(CookeatBrand cookeatBrand) {
        mView.displayBrandLogo(cookeatBrand.getSplashScreenBrandResId());
        mView.setTheme(cookeatBrand.getThemeId());
        mView.setBackgroundColorAttr(cookeatBrand.getSplashscreenBackground());
    }

    private void goToNextActivity() {
        // Digital services are cleared and refreshed before leaving. Both completion and error
        // navigate the same way, so a refresh failure never blocks leaving the splash screen. The
        // transition flag is read at the moment of navigation.
        mClearAndRefreshDigitalServicesUseCase.getValue().invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable unused) {
                    }

                    @Override
                    public void onComplete() {
                        logTrace("==> goToNextActivity()");

                        if (mView.isActive()) {
                            final boolean shouldDisplaySplashscreenTransition = shouldDisplaySplashscreenTransition();
                            mView.goToNextActivity(shouldDisplaySplashscreenTransition);
                        }
                        logTrace("<== goToNextActivity()");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        logTrace("==> goToNextActivity()");

                        if (mView.isActive()) {
                            final boolean shouldDisplaySplashscreenTransition = shouldDisplaySplashscreenTransition();
                            mView.goToNextActivity(shouldDisplaySplashscreenTransition);
                        }
                        logTrace("<== goToNextActivity()");
                    }
                });
    }

    private boolean isPaywallSkipped() {
        // The Hawk flag defaults to false when unset. It skips the paywall only when the user is
        // also authenticated.
        return Hawk.get("SKIP_PAYWALL_KEY", false)
            && userApi.isUserAuthenticated();
    }

    private boolean shouldDisplaySplashscreenTransition() {
        return mShouldPlaySplashscreenTransitionUseCase.getValue().invoke();
    }
}
