package io.realm;

import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia;
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting;
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram;
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms;
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia;
import com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm;
import com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm;
import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood;
import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia;
import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia;
import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem;
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield;
import com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes;
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams;
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild;
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry;
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets;
import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit;
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject;
import com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia;
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks;
import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner;
import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia;
import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia;
import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata;
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory;
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper;
import com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper;
import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper;
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory;
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm module whose mediator answers name lookups for a fixed set of model classes. Each imported
 * model type appears exactly once in the lookup chain below. A model class left out of the chain
 * is unknown to this mediator even if it is otherwise a valid model.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /** Maps each Realm model class to its simple class name. */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The argument is validated before any comparison runs, so the chain below only ever
        // compares a checked class.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity. Only the exact class listed matches. A
        // subclass of a listed type, or any proxy type extending it, matches no branch and reaches
        // the exception at the end. Because every branch names a distinct class, at most one
        // branch can match and the order of the branches does not change any result. The order
        // only sets how many comparisons a lookup costs: this first entry takes one, while the
        // last of the 128 entries takes 128. If a class were ever listed twice, only its first
        // branch could ever be reached.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // The returned name is a string literal, not Class.getSimpleName(), so it stays fixed
            // whatever name the class carries at run time. When a model class is renamed, the
            // class reference in the condition follows the rename but this literal does not. It
            // has to be edited by hand to keep the pair in step.
            return "DcpPerfectMixPreparationType";
        }
        if (clazz.equals(DcpPerfectMixCategory.class)) {
            return "DcpPerfectMixCategory";
        }
        if (clazz.equals(DcpServiceConfWrapper.class)) {
            return "DcpServiceConfWrapper";
        }
        if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return "DcpDigitalServiceWrapper";
        }
        if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return "DcpMarketingFoodWrapper";
        }
        if (clazz.equals(DcpMarketingFoodPage.class)) {
            return "DcpMarketingFoodPage";
        }
        if (clazz.equals(DcpMarketingFoodName.class)) {
            return "DcpMarketingFoodName";
        }
        if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return "DcpMarketingFoodMedia";
        }
        if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return "DcpMarketingFoodContentCover";
        }
        if (clazz.equals(DcpMarketingFood.class)) {
            return "DcpMarketingFood";
        }
        // History models sit in the same chain as the remote models. Nothing here separates
        // local-only data from fetched data; every listed class is treated the same way.
        if (clazz.equals(RealmSearchHistory.class)) {
            return "RealmSearchHistory";
        }
        if (clazz.equals(RealmRecipeHistory.class)) {
            return "RealmRecipeHistory";
        }
        if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            return "DcpPartnerMediaMetadata";
        }
        if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return "DcpPartnerMediaMedia";
        }
        if (clazz.equals(DcpPartnerMedia.class)) {
            return "DcpPartnerMedia";
        }
        if (clazz.equals(DcpPartner.class)) {
            return "DcpPartner";
        }
        if (clazz.equals(DcpNotebooks.class)) {
            return "DcpNotebooks";
        }
        if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return "DcpNotebookResourceMedia";
        }
        if (clazz.equals(DcpNotebookMedia.class)) {
            return "DcpNotebookMedia";
        }
        if (clazz.equals(DcpNotebookIdentifier.class)) {
            return "DcpNotebookIdentifier";
        }
        if (clazz.equals(DcpNotebook.class)) {
            return "DcpNotebook";
        }
        if (clazz.equals(RealmSelectedIngredient.class)) {
            return "RealmSelectedIngredient";
        }
        if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return "MyCreationRecipeRealmObject";
        }
        if (clazz.equals(DcpMeasureUnit.class)) {
            return "DcpMeasureUnit";
        }
        if (clazz.equals(RecipesFacets.class)) {
            return "RecipesFacets";
        }
        if (clazz.equals(RecipesEntry.class)) {
            return "RecipesEntry";
        }
        if (clazz.equals(RecipesChild.class)) {
            return "RecipesChild";
        }
        if (clazz.equals(RecipesSortParams.class)) {
            return "RecipesSortParams";
        }
        if (clazz.equals(RecipesSort.class)) {
            return "RecipesSort";
        }
        if (clazz.equals(RecipesGroup.class)) {
            return "RecipesGroup";
        }
        if (clazz.equals(RecipesFacetFilter.class)) {
            return "RecipesFacetFilter";
        }
        if (clazz.equals(RecipesSearchYield.class)) {
            return "RecipesSearchYield";
        }
        if (clazz.equals(RecipesSearchRecipes.class)) {
            return "RecipesSearchRecipes";
        }
        if (clazz.equals(RecipesSearchRecipe.class)) {
            return "RecipesSearchRecipe";
        }
        if (clazz.equals(RecipesSearchPartner.class)) {
            return "RecipesSearchPartner";
        }
        if (clazz.equals(RecipesSearchMedia.class)) {
            return "RecipesSearchMedia";
        }
        if (clazz.equals(RecipesPremiumData.class)) {
            return "RecipesPremiumData";
        }
        if (clazz.equals(RecipesPage.class)) {
            return "RecipesPage";
        }
        if (clazz.equals(RecipesIdentifier.class)) {
            return "RecipesIdentifier";
        }
        if (clazz.equals(RecipesHighlightSnippets.class)) {
            return "RecipesHighlightSnippets";
        }
        if (clazz.equals(RecipesCover.class)) {
            return "RecipesCover";
        }
        // PremiumData and RecipesPremiumData are separate classes with separate names. Each
        // literal is just the class's own simple name, with no package or prefix added. Every
        // string returned by this method must stay unique across the whole chain, because a caller
        // that keys by the returned name could not tell two equal names apart.
        if (clazz.equals(PremiumData.class)) {
            return "PremiumData";
        }
        if (clazz.equals(RecipesYield.class)) {
            return "RecipesYield";
        }
        if (clazz.equals(RecipesVariant.class)) {
            return "RecipesVariant";
        }
        if (clazz.equals(RecipesUtensil.class)) {
            return "RecipesUtensil";
        }
        if (clazz.equals(RecipesUnit.class)) {
            return "RecipesUnit";
        }
        if (clazz.equals(RecipesType.class)) {
            return "RecipesType";
        }
        if (clazz.equals(RecipesTechnique.class)) {
            return "RecipesTechnique";
        }
        if (clazz.equals(RecipesStepType.class)) {
            return "RecipesStepType";
        }
        if (clazz.equals(RecipesStep.class)) {
            return "RecipesStep";
        }
        if (clazz.equals(RecipesSlideshowType.class)) {
            return "RecipesSlideshowType";
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            return "RecipesSlideshow";
        }
        if (clazz.equals(RecipesSlideType.class)) {
            return "RecipesSlideType";
        }
        if (clazz.equals(RecipesSlide.class)) {
            return "RecipesSlide";
        }
        if (clazz.equals(RecipesSequence.class)) {
            return "RecipesSequence";
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            return "RecipesSemanticState";
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            return "RecipesResourceMedia";
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            return "RecipesRecommendedPortion";
        }
        if (clazz.equals(RecipesRecipeType.class)) {
            return "RecipesRecipeType";
        }
        if (clazz.equals(RecipesRecipe.class)) {
            return "RecipesRecipe";
        }
        if (clazz.equals(RecipesProgram.class)) {
            return "RecipesProgram";
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            return "RecipesPrivacyLevel";
        }
        if (clazz.equals(RecipesPartner.class)) {
            return "RecipesPartner";
        }
        if (clazz.equals(RecipesParameter.class)) {
            return "RecipesParameter";
        }
        if (clazz.equals(RecipesPack.class)) {
            return "RecipesPack";
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            return "RecipesOriginalRecipe";
        }
        if (clazz.equals(RecipesOperation.class)) {
            return "RecipesOperation";
        }
        if (clazz.equals(RecipesOccasion.class)) {
            return "RecipesOccasion";
        }
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return "RecipesNutritionNutritionalIndicator";
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return "RecipesNutritionHierarchicalNutrient";
        }
        if (clazz.equals(RecipesNutrition.class)) {
            return "RecipesNutrition";
        }
        if (clazz.equals(RecipesNutrient.class)) {
            return "RecipesNutrient";
        }
        if (clazz.equals(RecipesMedia.class)) {
            return "RecipesMedia";
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            return "RecipesMarketingProgram";
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            return "RecipesKitchenware";
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return "RecipesIngredientRelatedRecipe";
        }
        if (clazz.equals(RecipesIngredient.class)) {
            return "RecipesIngredient";
        }
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return "RecipesHierarchicalPnnsPortion";
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return "RecipesHierarchicalPnnsGroupMedia";
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return "RecipesHierarchicalPnnsGroup";
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            return "RecipesGroupingId";
        }
        if (clazz.equals(RecipesFrequency.class)) {
            return "RecipesFrequency";
        }
        if (clazz.equals(RecipesFood.class)) {
            return "RecipesFood";
        }
        if (clazz.equals(RecipesFid.class)) {
            return "RecipesFid";
        }
        if (clazz.equals(RecipesExcludedFood.class)) {
            return "RecipesExcludedFood";
        }
        if (clazz.equals(RecipesDuration.class)) {
            return "RecipesDuration";
        }
        if (clazz.equals(RecipesDomain.class)) {
            return "RecipesDomain";
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            return "RecipesDetectedNutrition";
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return "RecipesDefaultApplianceGroup";
        }
        if (clazz.equals(RecipesCreator.class)) {
            return "RecipesCreator";
        }
        if (clazz.equals(RecipesCourses.class)) {
            return "RecipesCourses";
        }
        if (clazz.equals(RecipesCommunity.class)) {
            return "RecipesCommunity";
        }
        if (clazz.equals(RecipesClassification.class)) {
            return "RecipesClassification";
        }
        if (clazz.equals(RecipesBrand.class)) {
            return "RecipesBrand";
        }
        if (clazz.equals(RecipesBinary.class)) {
            return "RecipesBinary";
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            return "RecipesApplianceGroup";
        }
        // ShoppingListObject and ShoppingListItem come from the v1 beans package, while the
        // entries after them come from the model package. Both sets are registered here, so both
        // are known to this mediator at the same time.
        if (clazz.equals(ShoppingListObject.class)) {
            return "ShoppingListObject";
        }
        if (clazz.equals(ShoppingListItem.class)) {
            return "ShoppingListItem";
        }
        if (clazz.equals(ShoppingListRealmObject.class)) {
            return "ShoppingListRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return "ShoppingListIngredientRecipeRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return "ShoppingListIngredientManualRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return "ShoppingListIngredientAggregatedUnknownRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return "ShoppingListIngredientAggregatedRealmObject";
        }
        if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return "ShoppingListCategoryRealmObject";
        }
        // The excluded-food types share a "Dcp" prefix with several other entries. That prefix is
        // part of each class name as written and is returned unchanged.
        if (clazz.equals(DcpExcludedFoods.class)) {
            return "DcpExcludedFoods";
        }
        if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return "DcpExcludedFoodResourceMedia";
        }
        if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return "DcpExcludedFoodMedia";
        }
        if (clazz.equals(DcpExcludedFood.class)) {
            return "DcpExcludedFood";
        }
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return "YoutubeFeatureRealm";
        }
        if (clazz.equals(WeighingFeatureRealm.class)) {
            return "WeighingFeatureRealm";
        }
        if (clazz.equals(RemoteFeatureRealm.class)) {
            return "RemoteFeatureRealm";
        }
        if (clazz.equals(FeedbackFeatureRealm.class)) {
            return "FeedbackFeatureRealm";
        }
        // FeatureRealm is listed among the other feature types. Because matching is exact, its
        // position relative to those types has no effect on which branch a given class takes.
        if (clazz.equals(FeatureRealm.class)) {
            return "FeatureRealm";
        }
        if (clazz.equals(FacebookFeatureRealm.class)) {
            return "FacebookFeatureRealm";
        }
        if (clazz.equals(BatchFeatureRealm.class)) {
            return "BatchFeatureRealm";
        }
        if (clazz.equals(IotConfigurationRealm.class)) {
            return "IotConfigurationRealm";
        }
        if (clazz.equals(EnvironmentRealm.class)) {
            return "EnvironmentRealm";
        }
        if (clazz.equals(DomainRootRealm.class)) {
            return "DomainRootRealm";
        }
        if (clazz.equals(DomainRealm.class)) {
            return "DomainRealm";
        }
        if (clazz.equals(ApiKeyRealm.class)) {
            return "ApiKeyRealm";
        }
        if (clazz.equals(ConfigurationRealm.class)) {
            return "ConfigurationRealm";
        }
        if (clazz.equals(SebAnalyticsRealm.class)) {
            return "SebAnalyticsRealm";
        }
        if (clazz.equals(AnalyticsRealm.class)) {
            return "AnalyticsRealm";
        }
        // The remaining entries come from the program package. Their names begin with "Realm"
        // because the classes are named that way, not because anything is added to the returned
        // string.
        if (clazz.equals(RealmResourceMedia.class)) {
            return "RealmResourceMedia";
        }
        if (clazz.equals(RealmPrograms.class)) {
            return "RealmPrograms";
        }
        if (clazz.equals(RealmProgram.class)) {
            return "RealmProgram";
        }
        if (clazz.equals(RealmParameterSetting.class)) {
            return "RealmParameterSetting";
        }
        // Last entry of the chain. A lookup for this class runs through all 128 comparisons before
        // it returns. Appending new classes after this point makes lookups for them the slowest,
        // but does not affect the result for any other class.
        if (clazz.equals(RealmMedia.class)) {
            return "RealmMedia";
        }
        // The helper only builds the exception, and the throw here is what ends the call. Any
        // class that matched none of the 128 branches arrives here. That includes an unlisted
        // model and a subclass of a listed one. Such a call never returns a name and never returns
        // null.
        throw getMissingProxyClassException(clazz);
    }

}
