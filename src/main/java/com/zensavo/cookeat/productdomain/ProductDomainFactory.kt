/*
 * Turns a product domain key into the illustration to display. The key is first matched to a
 * ProductDomainType, and the type then selects either a property of the supplied
 * ApplianceIllustration or a fixed illustration object. An unknown key throws instead of falling
 * back to a default.
 */
package com.zensavo.cookeat.productdomain

import com.zensavo.cookeat.productdomain.illustration.ApplianceIllustration
import com.zensavo.cookeat.productdomain.illustration.ClickCookIllustration
import com.zensavo.cookeat.productdomain.illustration.FourPizzaIllustration
import com.zensavo.cookeat.productdomain.illustration.PotsPansIllustration
import com.zensavo.cookeat.productdomain.illustration.SnackCollectionIllustration
import com.zensavo.cookeat.productdomain.illustration.bakeware.BakewareIllustration
import com.zensavo.cookeat.productdomain.illustration.cookinone.CookInOneIllustration

/**
 * Class to build the correct [ProductDomainIllustration].
 */
class ProductDomainFactory {

    /**
     * Build the right [ProductDomainIllustration] from the provided productDomainKey.
     *
     * @param illustration Helper to build the product domain illustrations.
     *
     * @param domainKey Key to construct the right product domain illustration
     */
    fun build(
        illustration: ApplianceIllustration,
        domainKey: String
    ): ProductDomainIllustration {
        // The when covers every enum value and has no else branch, so a new ProductDomainType
        // value will not compile until it gets a branch here.
        return when (getProductBrandTypeFromKey(domainKey)) {
            ProductDomainType.ACTIFRY -> illustration.actrifryIllustration
            ProductDomainType.AUTOCUISEUR -> illustration.autocuiseurIllustration
            ProductDomainType.BLENDER -> illustration.blenderIllustration
            ProductDomainType.CAKE_FACTORY -> illustration.cakeFactoryIllustration
            ProductDomainType.COMPANION -> illustration.companionIllustration
            ProductDomainType.COMPANION_VAD -> illustration.companionVadIllustration
            ProductDomainType.COOKEO -> illustration.cookeoIllustration
            ProductDomainType.COOKING_CONNECT -> illustration.cookingConnectIllustration
            ProductDomainType.DIGITAL_CONTROL -> illustration.digitalControlIllustration
            ProductDomainType.IMUSA -> illustration.imusaIllustration
            ProductDomainType.KITCHEN_COACH -> illustration.kitchenCoachIllustration
            ProductDomainType.OPTIGRILL -> illustration.optigrillIllustration
            ProductDomainType.STEAMUP -> illustration.steamupIllustration
            // POTS_PANS, CLICK_AND_COOK, COOK_IN_ONE, BAKEWARE, FOUR_PIZZA, FOOD_AND_CO and
            // SNACK_COLLECTION return singleton objects and ignore the illustration argument.
            ProductDomainType.POTS_PANS -> PotsPansIllustration
            ProductDomainType.CLICK_AND_COOK -> ClickCookIllustration
            ProductDomainType.COOK_IN_ONE -> CookInOneIllustration
            ProductDomainType.FIVE_SECOND_CHOPPER -> illustration.fscIllustration
            ProductDomainType.BAKEWARE -> BakewareIllustration
            ProductDomainType.FOUR_PIZZA -> FourPizzaIllustration
            ProductDomainType.FOOD_AND_CO -> FoodAndCoIllustration
            // BLENDER_WMF reuses the plain blender illustration rather than having a property of
            // its own.
            ProductDomainType.BLENDER_WMF -> illustration.blenderIllustration
            // AIR_FRYER_TEFAL reuses the IMUSA illustration, so the keys PRO_AFE and PRO_AFR give
            // the same result.
            ProductDomainType.AIR_FRYER_TEFAL -> illustration.imusaIllustration
            ProductDomainType.SNACK_COLLECTION -> SnackCollectionIllustration
        }
    }

    private fun getProductBrandTypeFromKey(domainKey: String): ProductDomainType {
        // fromKey ignores case, so both "pro_ble" and "PRO_BLE" give BLENDER. A null result makes
        // requireNotNull throw IllegalArgumentException, with the key in the message.
        return requireNotNull(ProductDomainType.fromKey(domainKey)) {"Can't build a product domain with key : $domainKey"}
    }
}
