package com.zensavo.cookeat.myuniverse.adapter

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * List of the different page accessible in My Universe section.
 */
enum class MyUniversePage {
    RECIPES {
        override fun getIndex() = 0

        // Anonymous users get no event for the recipes tab, so selecting it while logged out fires
        // nothing.
        override fun getPageLoadEvent(isUserAuthenticated: Boolean): GSPageLoadEvent? = if (isUserAuthenticated) {
            generatePageLoadEvent("Account_My_Recipes")
        } else {
            null
        }
    }, PROFILE {
        override fun getIndex(): Int = 1

        // The profile tab fires its event whatever the authentication state.
        override fun getPageLoadEvent(isUserAuthenticated: Boolean) = generatePageLoadEvent("Account_My_Profile")
    };

    /**
     * Every page shares the "ACCOUNT" category; only the element type differs.
     */
    internal fun generatePageLoadEvent(elementType: String) = GSPageLoadEvent("ACCOUNT", elementType)

    /**
     * Function to call to retrieve the index of the page on the page sorted list.
     */
    abstract fun getIndex(): Int

    /**
     * Function to call to retrieve the event to be triggered if the tab is selected, can return null if the event should not fired.
     *
     * @param isUserAuthenticated If the use is already connected.
     * @return A [GSPageLoadEvent] if the event should be fired else null.
     */
    abstract fun getPageLoadEvent(isUserAuthenticated: Boolean): GSPageLoadEvent?
}
