/*
 * Builds configuration objects for the app's feature modules from the current app configuration
 * (environment URL, API key, brand) and locale (market, language), pushes them into module
 * singletons to reset them, and clears cached module data. Every config property has a custom
 * getter that rebuilds from live values on each read, so calling a refresh method after an
 * environment or locale change picks up the new values. Most config properties start from one
 * shared generic builder. The delete methods subscribe to Rx operations without waiting for them,
 * and their errors are only logged.
 */
package com.zensavo.cookeat.module

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi
import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dynamiclink.api.DynamicLinkApi
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.myfridge.MyFridgeIngredientApi
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.cookeat.modrecipes.api.searchhistory.SearchHistoryRepository
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.utils.CookeatChuckerInterceptor
import com.zensavo.cookeat.utils.NotificationChannelsUtils
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod_android_sav.api.SavApi
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modble.managers.GSBleModuleConfig
import com.zensavo.modble.services.GSBleService
import com.zensavo.modcore.GSModuleConfig
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.brand.getThemeOrDialogTheme
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.DataTrackingModuleConfig
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnews.api.NewsApi
import com.zensavo.modpairing.api.GSPairingApi
import com.zensavo.modpairing.api.GSPairingUiParams
import com.zensavo.modpairing.api.beans.GSPairingConfig
import com.zensavo.modtimer.GSTimerManager
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Constructor dependencies come from the caller, while the repositories below are resolved through
 * Koin.
 */
class GSModulesHelper(
    private val context: Context,
    private val appConfigurationApi: AppConfigurationApi,
    private val client: OkHttpClient,
    private val localeService: GSLocaleService,
    private val eventCollector: GSEventCollector,
    private val dataTrackingApi: DataTrackingApi,
    private val addonManager: AddonManager,
    private val addonRecipesManager: AddonRecipeManager
) : KoinComponent {

    /**
     * Koin's lazy inject resolves each repository on first access, so Koin must be started before
     * any delete or notebook refresh method runs.
     */
    private val mRecipeRepository: RecipeRepository by inject()
    private val notebookApi: NotebookApi by inject()
    private val marketingFoodRepository: MarketingFoodRepository by inject()
    private val myFridgeIngredientApi: MyFridgeIngredientApi by inject()
    private val searchHistoryRepository: SearchHistoryRepository by inject()
    private val recipeHistoryRepository: RecipeHistoryRepository by inject()
    private val suggestionRepository: SuggestionRepository by inject()
    private val newsApi: NewsApi by inject()

    /**
     * Rebuilds the analytics config from the current analytics section and locale, then hands it
     * to the data tracking API.
     */
    fun refreshSebAnaApiConfig() {
        dataTrackingApi.updateConfig(analyticsConfig)
    }

    fun refreshSavApiConfig() {
        // Reading the property runs its getter, so this is a freshly built config and not a cached
        // one.
        val savApiConfig = savApiConfig
        SavApi.getInstance().resetAndReconfigure(savApiConfig)
    }

    fun refreshCommentApiConfig() {
        val commentsApiConfig = commentsApiConfig
        CommentsApi.getInstance().resetAndConfigure(commentsApiConfig)
    }

    fun refreshNotebookApiConfig() {
        // The notebook API is reset without a config passed from here.
        notebookApi.resetAndReconfigure()
    }

    fun refreshContentApiConfig() {
        val contentApiConfig = contentApiConfig
        ContentApi.getInstance().resetAndReconfigure(contentApiConfig)
    }

    fun refreshPairingApiConfig() {
        // Pairing gets no new config here. It is only released, and a new config is built per
        // pairing flow through getPairingApiConfig.
        GSPairingApi.release()
    }

    fun refreshDynamicLinkApiConfig() {
        val dynamicLinkApiConfig = dynamicLinkApiConfig
        DynamicLinkApi.getInstance().resetAndConfigure(dynamicLinkApiConfig)
    }

    fun refreshProgramApiConfig() {
        // getInstance can return null here; in that case the safe call skips the reconfigure
        // entirely.
        ProgramsApi.getInstance()?.resetAndConfigure(programModuleConfig)
    }

    /**
     * Same as the generic builder, with no API version set.
     */
    val programModuleConfig: GSModuleConfig
        get() = createGenericModuleConfig().build()

    /**
     * Built from the analytics section of the app configuration plus the locale service, with
     * flags always enabled and the Chucker interceptor always attached.
     */
    val analyticsConfig: DataTrackingModuleConfig
        get() {
            val sebAnalytics = appConfigurationApi.analytics.sebAnalytics

            val lang = localeService.lang
            val market = localeService.market

            val ssid = sebAnalytics.ssid
            val environment = sebAnalytics.environment
            val collectionInformation = AnalyticsUtils.getFormattedLocale()
            // The schema version string resource becomes the event tag base passed to the builder.
            val eventTagBase = context.getString(R.string.schema_version)

            return DataTrackingModuleConfig.Builder(
                    ssid,
                    environment,
                    market,
                    lang,
                    collectionInformation,
                    "32.0.1.1",
                    eventTagBase
            )
                    .setIsVerboseModeEnabled(sebAnalytics.isVerboseMode)
                    .setAreFlagsEnabled(true)
                    .addChuckInterceptor(CookeatChuckerInterceptor(context))
                    .build()
        }

    /**
     * Unlike the generic builder, this config takes its theme from getThemeOrDialogTheme(context)
     * rather than brand.themeId, and it sets API version v2.
     */
    val commentsApiConfig: GSModuleConfig
        get() = GSModuleConfig.Builder(
                appConfigurationApi.currentEnvironmentUrl,
                "PRO",
                localeService.market,
                localeService.lang,
                appConfigurationApi.currentApiKey
        )
                .setActivityTheme(appConfigurationApi.brand.getThemeOrDialogTheme(context))
                .setEventCollector(eventCollector)
                .setOkHttpClient(client)
                .setAPIVersion("v2")
                .build()

    /**
     * Work is deferred by Single.fromCallable, so locale and theme are read only when a subscriber
     * subscribes. A null bleAppliance makes the !! throw inside the callable, so the Single ends
     * in onError instead of this method throwing. The unbuilt builder is returned so the caller
     * can set more options.
     */
    fun getPairingApiConfig(bleAppliance: GSBleAppliance?, pairingMode: Int, resumingStep: Int, uiParams: GSPairingUiParams?): Single<GSPairingConfig.Builder> {
        return Single.fromCallable {
            var applianceName = ""
            var applianceId = ""
            // Only an AddonAppliance supplies a name and an id; any other appliance passes the
            // initial values unchanged.
            if (bleAppliance is AddonAppliance) {
                applianceName = bleAppliance.applianceName
                applianceId = bleAppliance.applianceId
            }

            val lang = localeService.lang
            val market = localeService.market

            GSPairingConfig.Builder(bleAppliance!!, lang, market, applianceName, applianceId)
                    .setActivityTheme(appConfigurationApi.brand.getThemeOrDialogTheme(context))
                    .setPairingMode(pairingMode)
                    .setResumingStep(resumingStep)
                    .setEventCollector(eventCollector)
                    .setBleCompatible(true)
                    .setUiParams(uiParams)
        }
    }

    /**
     * This is the generic config with API version v2.
     */
    val contentApiConfig: GSModuleConfig
        get() = createGenericModuleConfig().setAPIVersion("v2").build()

    /**
     * Uses the context parameter, not the class's context field, for both the BLE config builder
     * and the foreground notification on the BLE channel.
     */
    fun getBleConfig(context: Context): GSBleModuleConfig {
        val builder = GSBleModuleConfig.Builder(context, GSBleService::class.java)
        val notificationBuilder = NotificationCompat.Builder(context, NotificationChannelsUtils.getBleChannelId(context))

        notificationBuilder.setContentTitle(context.getString(R.string.common_notification_bluetooth_connection))
                .setContentText(context.getString(R.string.common_notification_bluetooth_message))
                .setSmallIcon(R.drawable.ic_notification)

        // The Stop action is added only when a pending intent exists.
        val stopBleIntent = createStopBleIntent(context)
        if (stopBleIntent != null) {
            notificationBuilder.addAction(NotificationCompat.Action(R.drawable.ic_stop, "Stop", stopBleIntent))
        }

        builder.setNotification(notificationBuilder.build())

        return builder.build()
    }

    // No stop action is provided, so the notification is built without one.
    private fun createStopBleIntent(context: Context): PendingIntent? {
        return null
    }

    /**
     * The shopping list and dynamic link configs are identical generic configs without an API
     * version.
     */
    val shoppingListApiConfig: GSModuleConfig
        get() = createGenericModuleConfig().build()

    val dynamicLinkApiConfig: GSModuleConfig
        get() = createGenericModuleConfig().build()

    /**
     * This is the generic config with API version v2, the same shape as contentApiConfig.
     */
    val savApiConfig: GSModuleConfig
        get() = createGenericModuleConfig().setAPIVersion("v2").build()

    /**
     * Clears app configuration cache, content, news, SAV, notebook, marketing food, fridge,
     * recipes (with suggestions), search and recipe history, then resets both addon managers. The
     * Rx-backed steps are subscribed and not awaited, so this returns before they finish and their
     * completion order is not tied to call order. Timers are not reset here; that is done by
     * resetModTimerClientsAndTimers.
     */
    fun deleteAllModData() {
        deleteConfiguration()
        deleteModContentData()
        deleteModNewsData()
        deleteModSAVData()
        deleteNotebookData()
        deleteMarketingFoodData()
        deleteMyFridgeIngredientData()
        deleteRecipesData()
        deleteSearchHistoryData()
        deleteRecipeHistoryData()
        addonManager.reset()
        addonRecipesManager.reset()
    }

    /**
     * Returns an unbuilt builder so callers can add an API version before build(). It uses the
     * current environment URL and API key, the fixed "PRO" value, the locale market and language,
     * the brand themeId, and the shared OkHttpClient.
     */
    private fun createGenericModuleConfig(): GSModuleConfig.Builder {
        return GSModuleConfig.Builder(appConfigurationApi.currentEnvironmentUrl,
                "PRO",
                localeService.market,
                localeService.lang,
                appConfigurationApi.currentApiKey)
                .setActivityTheme(appConfigurationApi.brand.themeId)
                .setEventCollector(eventCollector)
                .setOkHttpClient(client)
    }

    fun deleteRecipesData() {
        // The disposable is dropped and errors are only logged, so a failed invalidation does not
        // stop the steps after it.
        ignoreDisposable(mRecipeRepository.invalidateCache().subscribeBy(
                onError = { Timber.e(it) })
        )
        // The suggestion delete runs right after subscribing and is not chained to the cache
        // invalidation finishing.
        deleteSuggestionRecipeData()
    }

    fun deleteNotebookData() {
        ignoreDisposable(notebookApi.deleteAllData().subscribeBy(
                onError = { Timber.e(it) }
        ))
    }

    private fun deleteMarketingFoodData() {
        ignoreDisposable(marketingFoodRepository.invalidateCache().subscribeBy(
                onError = {Timber.e(it)}
        ))
    }

    private fun deleteMyFridgeIngredientData() {
        ignoreDisposable(myFridgeIngredientApi.deleteAllData().subscribeBy(
                onError = { Timber.e(it) }
        ))
    }

    private fun deleteModContentData() {
        // Content and SAV data are cleared through direct calls on their singletons rather than
        // through an Rx subscription.
        ContentApi.getInstance().deleteData()
    }

    private fun deleteModSAVData() {
        SavApi.getInstance().deleteData()
    }

    private fun deleteModNewsData() {
        ignoreDisposable(newsApi.invalidateCache().subscribeBy(
                onError = { Timber.e(it) }
        ))
    }

    private fun deleteSearchHistoryData() {
        ignoreDisposable(searchHistoryRepository.deleteAllData().subscribeBy(
                onError = { Timber.e(it) }
        ))
    }

    private fun deleteRecipeHistoryData() {
        ignoreDisposable(recipeHistoryRepository.deleteRecipeHistory().subscribeBy(
                onError = { Timber.e(it) }
        ))
    }

    /**
     * Kept separate from deleteAllModData, so callers must invoke it themselves when timers should
     * be cleared too.
     */
    fun resetModTimerClientsAndTimers() {
        GSTimerManager.getInstance().resetClientsAndTimers()
    }

    private fun deleteSuggestionRecipeData() {
        suggestionRepository.deleteSavedSuggestionRecipe()
    }

    private fun deleteConfiguration() {
        // Invalidating the app configuration cache goes first in deleteAllModData, but since it is
        // not awaited, the later steps still run with whatever configuration is currently loaded.
        ignoreDisposable(appConfigurationApi.invalidateCache().subscribeBy(
                onError = { Timber.e(it) }
        ))
    }
}
