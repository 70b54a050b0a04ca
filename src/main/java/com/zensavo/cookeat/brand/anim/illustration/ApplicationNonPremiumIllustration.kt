/*
 * Provides the non-premium set of feature illustrations as a stateless singleton. Each property
 * getter returns the matching non-premium object for its feature, so code holding an
 * ApplicationIllustration reads the same instance on every access. The getters keep no backing
 * fields, so nothing is stored here. On the JVM, each feature object is initialized only when its
 * getter is first read, not when this object loads. Three properties narrow their declared type to
 * the non-premium class, and callers see the narrower type only when they hold this object
 * directly.
 */
package com.zensavo.cookeat.brand.anim.illustration

import com.zensavo.cookeat.addons.illustration.OnAirNonPremiumIllustration
import com.zensavo.cookeat.addons.illustration.iotdashboard.IotDashboardNonPremiumIllustration
import com.zensavo.cookeat.appfeedback.illustration.AppFeedbackNonPremiumIllustration
import com.zensavo.cookeat.appliance.illustration.ApplianceSelectionNonPremiumIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration
import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationNonPremiumIllustration
import com.zensavo.cookeat.comments.illustration.CommentListIllustration
import com.zensavo.cookeat.comments.illustration.CommentListNonPremiumIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodNonPremiumIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationIllustration
import com.zensavo.cookeat.inspiration.illustration.InspirationNonPremiumIllustration
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListNonPremiumIllustration
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.illustration.FoodCookingIllustration
import com.zensavo.cookeat.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration
import com.zensavo.cookeat.modrecipes.ui.loading.illustration.RecipesLoadingIllustration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetNonPremiumIllustration
import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.illustration.NutritionalInformationIllustration
import com.zensavo.cookeat.modrecipes.ui.partner.ui.illustration.PartnerIllustration
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration.PersonalizedAdaptationIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseNonPremiumIllustration
import com.zensavo.cookeat.onboarding.v2.illustration.OnBoardingV2NonPremiumIllustration
import com.zensavo.cookeat.pack.illustration.PackV2Illustration
import com.zensavo.cookeat.pack.illustration.PackV2NonPremiumIllustration
import com.zensavo.cookeat.pairing.illustration.PairingIotIllustration
import com.zensavo.cookeat.pairing.illustration.PairingIotNonPremiumIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration
import com.zensavo.cookeat.perfectmix.illustration.PerfectMixNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.ApplianceNonPremiumIllustration
import com.zensavo.cookeat.recipe.detail.illustration.RecipeDetailNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.foodcooking.FoodCookingNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.healthy.RecipesHealthyNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.loading.RecipesLoadingNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.myfridge.MyFridgeNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.nutritionalinformation.NutritionalInformationNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.personalizedadaptation.PersonalizedAdaptationNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.profilepartner.PartnerNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.search.SearchRecipesNonPremiumIllustration
import com.zensavo.cookeat.recipes.illustration.tile.RecipeTileNonPremiumIllustration
import com.zensavo.cookeat.user.illustration.logincitement.LogIncitementNonPremiumIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingIllustration
import com.zensavo.cookeat.widget.wheel.weighing.illustration.WeighingNonPremiumIllustration
import com.zensavo.modappfeedback.ui.illustration.AppFeedbackIllustration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.illustration.ApplianceSelectionIllustration
import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

object ApplicationNonPremiumIllustration : ApplicationIllustration {
    /**
     * Declared as OnAirNonPremiumIllustration rather than OnAirIllustration. Kotlin lets a val
     * override narrow its type, so code using this object directly gets the non-premium members
     * without a cast.
     */
    override val onAirIllustration: OnAirNonPremiumIllustration
        get() = OnAirNonPremiumIllustration

    /**
     * The declared type stays the interface, so even through this object callers see only
     * MyUniverseIllustration members.
     */
    override val myUniverseIllustration: MyUniverseIllustration
        get() = MyUniverseNonPremiumIllustration

    override val bottomNavigationIllustration: BottomNavigationIllustration
        get() = BottomNavigationNonPremiumIllustration

    override val perfectMixIllustration: PerfectMixIllustration
        get() = PerfectMixNonPremiumIllustration

    override val shoppingListIllustration: ShoppingListIllustration
        get() = ShoppingListNonPremiumIllustration

    override val recipesHealthyIllustration: RecipesHealthyIllustration
        get() = RecipesHealthyNonPremiumIllustration

    override val recipesLoadingIllustration: RecipesLoadingIllustration
        get() = RecipesLoadingNonPremiumIllustration

    override val searchRecipesIllustration: SearchRecipesIllustration
        get() = SearchRecipesNonPremiumIllustration

    /**
     * The object comes from the addons iotdashboard package while the interface type lives under
     * recipe.sbs. That object must implement that type for this getter to compile.
     */
    override val iotDashboardIllustration: IotDashboardIllustration
        get() = IotDashboardNonPremiumIllustration

    /**
     * RecipeDetailNonPremiumIllustration comes from the cookeat recipe.detail package, not the
     * modrecipes package that owns the interface.
     */
    override val recipeDetailIllustration: RecipeDetailIllustration
        get() = RecipeDetailNonPremiumIllustration

    /**
     * Maps profilePartnerIllustration to PartnerNonPremiumIllustration from the recipes
     * profilepartner package.
     */
    override val profilePartnerIllustration: PartnerIllustration
        get() = PartnerNonPremiumIllustration

    override val commentListIllustration: CommentListIllustration
        get() = CommentListNonPremiumIllustration

    override val nutritionalInformationIllustration: NutritionalInformationIllustration
        get() = NutritionalInformationNonPremiumIllustration

    override val myFridgeIllustration: MyFridgeIllustration
        get() = MyFridgeNonPremiumIllustration

    /**
     * The interface type comes from the moduser module while the object lives under cookeat user,
     * so a change to either side must keep them type-compatible.
     */
    override val logIncitementIllustration: LogIncitementIllustration
        get() = LogIncitementNonPremiumIllustration

    override val dislikedFoodIllustration: DislikedFoodIllustration
        get() = DislikedFoodNonPremiumIllustration

    /**
     * The same cross-module pairing as logIncitement: the interface comes from
     * modapplianceselection and the object from the cookeat appliance package.
     */
    override val applianceSelectionIllustration: ApplianceSelectionIllustration
        get() = ApplianceSelectionNonPremiumIllustration

    override val personalizedAdaptationIllustration: PersonalizedAdaptationIllustration
        get() = PersonalizedAdaptationNonPremiumIllustration

    override val recipeTileIllustration: RecipeTileIllustration
        get() = RecipeTileNonPremiumIllustration

    override val foodCookingIllustration: FoodCookingIllustration
        get() = FoodCookingNonPremiumIllustration

    override val weighingIllustration: WeighingIllustration
        get() = WeighingNonPremiumIllustration

    /**
     * The interface comes from modappfeedback and the object from the cookeat appfeedback package.
     */
    override val appFeedbackIllustration: AppFeedbackIllustration
        get() = AppFeedbackNonPremiumIllustration

    override val pairingIllustration: PairingIotIllustration
        get() = PairingIotNonPremiumIllustration

    override val packV2Illustration: PackV2Illustration
        get() = PackV2NonPremiumIllustration

    /**
     * actionMealPlanningIllustration returns the bottom-sheet non-premium object; the property
     * name and the type names differ.
     */
    override val actionMealPlanningIllustration: ActionBottomSheetIllustration
        get() = ActionBottomSheetNonPremiumIllustration

    /**
     * Narrowed like onAirIllustration; here the declared type and the returned value share a name
     * because the getter returns that object itself.
     */
    override val applianceIllustration: ApplianceNonPremiumIllustration
        get() = ApplianceNonPremiumIllustration

    /**
     * Also narrowed, so any replacement object must be an OnBoardingV2NonPremiumIllustration
     * unless the declared type is widened back to OnBoardingV2Illustration.
     */
    override val onBoardingV2Illustration: OnBoardingV2NonPremiumIllustration
        get() = OnBoardingV2NonPremiumIllustration

    /**
     * A property added to ApplicationIllustration must also be overridden in this object, or this
     * object will not compile.
     */
    override val inspirationIllustration: InspirationIllustration
        get() = InspirationNonPremiumIllustration
}
