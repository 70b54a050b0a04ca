package com.zensavo.cookeat.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import timber.log.Timber

/**
 * Helper class to easily track data on Firebase
 */
class FirebaseAnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Keep track of already sent values to avoid sending the same information multiple times
     */
    private val cachedValues = mutableMapOf<DataType, String>()
    private var isAnalyticsTrackingEnabled = false

    fun updateData(newData: FirebaseData<*>) {
        // Values are compared by their string form, so Language("FR") after Language("fr") counts
        // as unchanged and is not resent.
        if (cachedValues[newData.type] == newData.toStringValue()) return

        // The cache is filled even while tracking is disabled, so enabling tracking later sends
        // the latest value of each type.
        cachedValues[newData.type] = newData.toStringValue()

        sendNewData(newData.type)
    }

    fun activateAnalyticsTracking(isEnabled: Boolean) {
        // Only a switch from disabled to enabled resends every cached value; enabling again while
        // already enabled sends nothing.
        val shouldSendAllValues = !isAnalyticsTrackingEnabled && isEnabled
        isAnalyticsTrackingEnabled = isEnabled
        firebaseAnalytics.setAnalyticsCollectionEnabled(isEnabled)

        // Set all the values if analytics tracking has just been set to true
        if (shouldSendAllValues) {
            DataType.values().forEach { sendNewData(it) }
        }
    }

    fun logEvent(event: GSEvent) {
        val parametersBundle = Bundle()
        event.parameters.forEach {
            parametersBundle.putString(it.key, it.value.toString())
        }

        firebaseAnalytics.logEvent(event.type, parametersBundle)
    }

    fun logPageLoad(pageLoadEvent: GSPageLoadEvent) {
        firebaseAnalytics.logEvent("MOBILEPAGELOAD",
            Bundle().apply {
                putString("element_type", pageLoadEvent.elementType)
                putString("section_label", pageLoadEvent.sectionLabel)
            })
    }

    private fun sendNewData(dataType: DataType) {
        if (!isAnalyticsTrackingEnabled) return

        // Types never passed to updateData have no cached value and are never sent.
        val newValue = cachedValues[dataType] ?: return
        val propertyName = dataType.toFirebasePropertyName()
        Timber.d("%s:%s", propertyName, newValue)
        firebaseAnalytics.setUserProperty(propertyName, newValue)
    }

    private fun DataType.toFirebasePropertyName() = when (this) {
        DataType.MARKET -> "app_market"
        DataType.LANGUAGE -> "app_language"
        DataType.SELECTED_APPLIANCES -> "appliances_selected"
        DataType.IS_USER_AUTHENTICATED -> "is_logged_in"
        DataType.SELECTED_DISLIKED_FOOD -> "disliked_food_count"
    }

    enum class DataType {
        MARKET,
        LANGUAGE,
        SELECTED_APPLIANCES,
        IS_USER_AUTHENTICATED,
        SELECTED_DISLIKED_FOOD
    }

    sealed class FirebaseData<out T : Any>(private val value: T, val type: DataType) {
        /**
         * By default, IsUserAuthenticated(true) gives "true" and SelectedDislikedFoodCount(3)
         * gives "3".
         */
        open fun toStringValue(): String = "$value"

        internal fun List<String>.toFirebaseStringValue(): String {
            // Concat values with /
            val concatenatedValues = this.joinToString("/")
            // To avoid an ambiguous format (both ["test"] and ["test", "test"] would have a value "test" without this change), the value
            // always end with /, so in the end, you get "test" and "test/" instead of "test" and "test"
            return "$concatenatedValues/"
        }

        class Language(value: String) : FirebaseData<String>(value, DataType.LANGUAGE) {
            /**
             * Lowercased so the same language in different casing yields one cached value.
             */
            override fun toStringValue(): String = super.toStringValue().lowercase()
        }

        class Market(value: String) : FirebaseData<String>(value, DataType.MARKET)

        class SelectedAppliances(private val value: List<String>) :
            FirebaseData<List<String>>(value, DataType.SELECTED_APPLIANCES) {
            /**
             * For example, ["a", "b"] becomes "a/b/" and an empty list becomes "/".
             */
            override fun toStringValue(): String = value.toFirebaseStringValue()
        }

        class IsUserAuthenticated(value: Boolean) : FirebaseData<Boolean>(value, DataType.IS_USER_AUTHENTICATED)

        class SelectedDislikedFoodCount(value: Int) : FirebaseData<Int>(value, DataType.SELECTED_DISLIKED_FOOD)
    }
}
