/*
 * Declares the string codes that identify product domains and builds the list that pairs each code
 * with a display-name string resource and an icon drawable. Each code declared here appears
 * exactly once in that list. Appliance icons come from the ApplianceIllustration passed in.
 * Accessory lines use illustration objects, All-Clad uses an AllClad instance, and plain brand
 * codes fall back to R.drawable.ic_unknown_domain. A new code has to be added both as a constant
 * and as a list entry, or it gets no name or icon.
 */
package com.zensavo.cookeat.utils

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.AllClad
import com.zensavo.cookeat.productdomain.FoodAndCoIllustration
import com.zensavo.cookeat.productdomain.illustration.ApplianceIllustration
import com.zensavo.cookeat.productdomain.illustration.ClickCookIllustration
import com.zensavo.cookeat.productdomain.illustration.FourPizzaIllustration
import com.zensavo.cookeat.productdomain.illustration.PotsPansIllustration
import com.zensavo.cookeat.productdomain.illustration.SnackCollectionIllustration
import com.zensavo.cookeat.productdomain.illustration.bakeware.BakewareIllustration
import com.zensavo.cookeat.productdomain.illustration.cookinone.CookInOneIllustration
import com.zensavo.modcore.service.core.domain.GSDomain

/**
 * The values are opaque codes and do not follow from the constant names, so refer to a domain by
 * its constant rather than by retyping the string.
 */
const val DOMAIN_ACTIFRY = "PRO_ACT"
const val DOMAIN_COMPANION = "PRO_COM"
/**
 * "PRO_COM" is a prefix of "PRO_COM_VAD", as "PRO_BLE" is of "PRO_BLE_WMF", so only an exact
 * string comparison tells these codes apart.
 */
const val DOMAIN_COMPANION_WMF_ALLCLAD = "PRO_COM_VAD"
const val DOMAIN_COOKEO = "PRO_COO"
const val DOMAIN_COOKING_CONNECT = "PRO_COP"

/**
 * From here to DOMAIN_WMF the codes name the app itself and brands rather than appliances; in the
 * list they mostly fall back to the unknown-domain icon.
 */
const val DOMAIN_COOKEAT = "PRO_COOKEAT"
const val DOMAIN_MOULINEX = "PRO_MOU"
const val DOMAIN_ALL_CLAD = "PRO_ACL"
const val DOMAIN_ARNO = "PRO_ARN"
const val DOMAIN_KRUPS = "PRO_KRU"
const val DOMAIN_OBH = "PRO_OBH"
const val DOMAIN_SEB = "PRO_SEB"
const val DOMAIN_TEFAL = "PRO_TEF"
const val DOMAIN_T_FAL = "PRO_TFA"
const val DOMAIN_WMF = "PRO_WMF"
const val DOMAIN_FOOD_AND_CO = "PRO_IOC"
const val DOMAIN_FOUR_PIZZA = "PRO_FAP"
const val DOMAIN_CAKE_FACTORY = "PRO_CAK"
const val DOMAIN_IMUSA = "PRO_AFR"
const val DOMAIN_AF_TEFAL = "PRO_AFE"
const val DOMAIN_AUTOCUISEUR = "PRO_AUT"
const val DOMAIN_FIVE_SECOND_CHOPPER = "PRO_CHO"
const val DOMAIN_OPTIGRILL = "PRO_OPG"
const val DOMAIN_BAKEWARE = "PRO_BAK"
const val DOMAIN_STEAMUP = "PRO_STE"
const val DOMAIN_DIGITAL_CONTROL = "PRO_EPC"
const val DOMAIN_KITCHEN_COACH = "PRO_KIT"
const val DOMAIN_BLENDER = "PRO_BLE"
const val DOMAIN_BLENDER_WMF = "PRO_BLE_WMF"

/**
 * In the list these four codes take their icons from illustration objects, not from the
 * ApplianceIllustration argument.
 */
const val DOMAIN_POTS_PANS = "PRO_PAP"
const val DOMAIN_SNACK_COLLECTION = "PRO_CMG"
const val DOMAIN_CLICK_AND_COOK = "PRO_CAC"
const val DOMAIN_COOK_IN_ONE = "PRO_CIO"

/**
 * The only input is the ApplianceIllustration, and it supplies the icons for the connected
 * appliances. Every other entry is fixed, so two calls with the same argument build equal lists.
 */
fun getDomainList(applianceIllustration: ApplianceIllustration): List<GSDomain> {

    // Entries are not grouped by kind. Two pairs share resources: DOMAIN_BLENDER_WMF reuses the
    // blender name and icon, and DOMAIN_AF_TEFAL reuses the imusaIllustration icon with its own
    // name string. Code that reads names or icons back cannot tell those domains apart from their
    // shared resources.
    return listOf(
            GSDomain(
                    DOMAIN_ACTIFRY, R.string.actifry_appliance_name,
                    applianceIllustration.actrifryIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_AUTOCUISEUR, R.string.snt_appliance_name,
                    applianceIllustration.autocuiseurIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_COMPANION, R.string.companion_appliance_name,
                    applianceIllustration.companionIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_COMPANION_WMF_ALLCLAD, R.string.companion_vad_appliance_name,
                    applianceIllustration.companionVadIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_COOKEO, R.string.cookeo_appliance_name,
                    applianceIllustration.cookeoIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_COOKING_CONNECT, R.string.cookingconnect_appliance_name,
                    applianceIllustration.cookingConnectIllustration.productIcon
            ),
            GSDomain(DOMAIN_COOKEAT, R.string.common_app_name, R.drawable.ic_unknown_domain),
            GSDomain(
                    DOMAIN_CAKE_FACTORY, R.string.cakefactory_appliance_name,
                    applianceIllustration.cakeFactoryIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_OPTIGRILL, R.string.optigrill_appliance_name,
                    applianceIllustration.optigrillIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_STEAMUP, R.string.steamup_appliance_name,
                    applianceIllustration.steamupIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_DIGITAL_CONTROL, R.string.digital_control_appliance_name,
                    applianceIllustration.digitalControlIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_IMUSA, R.string.airfryer_appliance_name,
                    applianceIllustration.imusaIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_KITCHEN_COACH, R.string.kitchencoach_appliance_name,
                    applianceIllustration.kitchenCoachIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_BLENDER, R.string.blender_appliance_name,
                    applianceIllustration.blenderIllustration.productIcon
            ),
            GSDomain(DOMAIN_MOULINEX, R.string.moulinex_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_ALL_CLAD, R.string.allclad_app_name, AllClad().iconResId),
            GSDomain(DOMAIN_ARNO, R.string.arno_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_KRUPS, R.string.krups_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_OBH, R.string.obh_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_SEB, R.string.seb_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_TEFAL, R.string.tefal_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_T_FAL, R.string.tfal_app_name, R.drawable.ic_unknown_domain),
            GSDomain(DOMAIN_WMF, R.string.wmf_app_name, R.drawable.ic_unknown_domain),
            GSDomain(
                    DOMAIN_POTS_PANS, R.string.pots_pans_appliance_name,
                    PotsPansIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_CLICK_AND_COOK, R.string.click_cook_appliance_name,
                    ClickCookIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_COOK_IN_ONE, R.string.cookin_one_appliance_name,
                    CookInOneIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_FIVE_SECOND_CHOPPER, R.string.fsc_appliance_name,
                    applianceIllustration.fscIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_BAKEWARE, R.string.bakeware_appliance_name,
                    BakewareIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_FOUR_PIZZA, R.string.four_pizza_appliance_name,
                    FourPizzaIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_SNACK_COLLECTION,
                    R.string.snack_collection_appliance_name,
                    SnackCollectionIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_FOOD_AND_CO, R.string.food_and_co_appliance_name,
                    FoodAndCoIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_BLENDER_WMF, R.string.blender_appliance_name,
                    applianceIllustration.blenderIllustration.productIcon
            ),
            GSDomain(
                    DOMAIN_AF_TEFAL, R.string.airfryer_tefal_appliance_name,
                    applianceIllustration.imusaIllustration.productIcon
            )
    )
}
