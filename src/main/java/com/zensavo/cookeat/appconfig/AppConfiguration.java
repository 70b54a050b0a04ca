/*
 * Declares, without implementing them, the reads callers make on the app configuration. Each
 * getter's annotation states whether it may return null, so Kotlin callers see non-null or
 * nullable types. The market configuration is offered both as a Single and as a nullable
 * synchronous value. Cache invalidation comes back as a Completable, so callers choose when to run
 * it.
 */
package com.zensavo.cookeat.appconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance;
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketUgcFeature;
import com.zensavo.cookeat.appconfig.local.model.json.analytics.Analytics;
import com.zensavo.cookeat.appconfig.local.model.json.domain.IotConfiguration;
import com.zensavo.cookeat.appconfig.local.model.json.feature.BatchFeature;
import com.zensavo.cookeat.appconfig.local.model.json.feature.FacebookFeature;
import com.zensavo.cookeat.appconfig.local.model.json.feature.FeedbackFeature;
import com.zensavo.cookeat.appconfig.local.model.json.feature.RemoteFeature;
import com.zensavo.cookeat.appconfig.local.model.json.feature.WeighingFeature;
import com.zensavo.cookeat.brand.anim.CookeatBrand;
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The values of {@link AppConfigurationApi}: the local configuration (environment, domain, API key,
 * features) and the market's configuration from the configuration service. Declared as Java
 * getters so that Kotlin callers may read them either as properties or as getters.
 */
public interface AppConfiguration {

    @NonNull
    String getCurrentEnvironmentName();

    @NonNull
    String getCurrentEnvironmentUrl();

    @NonNull
    String getCurrentApiKey();

    @NonNull
    String getCurrentDomainKey();

    @NonNull
    String getCurrentVersionName();

    /**
     * Null when the current environment is not in the local configuration.
     */
    @Nullable
    IotConfiguration getCurrentIotConfiguration();

    /**
     * Tells whether the local configuration values can be read yet.
     */
    boolean isLocalConfigurationLoaded();

    @NonNull
    Analytics getAnalytics();

    @NonNull
    BatchFeature getBatchFeature();

    @NonNull
    FacebookFeature getFacebookFeature();

    @NonNull
    FeedbackFeature getFeedbackFeature();

    @NonNull
    WeighingFeature getWeighingFeature();

    @NonNull
    RemoteFeature getRemoteFeature();

    /**
     * A Single either succeeds with a non-null Configuration or fails; it cannot emit null.
     */
    @NonNull
    Single<Configuration> getConfigurationForAppLocale();

    /**
     * The synchronous counterpart of the Single, which may be null when no configuration is
     * available.
     */
    @Nullable
    Configuration getSynchronousConfiguration();

    boolean hasLocalData();

    /**
     * Does nothing until subscribed, since it is a Completable.
     */
    @NonNull
    Completable invalidateCache();

    @NonNull
    CookeatBrand getBrand();

    boolean isAccountMandatory();

    boolean isAggregationServiceEnabled();

    boolean isKitchenwareCarouselEnabled();

    boolean isRatingInAppEnabled();

    @NonNull
    MarketUgcFeature getUgcFeature();

    /**
     * Keyed by strings; the shown code does not say what the keys are.
     */
    @NonNull
    Map<String, MarketDefaultAppliance> getMarketDefaultAppliances();

    /**
     * Both of these may be null, so callers must handle their absence.
     */
    @Nullable
    String getSfmcAppId();

    @Nullable
    String getSfmcAccessToken();

    @NonNull
    String getFeedbackEmail();
}
