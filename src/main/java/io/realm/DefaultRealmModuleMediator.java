package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm module whose schema is the fixed set of model classes listed below. Every class registered
 * here must implement RealmModel, as the set's element type requires; a class not listed is not
 * part of this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once in the static block below and never replaced. It always holds the
     * unmodifiable view, so its contents are fixed once the class is initialized.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 128 matches the 128 classes added below. With HashSet's default load
        // factor of 0.75 the table grows once it holds more than 96 entries (128 * 0.75 = 96), so
        // it resizes once while this block runs. That does not change the result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(128);
        // Entries are listed in descending order of fully qualified name. The order has no effect
        // on behaviour, because a HashSet does not keep insertion order, so nothing may rely on
        // iterating in this order. A class added twice is stored only once. Evaluating a class
        // literal does not initialize the model class, so no model static initializers run here.
        // Each literal must still resolve at compile time, so a model class that is renamed or
        // moved must be updated here too.
        modelClasses.add(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType.class);
        modelClasses.add(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory.class);
        modelClasses.add(com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper.class);
        modelClasses.add(com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup.class);
        // Two families of shopping list classes are registered side by side: the realm.v1.beans
        // ones and the model ones. Both stay in the schema as long as both are listed.
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia.class);
        // The set is wrapped only after every add has run, and the mutable local is never stored,
        // so the unmodifiable view is the only way to reach it. Any add or remove through
        // MODEL_CLASSES throws UnsupportedOperationException. Because this runs inside the class's
        // static initializer, the JVM finishes it before any other thread can read MODEL_CLASSES.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
