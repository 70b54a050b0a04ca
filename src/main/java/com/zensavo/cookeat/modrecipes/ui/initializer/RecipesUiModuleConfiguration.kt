package com.zensavo.cookeat.modrecipes.ui.initializer

import com.zensavo.cookeat.modrecipes.ui.service.AddKitchenwareButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.FilterRedirectionListener
import com.zensavo.cookeat.modrecipes.ui.service.NutritionalInformationListener
import com.zensavo.cookeat.modrecipes.ui.service.RecipeContentService
import com.zensavo.cookeat.modrecipes.ui.service.RecipeDetailCommentButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.RecipeProductDomainService
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.service.SbsWeighingButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.SearchWeighingButtonListener
import com.zensavo.cookeat.modrecipes.ui.service.ShareRecipeListener

/**
 * The app's services that the recipe screens call; [RecipesUiInitializer] registers them in Koin.
 */
class RecipesUiModuleConfiguration(
    val addKitchenwareButtonListener: AddKitchenwareButtonListener,
    val nutritionalInformationListener: NutritionalInformationListener,
    val recipeDetailCommentButtonListener: RecipeDetailCommentButtonListener,
    val shareRecipeListener: ShareRecipeListener,
    val recipesUserInformationService: RecipesUserInformationService,
    val searchWeighingButtonListener: SearchWeighingButtonListener,
    val sbsWeighingButtonListener: SbsWeighingButtonListener,
    val recipesContentService: RecipeContentService,
    val filterRedirectionListener: FilterRedirectionListener,
    val recipesProductDomainService: RecipeProductDomainService
)
