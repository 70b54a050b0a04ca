package com.zensavo.modpairingiotcore.navigation.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pages of a pairing flow, in their order, and the navigation graphs holding their destinations.
 */
@Parcelize
class NavigationConfiguration(
    val navigationGraphResourceId: Int,
    val additionalNavigationGraphResourceId: Int,
    val pages: LinkedHashMap<String, PageConfiguration>
) : Parcelable {

    /**
     * Key of the first page, null when the flow has no page.
     */
    val startPageKey: String?
        get() = pages.keys.firstOrNull()

    class Builder(private val navigationGraphResourceId: Int) {
        private var additionalNavigationGraphResourceId: Int = 0
        private val pages = LinkedHashMap<String, PageConfiguration>()

        fun addAdditionalNavigationGraph(navigationGraphResourceId: Int) = apply {
            additionalNavigationGraphResourceId = navigationGraphResourceId
        }

        /**
         * Pages are shown in the order they are added; adding a key again replaces its page in place.
         */
        fun addPage(key: String, pageConfiguration: PageConfiguration) = apply {
            pages[key] = pageConfiguration
        }

        fun build() = NavigationConfiguration(navigationGraphResourceId, additionalNavigationGraphResourceId, LinkedHashMap(pages))
    }
}
