/*
 * Holds shared string keys and values for analytics: event type names, page-load section labels
 * and element types, notification and button parameter keys, and recommendation carousel
 * parameters. CookeatEventCollector compares event destinations against EVENT_DESTINATION_SEBANA
 * to route events to data tracking.
 */
package com.zensavo.cookeat.analytics

object AnalyticsConstants {

    //Common event name
    const val GALLERY_CONSULT = "GALLERY_CONSULT"
    const val ON_AIR = "ON_AIR"
    const val DISCONNECT_TO_APPLIANCE = "DISCONNECT_TO_APPLIANCE"
    const val CONNECT_TO_APPLIANCE = "CONNECT_TO_APPLIANCE"

    /**
     *  The event destination used to send events to SEBAnalytics with Datatracking API
     */
    const val EVENT_DESTINATION_SEBANA = "DATATRACKING_SEBANALYTICS"

    /**
     * Section label values; a page load needs both a section label and an element type, or
     * CookeatEventCollector's mapping throws.
     */
    const val SECTION_LABEL_HOME = "HOME"
    const val SECTION_LABEL_IOT_ASSOCIATION = "IOT_ASSOCIATION"
    const val SECTION_LABEL_ACCOUNT = "ACCOUNT"
    const val SECTION_LABEL_SETTINGS = "SETTINGS"
    const val SECTION_LABEL_TECHNICS_CATALOG = "TECHNICS_CATALOG"
    const val SECTION_LABEL_TECHNICS_VIDEO_CATALOG = "TECHNICS_VIDEO_CATALOG"
    const val SECTION_LABEL_RECIPE = "RECIPE"
    const val SECTION_LABEL_DASHBOARD = "DASHBOARD"
    const val SECTION_LABEL_WEIGHING = "WEIGHING"

    /**
     * Element type values are case-sensitive strings in mixed styles, so changing their casing
     * changes the value wherever they are used.
     */
    const val ELEMENT_TYPE_RECOMMENDATION_DETAIL = "Reco_detail"
    const val ELEMENT_TYPE_WEIGHING_INGREDIENT = "weighing_ingredient"
    const val ELEMENT_TYPE_TECHNICS_CATALOG = "Technics_Catalogue"
    const val ELEMENT_TYPE_TECHNICS_VIDEO_LAUNCH = "Technics_Video_Launch"
    const val ELEMENT_TYPE_MY_CREATIONS_LIST="Account_My_Creations"
    const val ELEMENT_TYPE_MY_PROFILE_YIELD = "MY_PROFILE_YIELD"

    const val ELEMENT_TYPE_PERSONALIZED_ADAPTATION_LIST="Account_My_Adaptations"
    const val ELEMENT_TYPE_SETTINGS_HOME = "Settings_Home"
    /**
     * More event type names, in the same upper-case style as GALLERY_CONSULT.
     */
    const val GALLERY_EXPOSURE = "GALLERY_EXPOSURE"
    const val CAROUSEL_EXPOSURE = "CAROUSEL_EXPOSURE"
    const val EXPRESS_SEARCH_CONSULT = "EXPRESS_SEARCH_CONSULT"
    const val MEASURE_VALIDATION = "MEASURE_VALIDATION"

    //Notification
    const val SFMC_CAMPAIGN_ID = "utm_campaign"
    //EventMobileMessage
    const val EVENT_TYPE_SFMC_NOTIFICATION = "SFMC_NOTIFICATION"
    /**
     * Parameter keys for notification events; the keys are lower-case while the event type itself
     * is upper-case.
     */
    const val SFMC_REQUEST_ID = "push_trigger_send_request_id"
    const val SFMC_NOTIFICATION_TYPE = "notification_type"
    //Button
    const val BUTTON_TOUCHED_INSIDE = "BUTTON_TOUCHED_INSIDE"
    /**
     * Parameter key under which a BUTTON_TOUCHED_INSIDE event carries its action.
     */
    const val BUTTON_TOUCHED_INSIDE_PARAM_ACTION = "action"

    // SPLASH Screen
    const val ELEMENT_TYPE_HOME_SPLASHSCREEN = "Home_Splash" // SplashScreen
    const val ELEMENT_TYPE_HOME_NEWS = "Home_News" // Nouveautés

    /**
     * This element type is the bare value "Home", which differs from SECTION_LABEL_HOME "HOME"
     * only by case.
     */
    const val ELEMENT_TYPE_HOME_INSPIRATION = "Home" // Inspirations

    const val ELEMENT_TYPE_RECIPE_NUTRITIONAL_MORE_INFO = "Recipe_Nutritional_More_Info"
    const val ELEMENT_TYPE_RECIPE_PERSONAL_NOTE = "Recipe_Personal_Note"
    const val ELEMENT_TYPE_MY_UNIVERSE_PROFILE = "Account_My_Profile"
    const val ELEMENT_TYPE_MY_UNIVERSE_RECIPES = "Account_My_Recipes"
    const val ELEMENT_TYPE_DASHBOARD = "Dashboard"

    // IOT ASSOCIATION
    const val ELEMENT_TYPE_IOT_ASSOCIATION_WELCOME = "Association_Welcome"

    //RECO
    const val PARAM_CAROUSEL_ELEMENTS_KEY = "carousel_elements"
    /**
     * Keys for each carousel element, next to the carousel-level keys
     * PARAM_CAROUSEL_NB_ELEMENTS_KEY and PARAM_CAROUSEL_TYPE_KEY.
     */
    const val PARAM_CAROUSEL_ELEMENT_ID = "element_id"
    const val PARAM_CAROUSEL_ELEMENT_GALLERY_ID_KEY = "gallery_id"
    const val PARAM_CAROUSEL_ELEMENT_FALLBACK = "fallback"
    const val PARAM_CAROUSEL_ELEMENT_RANKING = "ranking"
    const val PARAM_CAROUSEL_ELEMENT_NOMINAL = "nominal"
    const val PARAM_CAROUSEL_ELEMENT_TYPE = "reco_type"
    const val PARAM_CAROUSEL_ELEMENT_ALGO_CODE = "algo_code"
    const val PARAM_CAROUSEL_ELEMENT_ALGO_VERSION = "algo_version"
    const val PARAM_CAROUSEL_NB_ELEMENTS_KEY = "nb_display_elements"
    const val PARAM_CAROUSEL_TYPE_KEY = "carousel_type"
    /**
     * This is a value for PARAM_CAROUSEL_TYPE_KEY, not a key.
     */
    const val PARAM_CAROUSEL_TYPE_VALUE_MIX = "mix"
}
