/*
 * Builds the navigation setup for the over-Wi-Fi IoT pairing flow from a PairingFlowConfiguration.
 * getPairingNavigationConfiguration decides which pages to register on a
 * NavigationConfiguration.Builder, keyed by PageKeys, from the flow's prerequisites, video option,
 * pairing type, default pairing mode and RCU association mode. Each page comes from a private
 * factory that fills generatePageConfiguration with a navigation action id, string resources, back
 * and main-step flags, an optional help link and a map of error pages. Error pages go through
 * generateErrorPageConfiguration, whose nextPageKey names the page to resume from after a failure.
 * generateBundle writes the display resources and the back flag into each page's Bundle.
 */
package com.zensavo.modpairingiot.configuration.helper

import android.os.Bundle
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modpairingiot.configuration.bean.PairingFlowConfiguration
import com.zensavo.modpairingiotcore.extension.bundleOf
import com.zensavo.modpairingiotcore.help.HelpTypeContent
import com.zensavo.modpairingiotcore.navigation.bean.HelpLink
import com.zensavo.modpairingiotcore.navigation.bean.NavigationConfiguration
import com.zensavo.modpairingiotcore.navigation.bean.PageConfiguration
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import kotlin.collections.emptyMap
import kotlin.collections.mapOf

/**
 * Helper to get iot pairing navigation configuration.
 */
object PairingNavigationConfigurationHelper {

    /**
     * Get the configuration for the navigation.
     *
     * @param pairingFlowConfiguration holds :
     * - information on how the iot pairing module works.
     * - how to customize it
     *
     * @return the configuration for the navigation module
     */
    fun getPairingNavigationConfiguration(pairingFlowConfiguration: PairingFlowConfiguration): NavigationConfiguration {
        // Starts from the over-Wi-Fi nav graph and adds the caller's extra graph, so the action
        // ids of caller-supplied pages can also be resolved.
        val builder = NavigationConfiguration.Builder(R.navigation.nav_graph_over_wifi)
                .addAdditionalNavigationGraph(
                        pairingFlowConfiguration.additionalNavigationGraphResourceId)

        // The prerequisites page is registered only when the flow lists at least one prerequisite;
        // an empty list skips it.
        if(pairingFlowConfiguration.prerequisites.isNotEmpty()) {
            builder.addPage(PageKeys.PREREQUISITES.key, getPrerequisitePageConfiguration())
        }

        // The when covers both VideoHowToConfiguration subtypes used here; only WithVideo adds a
        // page, and WithoutVideo deliberately adds nothing.
        when (pairingFlowConfiguration.videoHowToConfiguration) {
            is VideoHowToConfiguration.WithVideo -> builder.addPage(PageKeys.VIDEO_HOW_TO.key, getVideoHowToPageConfiguration())
            is VideoHowToConfiguration.WithoutVideo -> {
            }
        }

        // Caller-defined pages are added after the prerequisite and video pages and before the
        // connection pages, with keys and configurations taken exactly as given.
        for ((key, value) in pairingFlowConfiguration.additionalPages) {
            builder.addPage(key, value)
        }

        // Every device-connection page sits behind this check, so a Standalone pairing type goes
        // straight from the optional pages to the RCU pages or the congratulations page.
        if (pairingFlowConfiguration.pairingType !is PairingType.Standalone) {
            // The activation page is needed only when the product does not start in pairing mode
            // on its own.
            if (!pairingFlowConfiguration.isPairingModeEnabledByDefault) {
                builder.addPage(PageKeys.ASSOCIATION_MODE_ACTIVATION.key, getAssociationModeActivationConfiguration())
            }

            // The hotspot warning applies only to the Wifi pairing type; other non-standalone
            // types, such as BLE, go directly to product connection.
            if(pairingFlowConfiguration.pairingType is PairingType.Wifi) {
                builder.addPage(PageKeys.HOTSPOT_CONNECTION_WARNING.key, getAccessPointConnectionWarningPageConfiguration())
            }

            // The negated flag is passed down so that error pages know where to resume. For
            // example, with isPairingModeEnabledByDefault = false the flag is true, and a product
            // connection error resumes at ASSOCIATION_MODE_ACTIVATION instead of
            // PRODUCT_CONNECTION.
            builder.addPage(PageKeys.PRODUCT_CONNECTION.key, getProductConnectionPageConfiguration(!pairingFlowConfiguration.isPairingModeEnabledByDefault))

            // Uses the same negated flag, so a Wi-Fi list error also resumes at activation
            // whenever that page was registered above.
            builder.addPage(PageKeys.SELECT_WIFI.key, getSelectWifiPageConfiguration(!pairingFlowConfiguration.isPairingModeEnabledByDefault))

            // The appliance connection page holds the largest error map, and each of its entries
            // is driven by the same activation flag.
            builder.addPage(PageKeys.APPLIANCE_CONNECTION.key, getApplianceConnectionPageConfiguration(!pairingFlowConfiguration.isPairingModeEnabledByDefault))
        }

        // The three pairing-code pages are registered only for RcuAssociation, and whether the
        // type is BLE decides their texts and where their errors resume.
        if (pairingFlowConfiguration.rcuAssociationMode is PairingRcuAssociationMode.RcuAssociation) {
            // For BLE the find-code page gets the "notstandalone" title and instructions;
            // otherwise it gets the plain title.
            builder.addPage(PageKeys.FIND_PAIRING_CODE.key, getFindPairingCodePageConfiguration(pairingFlowConfiguration.pairingType is PairingType.BLE))

            // The isBle flag only changes where the ask-code error page resumes.
            builder.addPage(PageKeys.ASK_PAIRING_CODE.key, getAskPairingCodeConfiguration(pairingFlowConfiguration.pairingType is PairingType.BLE))

            builder.addPage(PageKeys.PAIRING.key, getPairAccountWithApplianceConfiguration(pairingFlowConfiguration.pairingType is PairingType.BLE))
        }

        // The congratulations page is registered whatever the configuration, so it is the only
        // page present in every result.
        builder.addPage(PageKeys.CONGRATULATIONS.key, getCongratulationsPageConfiguration())

        // Builder state is local to this call, so each invocation produces an independent
        // NavigationConfiguration.
        return builder.build()
    }

    /**
     * Shows a title only; it is neither backable nor a main step, because the defaults of
     * generatePageConfiguration apply.
     */
    private fun getPrerequisitePageConfiguration() = generatePageConfiguration(
            actionId = R.id.prerequisiteFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_title)

    /**
     * Sets a title and instructions with no help link, so its bundle gets no "help_title" entry.
     */
    private fun getVideoHowToPageConfiguration() = generatePageConfiguration(
            actionId = R.id.goToVideoHowToFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_instructions)

    /**
     * Its help link points to the ASSOCIATION_MODE_ACTIVATION help content rather than a
     * hotspot-specific one. The link's text resource also becomes "help_title" in the bundle.
     */
    private fun getAccessPointConnectionWarningPageConfiguration() = generatePageConfiguration(
            actionId = R.id.goToHotspotConnectionWarningFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_hotspotconnectionwarning_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_hotspotconnectionwarning_instructions_android,
            isBackable = true,
            isMainStep = true,
            helpLink = HelpLink(
                    com.zensavo.modpairingiotcore.R.string.pairingiot_hotspotconnectionwarning_help_link,
                    HelpTypeContent.ASSOCIATION_MODE_ACTIVATION))

    /**
     * Its only error page is the Wi-Fi list connection error, which routes to the hotspot
     * connection error fragment and resumes according to isAssociationModeActivationNeeded.
     */
    private fun getSelectWifiPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generatePageConfiguration(
            actionId = R.id.goToSelectWifiFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_credentials_title,
            isBackable = true,
            isMainStep = true,
            errorPagesConfiguration = mapOf(Pair(ErrorPageKeys.SELECT_WIFI_LIST_CONNECTION_ERROR.key, getProductConnectionErrorPageConfiguration(
                    actionId = R.id.goToHotspotConnectionErrorFragment,
                    isAssociationModeActivationNeeded = isAssociationModeActivationNeeded))))

    /**
     * Both branches share the action id, main-step flag and help link. The non-BLE branch passes
     * instructionResId = 0, which is non-null, so an "instruction" entry holding 0 is still
     * written to the bundle.
     */
    private fun getFindPairingCodePageConfiguration(isBle: Boolean) = if (isBle) generatePageConfiguration(actionId = R.id.action_global_findPairingCodeFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_associationcode_notstandalone_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_associationcode_notstandalone_instructions,
            isMainStep = true,
            helpLink = HelpLink(
                    com.zensavo.modpairingiotcore.R.string.pairingiot_associationcode_help_link,
                    HelpTypeContent.FIND_PAIRING_CODE))
    else generatePageConfiguration(actionId = R.id.action_global_findPairingCodeFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_associationcode_title,
            instructionResId = 0,
            isMainStep = true,
            helpLink = HelpLink(
                    com.zensavo.modpairingiotcore.R.string.pairingiot_associationcode_help_link,
                    HelpTypeContent.FIND_PAIRING_CODE))

    /**
     * Its error map key comes from the withwebview ErrorPageKeys, not from the imported
     * ErrorPageKeys. On a pairing error, BLE resumes at SELECT_WIFI_LIST and other types resume at
     * ASK_PAIRING_CODE. titleResId = 0 is stored as given under "title".
     */
    private fun getAskPairingCodeConfiguration(isBle: Boolean) = generatePageConfiguration(actionId = R.id.action_global_askPairingCode,
            titleResId = 0,
            errorPagesConfiguration = mapOf(com.zensavo.modpairingiotoverwifi.withwebview.ui.pagekeys.ErrorPageKeys.PAIRING_ERROR.key to generateErrorPageConfiguration(actionId = R.id.action_askPairingCodeFragment_to_pairingErrorFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_title, // same string as title
            nextPageKey = if (isBle) PageKeys.SELECT_WIFI_LIST.key else PageKeys.ASK_PAIRING_CODE.key)))

    /**
     * Registers two error pages, pairing and language, on the same error fragment action. They
     * differ only in instruction text, and both resume at SELECT_WIFI for BLE or at
     * ASK_PAIRING_CODE otherwise.
     */
    private fun getPairAccountWithApplianceConfiguration(isBle: Boolean) = generatePageConfiguration(actionId = R.id.goToPairingFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_producttoiot_title,
            isBackable = true,
            isMainStep = true,
            errorPagesConfiguration = mapOf(Pair(ErrorPageKeys.PAIRING_ERROR.key, generateErrorPageConfiguration(actionId = R.id.action_pairingFragment_to_pairingErrorFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_title, // same string as title
            nextPageKey = if (isBle) PageKeys.SELECT_WIFI.key else PageKeys.ASK_PAIRING_CODE.key)),
            Pair(ErrorPageKeys.LANG_ERROR.key, generateErrorPageConfiguration(actionId = R.id.action_pairingFragment_to_pairingErrorFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_lang_instructions,
            nextPageKey = if (isBle) PageKeys.SELECT_WIFI.key else PageKeys.ASK_PAIRING_CODE.key))))

    /**
     * This page is registered only when pairing mode is off by default, and error pages route back
     * to its key under that same condition.
     */
    private fun getAssociationModeActivationConfiguration() = generatePageConfiguration(
            actionId = R.id.goToHotspotActivationFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_associationmodeactivation_title,
            isBackable = true,
            isMainStep = true,
            helpLink = HelpLink(
                    com.zensavo.modpairingiotcore.R.string.pairingiot_associationmodeactivation_help_link,
                    HelpTypeContent.ASSOCIATION_MODE_ACTIVATION))

    /**
     * Maps the product connection error to the BLE connection error fragment; with activation
     * needed it resumes at activation, and otherwise it retries product connection.
     */
    private fun getProductConnectionPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generatePageConfiguration(
            actionId = R.id.goToProductConnectionFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_productconnection_title,
            isBackable = true,
            isMainStep = true,
            errorPagesConfiguration = mapOf(
                    Pair(ErrorPageKeys.PRODUCT_CONNECTION_ERROR.key,
                            getProductConnectionErrorPageConfiguration(R.id.goToConnectionErrorBleFragment, isAssociationModeActivationNeeded))))

    /**
     * This is the final page of every flow; it has no error pages and back navigation stays
     * disabled by default.
     */
    private fun getCongratulationsPageConfiguration() = generatePageConfiguration(
            actionId = R.id.goToCongratulationsFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_congratulation_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_congratulation_description)

    /**
     * Shared by the select-Wi-Fi, product connection and appliance connection pages; only the
     * action id varies among them. For example, with the flag false, nextPageKey is
     * PRODUCT_CONNECTION.
     */
    private fun getProductConnectionErrorPageConfiguration(actionId: Int, isAssociationModeActivationNeeded: Boolean) = generateErrorPageConfiguration(
            actionId = actionId,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_productconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_code_instructions_android,
            nextPageKey = if (isAssociationModeActivationNeeded) PageKeys.ASSOCIATION_MODE_ACTIVATION.key else PageKeys.PRODUCT_CONNECTION.key)

    /**
     * Each error key is mapped to its own factory. For Wi-Fi, password and internet errors the
     * fallback target is SELECT_WIFI; for hotspot loss, IoT and product errors it is
     * PRODUCT_CONNECTION. In every entry, ASSOCIATION_MODE_ACTIVATION replaces the fallback when
     * the flag is true.
     */
    private fun getApplianceConnectionPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generatePageConfiguration(
            actionId = R.id.goToApplianceConnectionFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_producttowificonnection_title,
            isBackable = true,
            isMainStep = true,
            errorPagesConfiguration = mapOf(
                    Pair(ErrorPageKeys.HOTSPOT_CONNECTION_LOST_ERROR.key, getHotspotConnectionLostErrorPageConfiguration(isAssociationModeActivationNeeded)),
                    Pair(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI.key, getApplianceConnectionErrorWifiPageConfiguration(isAssociationModeActivationNeeded)),
                    Pair(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI_WRONG_PASSWORD.key, getApplianceConnectionErrorWifiWrongPasswordPageConfiguration(isAssociationModeActivationNeeded)),
                    Pair(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_INTERNET.key, getApplianceConnectionErrorInternetPageConfiguration(isAssociationModeActivationNeeded)),
                    Pair(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_IOT.key, getApplianceConnectionErrorIotPageConfiguration(isAssociationModeActivationNeeded)),
                    Pair(ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_THREE_TIMES.key, getApplianceConnectionErrorThreeTimesPageConfiguration(isAssociationModeActivationNeeded)),
                    Pair(ErrorPageKeys.PRODUCT_CONNECTION_ERROR.key, getProductConnectionErrorPageConfiguration(R.id.goToConnectionErrorBleFragment, isAssociationModeActivationNeeded))))

    /**
     * Carries the same title and instructions as the product connection error but its own fragment
     * action, and it resumes at product connection when no activation is needed.
     */
    private fun getHotspotConnectionLostErrorPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generateErrorPageConfiguration(
            actionId = R.id.goToHotspotConnectionLostErrorFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_productconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_code_instructions_android,
            nextPageKey = if (isAssociationModeActivationNeeded) PageKeys.ASSOCIATION_MODE_ACTIVATION.key else PageKeys.PRODUCT_CONNECTION.key)

    /**
     * A Wi-Fi error without activation sends the user back to pick a network, on the assumption
     * that the credentials or network are at fault.
     */
    private fun getApplianceConnectionErrorWifiPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generateErrorPageConfiguration(
            actionId = R.id.goToApplianceConnectionErrorWifiFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_modemconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_code_instructions_android,
            nextPageKey = if (isAssociationModeActivationNeeded) PageKeys.ASSOCIATION_MODE_ACTIVATION.key else PageKeys.SELECT_WIFI.key)

    /**
     * Same texts and routing as the Wi-Fi error; only the navigation action differs.
     */
    private fun getApplianceConnectionErrorWifiWrongPasswordPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generateErrorPageConfiguration(
            actionId = R.id.goToApplianceConnectionErrorWifiWrongPasswordFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_modemconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_code_instructions_android,
            nextPageKey = if (isAssociationModeActivationNeeded) PageKeys.ASSOCIATION_MODE_ACTIVATION.key else PageKeys.SELECT_WIFI.key)

    /**
     * Uses the internet error title, and without activation it resumes at SELECT_WIFI.
     */
    private fun getApplianceConnectionErrorInternetPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generateErrorPageConfiguration(
            actionId = R.id.goToApplianceConnectionErrorInternetFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_internetconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_code_instructions_android,
            nextPageKey = if (isAssociationModeActivationNeeded) PageKeys.ASSOCIATION_MODE_ACTIVATION.key else PageKeys.SELECT_WIFI.key)

    /**
     * This is the only appliance error page with a help link, so it alone gets a "help_title"
     * entry in its bundle.
     */
    private fun getApplianceConnectionErrorIotPageConfiguration(isAssociationModeActivationNeeded: Boolean) = generateErrorPageConfiguration(
            actionId = R.id.goToApplianceConnectionErrorIotFragment,
            titleResId = com.zensavo.modpairingiotcore.R.string.pairingiot_iotconnection_error_title,
            instructionResId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_code_instructions_android,
            nextPageKey = if (isAssociationModeActivationNeeded) PageKeys.ASSOCIATION_MODE_ACTIVATION.key else PageKeys.PRODUCT_CONNECTION.key,
            helpLink = HelpLink(
                    com.zensavo.modpairingiotcore.R.string.pairingiot_error_cantconnect_help_link,
                    HelpTypeContent.APPLIANCE_CONNECTION_ERROR))

    /**
     * Builds the three-times error page by calling the internet error factory, so it shares that
     * page's action id, texts and resume target.
     */
    private fun getApplianceConnectionErrorThreeTimesPageConfiguration(isAssociationModeActivationNeeded: Boolean) = getApplianceConnectionErrorInternetPageConfiguration(isAssociationModeActivationNeeded)

    /**
     * Generate the base for a page configuration
     *
     * @param actionId ID for the navigation action.
     * @param titleResId title to display for this page.
     * @param instructionResId instruction to display for this page
     * @param isBackable true if going back is allowed from this page
     * @param nextPageKey key of the next page to display
     * @param isMainStep true if this page is a main step of the flow
     * @param errorPagesConfiguration errors pages to add
     * @param helpLink link to associate to this page
     * @param additionalBundle additional data to pass to the component when navigating
     * @return the single page configuration
     */
    fun generatePageConfiguration(
                                  actionId: Int,
                                  titleResId: Int,
                                  instructionResId: Int? = null,
                                  isBackable: Boolean = false,
                                  nextPageKey: String? = null,
                                  isMainStep: Boolean = false,
                                  errorPagesConfiguration: Map<String, PageConfiguration> = emptyMap(),
                                  helpLink: HelpLink? = null,
                                  additionalBundle: Bundle = bundleOf()): PageConfiguration = PageConfiguration(actionId, isMainStep, isBackable, nextPageKey, null,
            errorPagesConfiguration,
            helpLink,
            generateBundle(titleResId, instructionResId, helpLink?.textResourceId, isBackable, additionalBundle))

    /**
     * Writes into the bundle it receives and returns that same instance. A caller-supplied
     * additionalBundle therefore ends up as the page's bundle, and its "title", "instruction",
     * "help_title" and "is_backable" keys are overwritten.
     */
    private fun generateBundle(titleResId: Int, instructionResId: Int?, helpTitleResId: Int?, isBackable: Boolean, additionalBundle: Bundle): Bundle {
        // The title is written unconditionally, even when titleResId is 0.
        additionalBundle.putInt("title", titleResId)
        // A null instruction leaves the key absent rather than storing a placeholder, which lets a
        // reader of the bundle tell "no instruction" apart from a set value.
        if (instructionResId != null) {
            additionalBundle.putInt("instruction", instructionResId)
        }
        if (helpTitleResId != null) {
            additionalBundle.putInt("help_title", helpTitleResId)
        }
        // Stored in the bundle as well as in PageConfiguration, so the displayed page can read the
        // back flag directly.
        additionalBundle.putBoolean("is_backable", isBackable)
        // The returned bundle is the one passed in, not a copy.
        return additionalBundle
    }

    /**
     * Differs from generatePageConfiguration in requiring instructionResId and nextPageKey, and in
     * leaving isBackable and isMainStep at false with no nested error pages.
     */
    private fun generateErrorPageConfiguration(actionId: Int,
                                               titleResId: Int,
                                               instructionResId: Int,
                                               nextPageKey: String,
                                               helpLink: HelpLink? = null,
                                               additionalBundle: Bundle = bundleOf()) = generatePageConfiguration(actionId = actionId,
            titleResId = titleResId,
            instructionResId = instructionResId,
            nextPageKey = nextPageKey,
            helpLink = helpLink,
            additionalBundle = additionalBundle)
}
