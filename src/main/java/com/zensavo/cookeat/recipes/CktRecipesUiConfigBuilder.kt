/*
 * Assembles the recipes module configuration from the app's listener and service classes, pulling
 * the Android Context and the product domain illustration use case from Koin. Each invoke builds a
 * fresh set of listener instances, so two calls hand out separate objects.
 */
package com.zensavo.cookeat.recipes

import android.content.Context
import com.zensavo.cookeat.modrecipes.ui.initializer.RecipesUiModuleConfiguration
import com.zensavo.cookeat.modrecipes.ui.service.RecipeContentService
import com.zensavo.cookeat.recipes.uiservices.CktAddKitchenwareButtonListener
import com.zensavo.cookeat.recipes.uiservices.CktFilterRedirectionListener
import com.zensavo.cookeat.recipes.uiservices.CktNutritionalInformationListener
import com.zensavo.cookeat.recipes.uiservices.CktRecipeDetailCommentButtonListener
import com.zensavo.cookeat.recipes.uiservices.CktRecipeProductDomainService
import com.zensavo.cookeat.recipes.uiservices.CktRecipesUserInformationService
import com.zensavo.cookeat.recipes.uiservices.CktSbsWeighingButtonListener
import com.zensavo.cookeat.recipes.uiservices.CktSearchWeighingButtonListener
import com.zensavo.cookeat.recipes.uiservices.CktShareRecipeListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Gives the recipe screens the app's services.
 */
class CktRecipesUiConfigBuilder : KoinComponent {

    /**
     * Both get calls resolve through the KoinComponent, so Context and the use case must be
     * registered in Koin before this runs or resolution throws. The empty anonymous
     * RecipeContentService compiles only because every member of that interface has a default, and
     * those defaults are what the module gets.
     */
    operator fun invoke(): RecipesUiModuleConfiguration = RecipesUiModuleConfiguration(
        addKitchenwareButtonListener = CktAddKitchenwareButtonListener(),
        nutritionalInformationListener = CktNutritionalInformationListener(),
        recipeDetailCommentButtonListener = CktRecipeDetailCommentButtonListener(),
        shareRecipeListener = CktShareRecipeListener(get<Context>()),
        recipesUserInformationService = CktRecipesUserInformationService(),
        searchWeighingButtonListener = CktSearchWeighingButtonListener(),
        sbsWeighingButtonListener = CktSbsWeighingButtonListener(),
        recipesContentService = object : RecipeContentService {},
        filterRedirectionListener = CktFilterRedirectionListener(),
        recipesProductDomainService = CktRecipeProductDomainService(get())
    )
}
