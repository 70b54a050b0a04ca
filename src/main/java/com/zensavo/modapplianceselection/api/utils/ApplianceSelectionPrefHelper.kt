package com.zensavo.modapplianceselection.api.utils

import com.orhanobut.hawk.Hawk
import com.zensavo.modapplianceselection.api.data.selection.CacheMetadata

/**
 * The appliance selection settings kept on the device (Hawk must be built).
 */
class ApplianceSelectionPrefHelper {

    /** The market, language and server the stored catalogue came from; empty when none is stored. */
    var applianceCacheMetadata: CacheMetadata
        get() = CacheMetadata(Hawk.get(KEY_CACHE_MARKET), Hawk.get(KEY_CACHE_LANG), Hawk.get(KEY_CACHE_ENVIRONMENT))
        set(value) {
            Hawk.put(KEY_CACHE_MARKET, value.marketName)
            Hawk.put(KEY_CACHE_LANG, value.lang)
            Hawk.put(KEY_CACHE_ENVIRONMENT, value.environment)
        }

    /** Whether the user went through the appliance selection at first launch. */
    var firstLaunchSelectionDone: Boolean
        get() = Hawk.get(KEY_FIRST_LAUNCH_SELECTION_DONE, false)
        set(value) {
            Hawk.put(KEY_FIRST_LAUNCH_SELECTION_DONE, value)
        }

    companion object {
        private const val KEY_CACHE_MARKET = "appliance_selection_cache_market"
        private const val KEY_CACHE_LANG = "appliance_selection_cache_lang"
        private const val KEY_CACHE_ENVIRONMENT = "appliance_selection_cache_environment"
        private const val KEY_FIRST_LAUNCH_SELECTION_DONE = "appliance_selection_first_launch_done"
    }
}
