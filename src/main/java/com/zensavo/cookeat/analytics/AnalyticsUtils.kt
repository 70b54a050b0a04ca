/*
 * Turns app happenings into analytics events and hands them to an injected event collector:
 * Bluetooth appliance and kitchenware connection changes, recipe and manual baking states,
 * inspiration and recommendation cards, home news views and a paywall card. Connection reporting
 * goes through a shared map of each appliance's last known ready state, read and written under a
 * lock on that map, so only a change of state emits an event. Baking events go out only for
 * appliance domains that have a known prefix, and they carry search query id and position only
 * while search is active. Collaborators are resolved lazily through Koin on first use.
 */
package com.zensavo.cookeat.analytics

import android.content.res.Resources
import android.text.TextUtils
import android.util.LongSparseArray
import com.zensavo.cookeat.analytics.events.ApplianceConnectEvent
import com.zensavo.cookeat.analytics.events.ApplianceDisconnectEvent
import com.zensavo.cookeat.analytics.events.inspiration.InspirationBlockDailyTipCardEvent
import com.zensavo.cookeat.analytics.events.inspiration.InspirationBlockRecommendationCardEvent
import com.zensavo.cookeat.analytics.events.inspiration.InspirationBlockShowMixedRecommendationEvent
import com.zensavo.cookeat.analytics.events.inspiration.InspirationBlockSuggestionCardEvent
import com.zensavo.cookeat.analytics.events.recommendation.RecommendationDetailBlockShowRecommendationEvent
import com.zensavo.cookeat.analytics.events.recommendation.RecommendationToDetailTouchedEvent
import com.zensavo.cookeat.analytics.events.recommendation.RecommendationTouchedEvent
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipeBakingEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object AnalyticsUtils : KoinComponent {

    @JvmStatic
    fun sendApplianceConnectedEvent(appliance: GSBleAppliance) {
        // The check and the put share one lock, so two concurrent calls for the same appliance
        // cannot both see "not ready" and both emit CONNECTED.
        synchronized(sBleApplianceStateMap) {
            if (!isApplianceReady(appliance)) {
                sendApplianceConnectionEvent(appliance, ConnectionEventType.CONNECTED)
            }
            // Ready is stored even when no event was sent, so repeated calls stay silent: connect,
            // connect, disconnect emits one CONNECTED, then one DISCONNECTED.
            sBleApplianceStateMap.put(appliance.seqNum.toLong(), true)
            appliance.isReady
        }
    }

    @JvmStatic
    fun sendApplianceDisconnectedEvent(appliance: GSBleAppliance) {
        synchronized(sBleApplianceStateMap) {
            if (isApplianceReady(appliance)) {
                sendApplianceConnectionEvent(appliance, ConnectionEventType.DISCONNECTED)
            }
            // A disconnect for an appliance never seen before sends nothing, because a missing
            // entry reads as not ready.
            sBleApplianceStateMap.put(appliance.seqNum.toLong(), false)
        }
    }

    @JvmStatic
    fun sendKitchenwareConnectedEvent(appliance: GSBleAppliance) {
        // Kitchenware uses the same seqNum-keyed map as appliances, so a state recorded by one
        // kind of call also gates the other.
        synchronized(sBleApplianceStateMap) {
            if (!isApplianceReady(appliance)) {
                // The given appliance is not reported itself; instead, one event goes out per
                // kitchenware the user owns.
                sendKitchenwareConnectionEvent(ConnectionEventType.CONNECTED)
            }
            sBleApplianceStateMap.put(appliance.seqNum.toLong(), true)
        }
    }

    @JvmStatic
    fun sendKitchenwareDisconnectedEvent(appliance: GSBleAppliance) {
        synchronized(sBleApplianceStateMap) {
            if (isApplianceReady(appliance)) {
                sendKitchenwareConnectionEvent(ConnectionEventType.DISCONNECTED)
            }
            sBleApplianceStateMap.put(appliance.seqNum.toLong(), false)
        }
    }

    private fun isApplianceReady(appliance: GSBleAppliance): Boolean {
        // A missing entry counts as not ready.
        val state = sBleApplianceStateMap.get(appliance.seqNum.toLong())
        return if (state != null) {
            state
        } else false
    }

    private fun sendApplianceConnectionEvent(appliance: GSBleAppliance, connectionEventType: ConnectionEventType) {
        // Only an AddonAppliance supplies an applianceId, so any other appliance logs a warning
        // and emits nothing, though the caller still records its new state.
        if (appliance is AddonAppliance) {
            sendApplianceConnectionEvent(
                appliance.applianceId,
                connectionEventType,
                ApplianceConnectEvent.EventApplianceType.APPLIANCE
            )
        } else {
            Timber.w("Connection to a GSBleAppliance that does not implements AddonAppliance interface!")
        }
    }

    private fun sendKitchenwareConnectionEvent(connectionEventType: ConnectionEventType) {
        // The callback runs on the io scheduler and may run after the caller's lock is released,
        // so these events can arrive after later connection changes are recorded.
        ignoreDisposable(applianceSelectionApi
            .getUserOwnedKitchenware()
            .observeOn(Schedulers.io())
            .subscribeBy(onSuccess = { kitchenwareList ->
                for (kitchenware in kitchenwareList) {
                    // Kitchenware without a key is skipped, and the rest of the list is still
                    // sent.
                    val key = kitchenware.key ?: continue
                    sendApplianceConnectionEvent(
                        key,
                        connectionEventType,
                        ApplianceConnectEvent.EventApplianceType.KITCHENWARE
                    )
                }
            }, onError = { Timber.e(it) }))

    }

    /**
     * Shared sink for both appliance and kitchenware paths; only the applianceType argument
     * distinguishes them in the event.
     */
    internal fun sendApplianceConnectionEvent(applianceId: String, connectionEventType: ConnectionEventType, applianceType: ApplianceConnectEvent.EventApplianceType) {
        when (connectionEventType) {
            ConnectionEventType.CONNECTED ->
                eventCollector.collectEvent(ApplianceConnectEvent(applianceType, applianceId))
            ConnectionEventType.DISCONNECTED ->
                eventCollector.collectEvent(ApplianceDisconnectEvent(applianceType, applianceId))
        }
    }

    @JvmStatic
    fun sendApplianceBakingEvent(
            recipe: RecipesRecipe, stepIndex: Int, applianceState: Int,
            applianceDomain: String
    ) {
        // An out-of-range step index returns silently instead of throwing on the list access.
        if (stepIndex < 0 || stepIndex >= recipe.steps.size) {
            return
        }

        val eventPrefix = getEventPrefix(applianceDomain)
        val step = recipe.steps[stepIndex]

        // An unknown domain yields a null prefix, which TextUtils.isEmpty treats as empty, so
        // nothing is sent.
        if (!TextUtils.isEmpty(eventPrefix) && null != step) {
            // Outside search, the query id is empty and the position is -1.
            val searchQueryId = if (isInSearch()) getCurrentQueryId() else ""
            val searchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
            val event = RecipeBakingEvent().apply {
                elementId = recipe.functionalId
                stepOrder = stepIndex.toString()
                // The state is appended to the domain prefix; for example, domain "PRO_COO" with
                // state 3 gives "COO_3".
                bakingState = eventPrefix + applianceState
                this.searchQueryId = searchQueryId
                recipeSearchPosition = searchPosition
            }
            eventCollector.collectEvent(event)
        }
    }

    @JvmStatic
    fun sendApplianceManualBakingEvent(applianceState: Int, applianceDomain: String) {
        val eventPrefix = getEventPrefix(applianceDomain)
        if (!TextUtils.isEmpty(eventPrefix)) {
            val event = RecipeBakingEvent().apply {
                // Manual mode has no recipe or step, so only the combined prefix and state are
                // passed in.
                handleManualMode(eventPrefix + applianceState)
                searchQueryId = if (isInSearch()) getCurrentQueryId() else ""
                recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
            }
            eventCollector.collectEvent(event)
        }
    }

    private fun getEventPrefix(applianceDomain: String): String? {
        // Only these four domain codes are recognized; any other value disables baking events for
        // that appliance.
        when (applianceDomain) {
            "PRO_ACT" -> return BAKING_EVENT_ACTIFRY_PREFIX
            "PRO_COM" -> return BAKING_EVENT_COMPANION_PREFIX
            "PRO_COO" -> return BAKING_EVENT_COOKEO_PREFIX
            "PRO_OPG" -> return BAKING_EVENT_OPTIGRILL_PREFIX
            else -> return null
        }
    }

    @JvmStatic
    fun sendInspirationBlockSuggestionCardEvent() {
        eventCollector.collectEvent(InspirationBlockSuggestionCardEvent())
    }

    @JvmStatic
    fun sendInspirationBlockDailyCardEvent() {
        eventCollector.collectEvent(InspirationBlockDailyTipCardEvent())
    }

    @JvmStatic
    fun sendInspirationBlockRecommendationCardEvent(
            galleryId: String?,
            algoCode: String?,
            algoVersion: String?,
            isFallback: Boolean?,
            ranking: Int,
            maxRanking: Int,
            elementId: String
    ) {
        eventCollector.collectEvent(InspirationBlockRecommendationCardEvent(galleryId, algoCode, algoVersion, isFallback, ranking, maxRanking, elementId))
    }

    @JvmStatic
    fun sendInspirationBlockShowMixedRecommendationEvent(content: List<RecommendationItem.RecipeItem.MixedGalleryRecipeItem>) {
        eventCollector.collectEvent(InspirationBlockShowMixedRecommendationEvent(content))
    }

    @JvmStatic
    fun sendHomeNewsEvent(newsId: String, newsTitle: String) {
        // Sent as a page load rather than a custom event, under page "HOME" and section
        // "Home_News".
        val event = GSPageLoadEvent("HOME", "Home_News", newsId, newsTitle)
        eventCollector.collectPageLoad(event)
    }

    @JvmStatic
    fun sendLoginIncitementEvent() {
        val event = RecommendationTouchedEvent(RecommendationTouchedEvent.Incitement.LOGIN)
        eventCollector.collectEvent(event)
    }

    @JvmStatic
    fun sendCustomizationCookieIncitementEvent() {
        val event = RecommendationTouchedEvent(RecommendationTouchedEvent.Incitement.CUSTOMIZATION)
        eventCollector.collectEvent(event)
    }

    @JvmStatic
    fun sendRecommendationDetailBlockShowEvent(
            carouselType: String,
            galleryId: String,
            algoCode: String,
            algoVersion: String,
            isFallback: Boolean,
            galleryRecipeItem: List<RecommendationItem.RecipeItem.GalleryRecipeItem>
    ) {
        val event = RecommendationDetailBlockShowRecommendationEvent(carouselType, galleryId, algoCode, algoVersion, isFallback, galleryRecipeItem)
        eventCollector.collectEvent(event)
    }

    @JvmStatic
    fun sendRedirectionToRecommendationDetailClickListener(onSubtitle: Boolean) {
        val event = RecommendationToDetailTouchedEvent(onSubtitle)
        eventCollector.collectEvent(event)
    }

    @JvmStatic
    fun getFormattedLocale(): String {
        // Resources.getSystem() reflects the device's system configuration, not any locale the app
        // overrides for itself.
        val locales = Resources.getSystem().configuration.locales
        val language: String
        val country: String
        // The first locale is the user's preferred one; an empty list falls back to empty parts.
        if (!locales.isEmpty) {
            language = locales[0].language
            country = locales[0].country
        } else {
            language = ""
            country = ""
        }
        // For example, French in France gives "fr_FR", and an empty locale list gives "_".
        return "${language}_$country"
    }

    @JvmStatic
    fun sendRecommendationSubscriptionCardEvent() {
        // The paywall is reported from the Home element in its recommendation tile context,
        // converted to the collector's event type.
        val gsEvent = FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
            FreemiumAnalyticsDictionary.CustomEvent.ElementType.Home,
            FreemiumAnalyticsDictionary.CustomEvent.TileContext.Recommendation
        ).toGsEvent()
        eventCollector.collectEvent(gsEvent)
    }

    /**
     * Picks which event class sendApplianceConnectionEvent builds for a transition.
     */
    internal enum class ConnectionEventType {
        CONNECTED,
        DISCONNECTED
    }

    /**
     * Each `by inject()` delegate resolves from Koin on first access, so Koin must be started
     * before any send method runs.
     */
    private val eventCollector: GSEventCollector by inject()
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()

    /**
     * Prefixes combine with the numeric appliance state to form bakingState values, one per
     * recognized appliance domain.
     */
    private const val BAKING_EVENT_COOKEO_PREFIX = "COO_"
    private const val BAKING_EVENT_COMPANION_PREFIX = "COM_"
    private const val BAKING_EVENT_OPTIGRILL_PREFIX = "OPG_"
    private const val BAKING_EVENT_ACTIFRY_PREFIX = "ACT_"

    // Last known ready state of each appliance, keyed by its sequence number
    private val sBleApplianceStateMap = LongSparseArray<Boolean>()
}
