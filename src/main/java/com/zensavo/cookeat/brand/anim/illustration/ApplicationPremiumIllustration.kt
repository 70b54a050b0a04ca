/*
 * Builds the premium illustration set. The whole ApplicationIllustration interface is delegated to
 * ApplicationNonPremiumIllustration, and only the features overridden below are swapped for their
 * premium objects. Any member without an override here falls through to the non-premium value.
 * This includes members added to the interface later.
 */
package com.zensavo.cookeat.brand.anim.illustration

import com.zensavo.cookeat.addons.illustration.iotdashboard.IotDashboardPremiumIllustration
import com.zensavo.cookeat.appfeedback.illustration.AppFeedbackPremiumIllustration
import com.zensavo.cookeat.appliance.illustration.ApplianceSelectionPremiumIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationPremiumIllustration
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.comments.illustration.CommentListPremiumIllustration
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListPremiumIllustration
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration
import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniversePremiumIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2Illustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2PremiumIllustration
import com.zensavo.cookeat.pairing.illustration.PairingIotIllustration
import com.zensavo.cookeat.pairing.illustration.PairingIotPremiumIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixPremiumIllustration
import com.zensavo.cookeat.recipe.detail.illustration.RecipeDetailPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.foodcooking.FoodCookingPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.myfridge.MyFridgePremiumIllustration
import com.zensavo.cookeat.recipes.illustration.nutritionalinformation.NutritionalInformationPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.profilepartner.PartnerPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.search.SearchRecipesPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.tile.RecipeTilePremiumIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration

/**
 * The premium illustration set: the premium variant of each feature that has one, the
 * non-premium one elsewhere.
 */
object ApplicationPremiumIllustration : ApplicationIllustration by ApplicationNonPremiumIllustration {

    /**
     * Each override is a get() that returns an object singleton, so no field is stored and every
     * read returns the same instance.
     */
    override val myUniverseIllustration: MyUniverseIllustration
        get() = MyUniversePremiumIllustration

    /**
     * Covers the bar's entry animations as well as its on-air ring and connection-state icons, all
     * taken from the premium object.
     */
    override val bottomNavigationIllustration: BottomNavigationIllustration
        get() = BottomNavigationPremiumIllustration

    override val perfectMixIllustration: PerfectMixIllustration
        get() = PerfectMixPremiumIllustration

    override val shoppingListIllustration: ShoppingListIllustration
        get() = ShoppingListPremiumIllustration

    override val searchRecipesIllustration: SearchRecipesIllustration
        get() = SearchRecipesPremiumIllustration

    /**
     * The premium dashboard object lives in the addons illustration package, although its
     * interface comes from the recipes module.
     */
    override val iotDashboardIllustration: IotDashboardIllustration
        get() = IotDashboardPremiumIllustration

    /**
     * The premium recipe detail object is in the app's recipe package, not beside the
     * recipes-module interface it implements.
     */
    override val recipeDetailIllustration: RecipeDetailIllustration
        get() = RecipeDetailPremiumIllustration

    override val profilePartnerIllustration: PartnerIllustration
        get() = PartnerPremiumIllustration

    override val commentListIllustration: CommentListIllustration
        get() = CommentListPremiumIllustration

    override val nutritionalInformationIllustration: NutritionalInformationIllustration
        get() = NutritionalInformationPremiumIllustration

    override val myFridgeIllustration: MyFridgeIllustration
        get() = MyFridgePremiumIllustration

    /**
     * Implements the selection module's interface, the same type that
     * GetApplianceSelectionIllustrationUseCaseImpl returns.
     */
    override val applianceSelectionIllustration: ApplianceSelectionIllustration
        get() = ApplianceSelectionPremiumIllustration

    override val recipeTileIllustration: RecipeTileIllustration
        get() = RecipeTilePremiumIllustration

    override val foodCookingIllustration: FoodCookingIllustration
        get() = FoodCookingPremiumIllustration

    /**
     * The interface comes from the feedback module, while its premium object sits in the app's
     * appfeedback package.
     */
    override val appFeedbackIllustration: AppFeedbackIllustration
        get() = AppFeedbackPremiumIllustration

    /**
     * The property is named pairingIllustration while its type is PairingIotIllustration; an
     * override must use the interface's property name.
     */
    override val pairingIllustration: PairingIotIllustration
        get() = PairingIotPremiumIllustration

    /**
     * This is the last override; every other ApplicationIllustration member goes to the
     * non-premium delegate.
     */
    override val onBoardingV2Illustration: OnBoardingV2Illustration
        get() = OnBoardingV2PremiumIllustration
}
