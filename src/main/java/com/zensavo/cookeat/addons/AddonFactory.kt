/*
 * Maps an appliance domain key to the addon object that drives that appliance in recipes.
 * AddonDomain.fromString turns a key into an enum entry, ignoring case, and createStartupAddon
 * then picks the addon class with a when over that entry. Shared dependencies come from Koin: the
 * on-air illustration is resolved once per call, and the IoT appliance and pairing services are
 * looked up only in the branches whose addons take them. For ActifryAddon the null argument is the
 * recipe, so the addon is built for the appliance alone.
 */
package com.zensavo.cookeat.addons

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.actifry.dashboard.ActifryAddon
import com.zensavo.cookeat.addons.airfryer.AirFryerAddon
import com.zensavo.cookeat.addons.airfryertefal.AirFryerTefalAddon
import com.zensavo.cookeat.addons.bakeware.BakewareAddon
import com.zensavo.cookeat.addons.blender.dashboard.BlenderAddon
import com.zensavo.cookeat.addons.blenderwmf.dashboard.BlenderWmfAddon
import com.zensavo.cookeat.addons.cakefactory.dashboard.CakeFactoryAddon
import com.zensavo.cookeat.addons.clickandcook.dashboard.ClickCookAddon
import com.zensavo.cookeat.addons.companion.CompanionAddon
import com.zensavo.cookeat.addons.cookeo.CookeoAddon
import com.zensavo.cookeat.addons.cookinone.CookInOneAddon
import com.zensavo.cookeat.addons.digitalcontrol.DigitalControlAddon
import com.zensavo.cookeat.addons.fivesecondchopper.FscAddon
import com.zensavo.cookeat.addons.foodandco.dashboard.FoodAndCoAddon
import com.zensavo.cookeat.addons.fourpizza.dashboard.FourPizzaAddon
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.addons.kitchencoach.KitchenCoachAddon
import com.zensavo.cookeat.addons.optigrill.dashboard.OptiGrillAddon
import com.zensavo.cookeat.addons.potspans.dashboard.PotsPansAddon
import com.zensavo.cookeat.addons.snackcollection.SnackCollectionAddon
import com.zensavo.cookeat.addons.steamup.SteamUpAddon
import com.zensavo.cookeat.addons.usecase.GetOnAirIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.DefaultAddon
import org.koin.java.KoinJavaComponent

/**
 * Creates the addon of an appliance domain.
 */
object AddonFactory {

    /**
     * The appliance domains the app has an addon for, by their domain key.
     */
    enum class AddonDomain(val domain: String) {
        /**
         * Keys are compared ignoring case, so fromString("pro_com") returns
         * COMPANION_ADDON_DOMAIN.
         */
        COMPANION_ADDON_DOMAIN("PRO_COM"),
        /**
         * A second key that createStartupAddon sends to the same CompanionAddon branch as
         * COMPANION_ADDON_DOMAIN.
         */
        COMPANION_VAD_ADDON_DOMAIN("PRO_COM_VAD"),
        COOKEO_ADDON_DOMAIN("PRO_COO"),
        /**
         * Has no addon class of its own: createStartupAddon gives it the plain DefaultAddon,
         * exactly as for UNKNOWN.
         */
        COOKING_CONNECT_DOMAIN("PRO_COP"),
        ACTIFRY_ADDON_DOMAIN("PRO_ACT"),
        /**
         * Also ends in DefaultAddon, but with R.string.snt_appliance_name passed in.
         */
        SNT_ADDON_DOMAIN("PRO_AUT"),
        CAKE_FACTORY_ADDON_DOMAIN("PRO_CAK"),
        OPTIGRILL_ADDON_DOMAIN("PRO_OPG"),
        STEAM_UP_ADDON_DOMAIN("PRO_STE"),
        DIGITAL_CONTROL_ADDON_DOMAIN("PRO_EPC"),
        /**
         * The entry name and the addon class differ: this key creates AirFryerAddon, while
         * AIR_FRYER_TEFAL_ADDON_DOMAIN creates AirFryerTefalAddon.
         */
        IMUSA_ADDON_DOMAIN("PRO_AFR"),
        AIR_FRYER_TEFAL_ADDON_DOMAIN("PRO_AFE"),
        KITCHEN_COACH_ADDON_DOMAIN("PRO_KIT"),
        BLENDER_ADDON_DOMAIN("PRO_BLE"),
        POTS_PANS_ADDON_DOMAIN("PRO_PAP"),
        CLICK_COOK_ADDON_DOMAIN("PRO_CAC"),
        COOK_IN_ONE_ADDON_DOMAIN("PRO_CIO"),
        BAKEWARE_DOMAIN("PRO_BAK"),
        FIVE_SECOND_CHOPPER_DOMAIN("PRO_CHO"),
        FOUR_PIZZA("PRO_FAP"),
        SNACK_COLLECTION("PRO_CMG"),
        FOOD_AND_CO("PRO_IOC"),
        /**
         * fromString compares whole strings, so this key and the BLENDER_ADDON_DOMAIN key never
         * match each other and lead to different addon classes.
         */
        BLENDER_WMF_DOMAIN("PRO_BLE_WMF"),
        /**
         * Returned by fromString when the key is null or matches no entry. fromString(null) gives
         * UNKNOWN, because equals with a null argument is false. The matching skips this entry.
         */
        UNKNOWN("");

        companion object {
            /**
             * The domain of the key, ignoring case; UNKNOWN when none has it.
             */
            @JvmStatic
            fun fromString(key: String?): AddonDomain =
                entries.firstOrNull { it != UNKNOWN && it.domain.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }

    /**
     * The addon of the user's appliance of the given domain.
     */
    @JvmStatic
    fun createStartupAddon(
        context: Context,
        domain: AddonDomain,
        appliance: AddonAppliance?,
        addonManager: AddonManager
    ): AbsAddon {
        // Looked up before the branch is chosen, so it must be registered in Koin even for domains
        // whose addon does not take it, such as PotsPansAddon; KoinJavaComponent.get throws when
        // no definition exists.
        val onAirIllustration = KoinJavaComponent.get<GetOnAirIllustrationUseCase>(GetOnAirIllustrationUseCase::class.java).invoke()
        // Used as an expression over an enum with no else branch, this when must cover every
        // entry, so adding an AddonDomain entry does not compile until it gets a branch here.
        return when (domain) {
            // Both companion keys build the same CompanionAddon, which, like CookeoAddon, also
            // takes the Context and both IoT services.
            AddonDomain.COMPANION_ADDON_DOMAIN,
            AddonDomain.COMPANION_VAD_ADDON_DOMAIN ->
                CompanionAddon(context, appliance, null, iotApplianceService(), iotPairingService(), addonManager, onAirIllustration)
            AddonDomain.COOKEO_ADDON_DOMAIN ->
                CookeoAddon(context, appliance, null, iotApplianceService(), iotPairingService(), addonManager, onAirIllustration)
            AddonDomain.ACTIFRY_ADDON_DOMAIN -> ActifryAddon(appliance, null, addonManager, onAirIllustration)
            AddonDomain.CAKE_FACTORY_ADDON_DOMAIN -> CakeFactoryAddon(appliance, null, addonManager, onAirIllustration)
            AddonDomain.OPTIGRILL_ADDON_DOMAIN -> OptiGrillAddon(appliance, null, addonManager, onAirIllustration)
            AddonDomain.STEAM_UP_ADDON_DOMAIN -> SteamUpAddon(appliance, null, addonManager, onAirIllustration)
            // DigitalControlAddon and KitchenCoachAddon take the IoT services but no Context.
            AddonDomain.DIGITAL_CONTROL_ADDON_DOMAIN ->
                DigitalControlAddon(appliance, null, iotApplianceService(), iotPairingService(), addonManager, onAirIllustration)
            AddonDomain.IMUSA_ADDON_DOMAIN -> AirFryerAddon(appliance, null, addonManager, onAirIllustration)
            AddonDomain.AIR_FRYER_TEFAL_ADDON_DOMAIN -> AirFryerTefalAddon(appliance, null, addonManager, onAirIllustration)
            AddonDomain.KITCHEN_COACH_ADDON_DOMAIN ->
                KitchenCoachAddon(appliance, null, iotApplianceService(), iotPairingService(), addonManager, onAirIllustration)
            AddonDomain.BLENDER_ADDON_DOMAIN -> BlenderAddon(appliance, null, addonManager, onAirIllustration)
            AddonDomain.POTS_PANS_ADDON_DOMAIN -> PotsPansAddon(appliance, null, addonManager)
            AddonDomain.CLICK_COOK_ADDON_DOMAIN -> ClickCookAddon(appliance, null, addonManager)
            AddonDomain.COOK_IN_ONE_ADDON_DOMAIN -> CookInOneAddon(appliance, null, addonManager)
            // BakewareAddon takes its arguments in a different order: the manager comes before the
            // null.
            AddonDomain.BAKEWARE_DOMAIN -> BakewareAddon(appliance, addonManager, null)
            AddonDomain.FIVE_SECOND_CHOPPER_DOMAIN -> FscAddon(appliance, null, addonManager)
            AddonDomain.FOUR_PIZZA -> FourPizzaAddon(appliance, null, addonManager)
            AddonDomain.SNACK_COLLECTION -> SnackCollectionAddon(appliance, null, addonManager)
            AddonDomain.FOOD_AND_CO -> FoodAndCoAddon(appliance, null, addonManager)
            AddonDomain.BLENDER_WMF_DOMAIN -> BlenderWmfAddon(appliance, null, addonManager, onAirIllustration)
            // The same DefaultAddon as the fallback, but given a name resource.
            AddonDomain.SNT_ADDON_DOMAIN -> DefaultAddon(appliance, null, addonManager, R.string.snt_appliance_name)
            // A domain the enum knows but that has no addon class is treated the same as an
            // unrecognised key.
            AddonDomain.COOKING_CONNECT_DOMAIN,
            AddonDomain.UNKNOWN -> DefaultAddon(appliance, null, addonManager)
        }
    }

    /**
     * Not cached: each call asks Koin again, so every addon gets whatever instance Koin holds at
     * creation time.
     */
    private fun iotApplianceService(): IotApplianceService = KoinJavaComponent.get(IotApplianceService::class.java)

    private fun iotPairingService(): IotPairingService = KoinJavaComponent.get(IotPairingService::class.java)
}
