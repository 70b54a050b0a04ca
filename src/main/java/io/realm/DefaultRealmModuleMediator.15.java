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
 * Realm module mediator for this module's model classes. Each model class needs its own branch in
 * each mediator query, and the branches must agree with how that class is declared.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Tells Realm whether a model class is embedded, meaning it is stored only inside one owning
     * parent object rather than in a table of its own. Every listed class answers false, so all of
     * them are top-level types that can be queried and referenced independently. Any class not
     * listed here, including a subclass of a listed one, falls through to the exception at the
     * end. A null argument fails at the first equals call with a NullPointerException.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each test is an exact Class.equals match, so the order of the branches never changes the
        // answer. Keeping related models grouped only makes the list easier to check against the
        // imports. A class appears once; a duplicate branch would be harmless but dead.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            return false;
        }
        if (clazz.equals(DcpPerfectMixCategory.class)) {
            return false;
        }
        if (clazz.equals(DcpServiceConfWrapper.class)) {
            return false;
        }
        if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return false;
        }
        if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return false;
        }
        if (clazz.equals(DcpMarketingFoodPage.class)) {
            return false;
        }
        if (clazz.equals(DcpMarketingFoodName.class)) {
            return false;
        }
        if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return false;
        }
        if (clazz.equals(DcpMarketingFood.class)) {
            return false;
        }
        // Recipe and search history records. They are top-level so they can be listed and cleared
        // on their own, not only through a parent.
        if (clazz.equals(RealmSearchHistory.class)) {
            return false;
        }
        if (clazz.equals(RealmRecipeHistory.class)) {
            return false;
        }
        // Partner and notebook models, with their media wrappers, follow. The wrappers are also
        // answered as non-embedded, so the same media object may be linked from more than one
        // parent.
        if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            return false;
        }
        if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpPartnerMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpPartner.class)) {
            return false;
        }
        if (clazz.equals(DcpNotebooks.class)) {
            return false;
        }
        if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpNotebookMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpNotebookIdentifier.class)) {
            return false;
        }
        if (clazz.equals(DcpNotebook.class)) {
            return false;
        }
        if (clazz.equals(RealmSelectedIngredient.class)) {
            return false;
        }
        if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return false;
        }
        if (clazz.equals(DcpMeasureUnit.class)) {
            return false;
        }
        // Search request and response models (facets, sort, grouping, paging, highlights) start
        // here. They are kept as ordinary top-level objects like the rest.
        if (clazz.equals(RecipesFacets.class)) {
            return false;
        }
        if (clazz.equals(RecipesEntry.class)) {
            return false;
        }
        if (clazz.equals(RecipesChild.class)) {
            return false;
        }
        if (clazz.equals(RecipesSortParams.class)) {
            return false;
        }
        if (clazz.equals(RecipesSort.class)) {
            return false;
        }
        if (clazz.equals(RecipesGroup.class)) {
            return false;
        }
        if (clazz.equals(RecipesFacetFilter.class)) {
            return false;
        }
        if (clazz.equals(RecipesSearchYield.class)) {
            return false;
        }
        if (clazz.equals(RecipesSearchRecipes.class)) {
            return false;
        }
        if (clazz.equals(RecipesSearchRecipe.class)) {
            return false;
        }
        if (clazz.equals(RecipesSearchPartner.class)) {
            return false;
        }
        if (clazz.equals(RecipesSearchMedia.class)) {
            return false;
        }
        if (clazz.equals(RecipesPremiumData.class)) {
            return false;
        }
        if (clazz.equals(RecipesPage.class)) {
            return false;
        }
        if (clazz.equals(RecipesIdentifier.class)) {
            return false;
        }
        if (clazz.equals(RecipesHighlightSnippets.class)) {
            return false;
        }
        if (clazz.equals(RecipesCover.class)) {
            return false;
        }
        if (clazz.equals(PremiumData.class)) {
            return false;
        }
        // Recipe detail models, from yield and variant down to appliance group. Turning any of
        // these to true would require that type to follow Realm's embedded rules: no primary key,
        // and exactly one owning parent per instance. It would also require its declaration and
        // the stored schema to change with it.
        if (clazz.equals(RecipesYield.class)) {
            return false;
        }
        if (clazz.equals(RecipesVariant.class)) {
            return false;
        }
        if (clazz.equals(RecipesUtensil.class)) {
            return false;
        }
        if (clazz.equals(RecipesUnit.class)) {
            return false;
        }
        if (clazz.equals(RecipesType.class)) {
            return false;
        }
        if (clazz.equals(RecipesTechnique.class)) {
            return false;
        }
        if (clazz.equals(RecipesStepType.class)) {
            return false;
        }
        if (clazz.equals(RecipesStep.class)) {
            return false;
        }
        if (clazz.equals(RecipesSlideshowType.class)) {
            return false;
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            return false;
        }
        if (clazz.equals(RecipesSlideType.class)) {
            return false;
        }
        if (clazz.equals(RecipesSlide.class)) {
            return false;
        }
        if (clazz.equals(RecipesSequence.class)) {
            return false;
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            return false;
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            return false;
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            return false;
        }
        if (clazz.equals(RecipesRecipeType.class)) {
            return false;
        }
        if (clazz.equals(RecipesRecipe.class)) {
            return false;
        }
        if (clazz.equals(RecipesProgram.class)) {
            return false;
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            return false;
        }
        if (clazz.equals(RecipesPartner.class)) {
            return false;
        }
        if (clazz.equals(RecipesParameter.class)) {
            return false;
        }
        if (clazz.equals(RecipesPack.class)) {
            return false;
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            return false;
        }
        if (clazz.equals(RecipesOperation.class)) {
            return false;
        }
        if (clazz.equals(RecipesOccasion.class)) {
            return false;
        }
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return false;
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return false;
        }
        if (clazz.equals(RecipesNutrition.class)) {
            return false;
        }
        if (clazz.equals(RecipesNutrient.class)) {
            return false;
        }
        if (clazz.equals(RecipesMedia.class)) {
            return false;
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            return false;
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            return false;
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return false;
        }
        if (clazz.equals(RecipesIngredient.class)) {
            return false;
        }
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return false;
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return false;
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return false;
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            return false;
        }
        if (clazz.equals(RecipesFrequency.class)) {
            return false;
        }
        if (clazz.equals(RecipesFood.class)) {
            return false;
        }
        if (clazz.equals(RecipesFid.class)) {
            return false;
        }
        if (clazz.equals(RecipesExcludedFood.class)) {
            return false;
        }
        if (clazz.equals(RecipesDuration.class)) {
            return false;
        }
        if (clazz.equals(RecipesDomain.class)) {
            return false;
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            return false;
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return false;
        }
        if (clazz.equals(RecipesCreator.class)) {
            return false;
        }
        if (clazz.equals(RecipesCourses.class)) {
            return false;
        }
        if (clazz.equals(RecipesCommunity.class)) {
            return false;
        }
        if (clazz.equals(RecipesClassification.class)) {
            return false;
        }
        if (clazz.equals(RecipesBrand.class)) {
            return false;
        }
        if (clazz.equals(RecipesBinary.class)) {
            return false;
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            return false;
        }
        // Shopping list models. The two older item and object classes sit next to the current
        // realm objects, and both sets must stay answered while either can still be opened from
        // disk.
        if (clazz.equals(ShoppingListObject.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListItem.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListRealmObject.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return false;
        }
        if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return false;
        }
        // Excluded food models and their media.
        if (clazz.equals(DcpExcludedFoods.class)) {
            return false;
        }
        if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return false;
        }
        if (clazz.equals(DcpExcludedFood.class)) {
            return false;
        }
        // App configuration: feature flags, domain and environment settings, API key holders and
        // analytics settings.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(WeighingFeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(RemoteFeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(FeedbackFeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(FeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(FacebookFeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(BatchFeatureRealm.class)) {
            return false;
        }
        if (clazz.equals(IotConfigurationRealm.class)) {
            return false;
        }
        if (clazz.equals(EnvironmentRealm.class)) {
            return false;
        }
        if (clazz.equals(DomainRootRealm.class)) {
            return false;
        }
        if (clazz.equals(DomainRealm.class)) {
            return false;
        }
        if (clazz.equals(ApiKeyRealm.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationRealm.class)) {
            return false;
        }
        if (clazz.equals(SebAnalyticsRealm.class)) {
            return false;
        }
        if (clazz.equals(AnalyticsRealm.class)) {
            return false;
        }
        // Program models from the grill add-on.
        if (clazz.equals(RealmResourceMedia.class)) {
            return false;
        }
        if (clazz.equals(RealmPrograms.class)) {
            return false;
        }
        if (clazz.equals(RealmProgram.class)) {
            return false;
        }
        if (clazz.equals(RealmParameterSetting.class)) {
            return false;
        }
        if (clazz.equals(RealmMedia.class)) {
            return false;
        }
        // Reached only for a class with no branch above, so adding a model class to the module
        // without a matching line here makes this method throw for it. The exception comes from
        // the parent mediator and is thrown, not returned. Callers therefore never receive a
        // default value for an unknown class.
        throw getMissingProxyClassException(clazz);
    }
}
