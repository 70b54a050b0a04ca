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
 * Mediator that maps a Realm model's simple class name to its Class object for the 128 model types
 * imported above. Each imported model has exactly one branch in getClazzImpl, and the string in
 * that branch must match the class's simple name exactly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a name by walking the if/else chain with case-sensitive String.equals. The first
     * match wins, so the result depends only on the strings, not on the order of the branches.
     * Order affects cost only: "DcpPerfectMixPreparationType" matches on the first comparison,
     * while "RealmMedia" needs all 128.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // This must stay ahead of the chain. Every branch calls equals on the argument, so a null
        // name reaching the first comparison would throw a NullPointerException there instead of
        // failing in the base class's check.
        checkClassName(className);

        // Keys are simple names, not package-qualified ones. Two model classes with the same
        // simple name in different packages could not both be reached: the later branch would
        // never match. The 128 strings here are all distinct.
        if (className.equals("DcpPerfectMixPreparationType")) {
            return DcpPerfectMixPreparationType.class;
        } else if (className.equals("DcpPerfectMixCategory")) {
            return DcpPerfectMixCategory.class;
        } else if (className.equals("DcpServiceConfWrapper")) {
            return DcpServiceConfWrapper.class;
        } else if (className.equals("DcpDigitalServiceWrapper")) {
            return DcpDigitalServiceWrapper.class;
        } else if (className.equals("DcpMarketingFoodWrapper")) {
            return DcpMarketingFoodWrapper.class;
        } else if (className.equals("DcpMarketingFoodPage")) {
            return DcpMarketingFoodPage.class;
        } else if (className.equals("DcpMarketingFoodName")) {
            return DcpMarketingFoodName.class;
        } else if (className.equals("DcpMarketingFoodMedia")) {
            return DcpMarketingFoodMedia.class;
        } else if (className.equals("DcpMarketingFoodContentCover")) {
            return DcpMarketingFoodContentCover.class;
        } else if (className.equals("DcpMarketingFood")) {
            return DcpMarketingFood.class;
        } else if (className.equals("RealmSearchHistory")) {
            return RealmSearchHistory.class;
        } else if (className.equals("RealmRecipeHistory")) {
            return RealmRecipeHistory.class;
        } else if (className.equals("DcpPartnerMediaMetadata")) {
            return DcpPartnerMediaMetadata.class;
        } else if (className.equals("DcpPartnerMediaMedia")) {
            return DcpPartnerMediaMedia.class;
        } else if (className.equals("DcpPartnerMedia")) {
            return DcpPartnerMedia.class;
        } else if (className.equals("DcpPartner")) {
            return DcpPartner.class;
        } else if (className.equals("DcpNotebooks")) {
            return DcpNotebooks.class;
        } else if (className.equals("DcpNotebookResourceMedia")) {
            return DcpNotebookResourceMedia.class;
        } else if (className.equals("DcpNotebookMedia")) {
            return DcpNotebookMedia.class;
        } else if (className.equals("DcpNotebookIdentifier")) {
            return DcpNotebookIdentifier.class;
        } else if (className.equals("DcpNotebook")) {
            return DcpNotebook.class;
        } else if (className.equals("RealmSelectedIngredient")) {
            return RealmSelectedIngredient.class;
        } else if (className.equals("MyCreationRecipeRealmObject")) {
            return MyCreationRecipeRealmObject.class;
        } else if (className.equals("DcpMeasureUnit")) {
            return DcpMeasureUnit.class;
        } else if (className.equals("RecipesFacets")) {
            return RecipesFacets.class;
        } else if (className.equals("RecipesEntry")) {
            return RecipesEntry.class;
        } else if (className.equals("RecipesChild")) {
            return RecipesChild.class;
        } else if (className.equals("RecipesSortParams")) {
            return RecipesSortParams.class;
        } else if (className.equals("RecipesSort")) {
            return RecipesSort.class;
        } else if (className.equals("RecipesGroup")) {
            return RecipesGroup.class;
        } else if (className.equals("RecipesFacetFilter")) {
            return RecipesFacetFilter.class;
        } else if (className.equals("RecipesSearchYield")) {
            return RecipesSearchYield.class;
        } else if (className.equals("RecipesSearchRecipes")) {
            return RecipesSearchRecipes.class;
        } else if (className.equals("RecipesSearchRecipe")) {
            return RecipesSearchRecipe.class;
        } else if (className.equals("RecipesSearchPartner")) {
            return RecipesSearchPartner.class;
        } else if (className.equals("RecipesSearchMedia")) {
            return RecipesSearchMedia.class;
        } else if (className.equals("RecipesPremiumData")) {
            return RecipesPremiumData.class;
        } else if (className.equals("RecipesPage")) {
            return RecipesPage.class;
        } else if (className.equals("RecipesIdentifier")) {
            return RecipesIdentifier.class;
        } else if (className.equals("RecipesHighlightSnippets")) {
            return RecipesHighlightSnippets.class;
        } else if (className.equals("RecipesCover")) {
            return RecipesCover.class;
        } else if (className.equals("PremiumData")) {
            return PremiumData.class;
        } else if (className.equals("RecipesYield")) {
            return RecipesYield.class;
        } else if (className.equals("RecipesVariant")) {
            return RecipesVariant.class;
        } else if (className.equals("RecipesUtensil")) {
            return RecipesUtensil.class;
        } else if (className.equals("RecipesUnit")) {
            return RecipesUnit.class;
        } else if (className.equals("RecipesType")) {
            return RecipesType.class;
        } else if (className.equals("RecipesTechnique")) {
            return RecipesTechnique.class;
        } else if (className.equals("RecipesStepType")) {
            return RecipesStepType.class;
        } else if (className.equals("RecipesStep")) {
            return RecipesStep.class;
        } else if (className.equals("RecipesSlideshowType")) {
            return RecipesSlideshowType.class;
        } else if (className.equals("RecipesSlideshow")) {
            return RecipesSlideshow.class;
        } else if (className.equals("RecipesSlideType")) {
            return RecipesSlideType.class;
        } else if (className.equals("RecipesSlide")) {
            return RecipesSlide.class;
        } else if (className.equals("RecipesSequence")) {
            return RecipesSequence.class;
        } else if (className.equals("RecipesSemanticState")) {
            return RecipesSemanticState.class;
        } else if (className.equals("RecipesResourceMedia")) {
            return RecipesResourceMedia.class;
        } else if (className.equals("RecipesRecommendedPortion")) {
            return RecipesRecommendedPortion.class;
        } else if (className.equals("RecipesRecipeType")) {
            return RecipesRecipeType.class;
        } else if (className.equals("RecipesRecipe")) {
            return RecipesRecipe.class;
        } else if (className.equals("RecipesProgram")) {
            return RecipesProgram.class;
        } else if (className.equals("RecipesPrivacyLevel")) {
            return RecipesPrivacyLevel.class;
        } else if (className.equals("RecipesPartner")) {
            return RecipesPartner.class;
        } else if (className.equals("RecipesParameter")) {
            return RecipesParameter.class;
        } else if (className.equals("RecipesPack")) {
            return RecipesPack.class;
        } else if (className.equals("RecipesOriginalRecipe")) {
            return RecipesOriginalRecipe.class;
        } else if (className.equals("RecipesOperation")) {
            return RecipesOperation.class;
        } else if (className.equals("RecipesOccasion")) {
            return RecipesOccasion.class;
        } else if (className.equals("RecipesNutritionNutritionalIndicator")) {
            return RecipesNutritionNutritionalIndicator.class;
        } else if (className.equals("RecipesNutritionHierarchicalNutrient")) {
            return RecipesNutritionHierarchicalNutrient.class;
        } else if (className.equals("RecipesNutrition")) {
            return RecipesNutrition.class;
        } else if (className.equals("RecipesNutrient")) {
            return RecipesNutrient.class;
        } else if (className.equals("RecipesMedia")) {
            return RecipesMedia.class;
        } else if (className.equals("RecipesMarketingProgram")) {
            return RecipesMarketingProgram.class;
        } else if (className.equals("RecipesKitchenware")) {
            return RecipesKitchenware.class;
        } else if (className.equals("RecipesIngredientRelatedRecipe")) {
            return RecipesIngredientRelatedRecipe.class;
        } else if (className.equals("RecipesIngredient")) {
            return RecipesIngredient.class;
        } else if (className.equals("RecipesHierarchicalPnnsPortion")) {
            return RecipesHierarchicalPnnsPortion.class;
        } else if (className.equals("RecipesHierarchicalPnnsGroupMedia")) {
            return RecipesHierarchicalPnnsGroupMedia.class;
        } else if (className.equals("RecipesHierarchicalPnnsGroup")) {
            return RecipesHierarchicalPnnsGroup.class;
        } else if (className.equals("RecipesGroupingId")) {
            return RecipesGroupingId.class;
        } else if (className.equals("RecipesFrequency")) {
            return RecipesFrequency.class;
        } else if (className.equals("RecipesFood")) {
            return RecipesFood.class;
        } else if (className.equals("RecipesFid")) {
            return RecipesFid.class;
        } else if (className.equals("RecipesExcludedFood")) {
            return RecipesExcludedFood.class;
        } else if (className.equals("RecipesDuration")) {
            return RecipesDuration.class;
        } else if (className.equals("RecipesDomain")) {
            return RecipesDomain.class;
        } else if (className.equals("RecipesDetectedNutrition")) {
            return RecipesDetectedNutrition.class;
        } else if (className.equals("RecipesDefaultApplianceGroup")) {
            return RecipesDefaultApplianceGroup.class;
        } else if (className.equals("RecipesCreator")) {
            return RecipesCreator.class;
        } else if (className.equals("RecipesCourses")) {
            return RecipesCourses.class;
        } else if (className.equals("RecipesCommunity")) {
            return RecipesCommunity.class;
        } else if (className.equals("RecipesClassification")) {
            return RecipesClassification.class;
        } else if (className.equals("RecipesBrand")) {
            return RecipesBrand.class;
        } else if (className.equals("RecipesBinary")) {
            return RecipesBinary.class;
        } else if (className.equals("RecipesApplianceGroup")) {
            return RecipesApplianceGroup.class;
        } else if (className.equals("ShoppingListObject")) {
            return ShoppingListObject.class;
        } else if (className.equals("ShoppingListItem")) {
            return ShoppingListItem.class;
        } else if (className.equals("ShoppingListRealmObject")) {
            return ShoppingListRealmObject.class;
        } else if (className.equals("ShoppingListIngredientRecipeRealmObject")) {
            return ShoppingListIngredientRecipeRealmObject.class;
        } else if (className.equals("ShoppingListIngredientManualRealmObject")) {
            return ShoppingListIngredientManualRealmObject.class;
        } else if (className.equals("ShoppingListIngredientAggregatedUnknownRealmObject")) {
            return ShoppingListIngredientAggregatedUnknownRealmObject.class;
        } else if (className.equals("ShoppingListIngredientAggregatedRealmObject")) {
            return ShoppingListIngredientAggregatedRealmObject.class;
        } else if (className.equals("ShoppingListCategoryRealmObject")) {
            return ShoppingListCategoryRealmObject.class;
        } else if (className.equals("DcpExcludedFoods")) {
            return DcpExcludedFoods.class;
        } else if (className.equals("DcpExcludedFoodResourceMedia")) {
            return DcpExcludedFoodResourceMedia.class;
        } else if (className.equals("DcpExcludedFoodMedia")) {
            return DcpExcludedFoodMedia.class;
        } else if (className.equals("DcpExcludedFood")) {
            return DcpExcludedFood.class;
        } else if (className.equals("YoutubeFeatureRealm")) {
            return YoutubeFeatureRealm.class;
        } else if (className.equals("WeighingFeatureRealm")) {
            return WeighingFeatureRealm.class;
        } else if (className.equals("RemoteFeatureRealm")) {
            return RemoteFeatureRealm.class;
        } else if (className.equals("FeedbackFeatureRealm")) {
            return FeedbackFeatureRealm.class;
        } else if (className.equals("FeatureRealm")) {
            return FeatureRealm.class;
        } else if (className.equals("FacebookFeatureRealm")) {
            return FacebookFeatureRealm.class;
        } else if (className.equals("BatchFeatureRealm")) {
            return BatchFeatureRealm.class;
        } else if (className.equals("IotConfigurationRealm")) {
            return IotConfigurationRealm.class;
        } else if (className.equals("EnvironmentRealm")) {
            return EnvironmentRealm.class;
        } else if (className.equals("DomainRootRealm")) {
            return DomainRootRealm.class;
        } else if (className.equals("DomainRealm")) {
            return DomainRealm.class;
        } else if (className.equals("ApiKeyRealm")) {
            return ApiKeyRealm.class;
        } else if (className.equals("ConfigurationRealm")) {
            return ConfigurationRealm.class;
        } else if (className.equals("SebAnalyticsRealm")) {
            return SebAnalyticsRealm.class;
        } else if (className.equals("AnalyticsRealm")) {
            return AnalyticsRealm.class;
        } else if (className.equals("RealmResourceMedia")) {
            return RealmResourceMedia.class;
        } else if (className.equals("RealmPrograms")) {
            return RealmPrograms.class;
        } else if (className.equals("RealmProgram")) {
            return RealmProgram.class;
        } else if (className.equals("RealmParameterSetting")) {
            return RealmParameterSetting.class;
        } else if (className.equals("RealmMedia")) {
            return RealmMedia.class;
        }
        // Any name not matched above ends here. It is never answered with null: the base class
        // builds the exception and this method throws it. An unknown name therefore costs 128
        // comparisons before it fails.
        throw getMissingProxyClassException(className);
    }

}
