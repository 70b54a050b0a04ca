/*
 * Declares one read-only property per feature, and each one yields that feature's illustration
 * provider, so a brand can give every screen its artwork through a single object. No property has
 * a default, so every implementer must supply all 28 of them, including
 * ApplicationNonPremiumIllustration and any concrete CookeatBrand. Adding a property here breaks
 * each implementer until it supplies that property too.
 */
package com.zensavo.cookeat.brand.anim.illustration

import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.cookeat.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.cookeat.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration
import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2Illustration
import com.zensavo.cookeat.pack.illustration.PackV2Illustration
import com.zensavo.cookeat.pairing.illustration.PairingIotIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.productdomain.illustration.ApplianceIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

interface ApplicationIllustration {
    /**
     * Implementers may narrow this declared type in an override, as
     * ApplicationNonPremiumIllustration does for this property, appliance and onboarding.
     */
    val onAirIllustration: OnAirIllustration

    val myUniverseIllustration: MyUniverseIllustration

    val bottomNavigationIllustration: BottomNavigationIllustration

    val perfectMixIllustration: PerfectMixIllustration

    val shoppingListIllustration: ShoppingListIllustration

    val recipesHealthyIllustration: RecipesHealthyIllustration

    val recipesLoadingIllustration: RecipesLoadingIllustration

    val searchRecipesIllustration: SearchRecipesIllustration

    /**
     * Named for the IoT dashboard but typed by the IotDashboardIllustration from the recipe.sbs
     * package; keep that type in mind when tracing or renaming.
     */
    val iotDashboardIllustration: IotDashboardIllustration

    val recipeDetailIllustration: RecipeDetailIllustration

    /**
     * The property name and the type differ: it returns a PartnerIllustration, so search by type
     * when tracing where it is used.
     */
    val profilePartnerIllustration: PartnerIllustration

    val commentListIllustration: CommentListIllustration

    val nutritionalInformationIllustration: NutritionalInformationIllustration

    val myFridgeIllustration: MyFridgeIllustration

    val logIncitementIllustration: LogIncitementIllustration

    val dislikedFoodIllustration: DislikedFoodIllustration

    val applianceSelectionIllustration: ApplianceSelectionIllustration

    val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration

    val recipeTileIllustration: RecipeTileIllustration

    val foodCookingIllustration: FoodCookingIllustration

    val weighingIllustration: WeighingIllustration

    val appFeedbackIllustration: AppFeedbackIllustration

    /**
     * Returns a PairingIotIllustration despite the shorter property name.
     */
    val pairingIllustration: PairingIotIllustration

    val packV2Illustration: PackV2Illustration

    /**
     * Typed by the meal-planning bottom-sheet illustration, not by a type named after the
     * property.
     */
    val actionMealPlanningIllustration: ActionBottomSheetIllustration

    val applianceIllustration: ApplianceIllustration

    val onBoardingV2Illustration: OnBoardingV2Illustration

    val inspirationIllustration: InspirationIllustration
}
