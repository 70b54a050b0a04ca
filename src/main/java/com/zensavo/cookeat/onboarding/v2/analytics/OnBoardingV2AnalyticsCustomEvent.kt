/*
 * Defines the custom analytics events for onboarding v2 as a sealed hierarchy, each carrying a
 * fixed event type string and a parameter map built in its constructor. Profile-edition events put
 * the guest count or the excluded-foods list under one key. Button taps are singletons that differ
 * only by their action value, and any additional params are merged after the action, so they could
 * overwrite it.
 */
package com.zensavo.cookeat.onboarding.v2.analytics

private const val EVENT_BUTTON_TOUCHED_INSIDE = "BUTTON_TOUCHED_INSIDE"

private const val EVENT_PERSONALIZATION_NB_PEOPLE = "ONBOARDING_NB_COOOKING_FOR"
private const val EVENT_PERSONALIZATION_EXCLUDED_FOODS = "ONBOARDING_NON_CONSUMED_VALIDATION"

private const val PARAM_NB_PEOPLE = "nb_people"
private const val PARAM_EXCLUDED_FOODS = "excluded_food"

private const val PARAM_ACTION = "action"

/**
 * Both type and params are fixed at construction, so a consumer can read them without knowing the
 * concrete subclass.
 */
sealed class OnBoardingV2AnalyticsCustomEvent(
        val type: String,
        val params: Map<String, Any?>
) {

    sealed class ProfileEdition constructor(type: String, params: Map<String, Any?>) : OnBoardingV2AnalyticsCustomEvent(type, params) {
        /**
         * For example, Validate(2) produces params with nb_people mapped to 2.
         */
        class Validate(
                guestCount: Int
        ) : ProfileEdition(EVENT_PERSONALIZATION_NB_PEOPLE, mapOf(PARAM_NB_PEOPLE to guestCount))

        /**
         * The list is stored as the map value as is, not joined into a string.
         */
        class Done constructor(
                excludedFoods: List<String>
        ) : ProfileEdition(EVENT_PERSONALIZATION_EXCLUDED_FOODS, mapOf(PARAM_EXCLUDED_FOODS to excludedFoods))
    }

    // Every button tap shares one event type; the "action" param tells them apart.
    sealed class ButtonTouchedInside constructor(
            action: String,
            private val additionalParams: Map<String, Any?> = emptyMap()
    ) : OnBoardingV2AnalyticsCustomEvent(EVENT_BUTTON_TOUCHED_INSIDE, mutableMapOf<String, Any?>(PARAM_ACTION to action).apply { putAll(additionalParams) }) {

        // Welcome, ProfileEdition, Feature and AccountCreationAlertDialog extend nothing; they
        // only group the data objects by screen.
        sealed class Welcome {
            data object Start : ButtonTouchedInside("slideshow_start")

            data object LogIn : ButtonTouchedInside("slideshow_login")
        }

        // Inside ButtonTouchedInside this name shadows the outer ProfileEdition event class, so
        // code outside must qualify which one it means.
        sealed class ProfileEdition {
            data object Skip : ButtonTouchedInside("onboarding_skip_customisation")
        }

        sealed class Feature {
            data object Validate : ButtonTouchedInside("onboarding_begin_features")

            data object Skip : ButtonTouchedInside("onboarding_skip_features")

            data object SignIn : ButtonTouchedInside("onboarding_services_signin")
        }

        sealed class AccountCreationAlertDialog {
            data object Continue : ButtonTouchedInside("continue_not_connected")

            data object Cancel : ButtonTouchedInside("cancel_not_connected")
        }
    }
}
