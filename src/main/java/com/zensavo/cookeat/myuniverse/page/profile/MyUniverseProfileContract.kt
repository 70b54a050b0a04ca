package com.zensavo.cookeat.myuniverse.page.profile

/**
 * Contract interface between View and Presenter.
 */
interface MyUniverseProfileContract {

    /**
     * View interface.
     */
    interface View {

        /** Whether the view is currently active or not. */
        val isActive: Boolean

        /**
         * Shows an error or a log in incitement depending on the user's status
         * after a subscription modal call.
         */
        fun onUserStatusChange()

        /**
         * Navigates the user to his profile edition.
         */
        fun goToProfileEdition()

        /**
         * Navigates the user to en error dialog if no internet connection.
         * If connected it closes this current window and go to the login/signup page.
         */
        fun goToRcuSignInActivity(postSuccessRedirection: () -> Unit = {})

        /**
         * Navigates the user to the disliked food declaration.
         */
        fun goToDislikedFoodDeclaration()

        /**
         * Navigates the user to the unsubscribe page.
         */
        fun goToMyNewsletters()

        /**
         * Navigates the user to their personal information screen.
         */
        fun goToMyPersonalInformation()

        /**
         * Navigates the user to the identifiers screen.
         */
        fun goToMyIdentifiers()

        /**
         * Navigates the user to the appliance selection screen.
         */
        fun goToApplianceSelection()

        /**
         * Navigates the user to the appliance detail screen.
         * @param userApplianceId The user appliance id.
         */
        fun goToApplianceDetail(userApplianceId: String)

        /**
         * Navigates the user to the In App Purchase screen
         */
        fun goToInAppPurchase()

        /** Opens paywall using [key]. */
        fun onShowPaywall(key: String)
    }

    /**
     * Presenter interface.
     */
    interface Presenter {

        /**
         * Called by the fragment when the view is created at onCreate.
         */
        fun create()

        /**
         * Called by the fragment when the view is destroyed.
         */
        fun destroy()

        /**
         * Called by the fragment when the user clicks on the subscribe button when
         * not connected.
         */
        fun onSubscribeClick(key: String)

        /**
         * Called by the fragment when the app returns to the foreground.
         */
        fun onResume()

        /**
         * Checks if the user is connected.
         * Navigates to the home appliances selection page if not already the case.
         */
        fun checkAppliances()

        /**
         * Checks if the user is connected.
         * Navigates to the home appliances selection page if not already the case.
         */
        fun onAddApplianceClick()

        /**
         * Called by the fragment to log out the user.
         */
        fun onLogOutConfirmationClick()

        /**
         * Checks if the user is connected.
         * Navigates to the fragment home appliance details page for the specified
         * appliance if not already the case.
         *
         * @param userApplianceId Id of the user appliance to display detail.
         */
        fun onApplianceDetailClick(userApplianceId: String)

        /**
         * Called by the fragment when the user has clicked on the disliked food declaration button.
         *
         * @param isSelectionEmpty Whether the disliked food selection is empty.
         */
        fun onDislikedFoodBlockClick(isSelectionEmpty: Boolean)

        /**
         * Called by the fragment when the user clicks on my personal information.
         * Ensures that the user is not a guest before navigating to the personal information
         * screen.
         */
        fun onMyPersonalInformationClick()

        /**
         * Called by the fragment when the user clicks on my identifiers.
         * Ensures that the user is not a guest before navigating to the identifiers screen.
         */
        fun onMyIdentifiersClick()

        /**
         * Called by the fragment when user perform a press on in app purchase module.
         */
        fun onMyInAppPurchaseClick()

        /**
         * Called by the fragment when the user clicks on my newsletters.
         * Ensures that the user is not a guest before navigating to the unsubscribe screen.
         */
        fun onMyNewslettersClick()

        /** Call by the fragment when user click to log in or sign in. */
        fun onLogInSignInClick()

        /** Call by the fragment when user change guest count */
        fun onGuestCountChange(newGuestCount: Int)

        /** @return true if the app is a premium one, false otherwise */
        fun isAppPremium(): Boolean
    }
}
