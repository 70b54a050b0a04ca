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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each model class to its proxy class when a detached copy is made. createDetachedCopy holds
 * one branch for each model class imported above, and the two lists must stay in step. An imported
 * class with no branch reaches the exception, and a branch without its import does not compile.
 * The test, the cast of model and the proxy in a branch must all name the same class. A mismatch
 * sends the model to a proxy that rejects it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a detached copy of the object, following links down to maxDepth levels. The model
     * must be a proxy instance, because the branches below test its direct superclass. An instance
     * whose own class is one of the listed model classes has some other superclass, matches no
     * branch and ends in the exception at the bottom. A null model throws NullPointerException at
     * getClass() before any branch runs. The cache map goes to the chosen proxy untouched, so one
     * map serves every object reached during the copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E model, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model's superclass is the user model class and selects the matching proxy.

        Class clazz = model.getClass().getSuperclass();

        // The tests use equals, not isAssignableFrom, so each one accepts exactly one class and no
        // two branches can both match. Their order changes no result, and a new branch can go
        // anywhere in the chain. Every proxy call passes 0 as the starting depth, measured against
        // maxDepth. For example, with maxDepth 2 the root is at depth 0, its links at 1 and their
        // links at 2.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // Each proxy name is the model's package with dots turned into underscores, followed
            // by the simple class name and RealmProxy. For example,
            // com.zensavo.cookeat.perfectmix.model.remote plus DcpPerfectMixPreparationType
            // gives
            // com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
            // Moving or renaming a model class changes that name, and the reference here has to
            // change with it.
            return (E) clazz.cast(com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.createDetachedCopy((DcpPerfectMixPreparationType) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpPerfectMixCategory.class)) {
            // clazz.cast checks at run time that the copy is an instance of the matched model
            // class and throws ClassCastException if it is not. The (E) cast after it is unchecked
            // and tests nothing. The inner cast of model to the tested class cannot fail, because
            // the model's superclass was just shown to equal that class.
            return (E) clazz.cast(com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.createDetachedCopy((DcpPerfectMixCategory) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpServiceConfWrapper.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.createDetachedCopy((DcpServiceConfWrapper) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.createDetachedCopy((DcpDigitalServiceWrapper) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.createDetachedCopy((DcpMarketingFoodWrapper) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMarketingFoodPage.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.createDetachedCopy((DcpMarketingFoodPage) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMarketingFoodName.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.createDetachedCopy((DcpMarketingFoodName) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.createDetachedCopy((DcpMarketingFoodMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            // DcpMarketingFoodContentCover is distinct from the RecipesCover class in the search
            // package.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.createDetachedCopy((DcpMarketingFoodContentCover) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMarketingFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.createDetachedCopy((DcpMarketingFood) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSearchHistory.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.createDetachedCopy((RealmSearchHistory) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRecipeHistory.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.createDetachedCopy((RealmRecipeHistory) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            // DcpPartnerMediaMetadata, DcpPartnerMediaMedia and DcpPartnerMedia share a name
            // prefix. Exact class equality keeps the three apart, so each goes only to its own
            // proxy.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.createDetachedCopy((DcpPartnerMediaMetadata) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.createDetachedCopy((DcpPartnerMediaMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpPartnerMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.createDetachedCopy((DcpPartnerMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpPartner.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.createDetachedCopy((DcpPartner) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpNotebooks.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.createDetachedCopy((DcpNotebooks) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.createDetachedCopy((DcpNotebookResourceMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpNotebookMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.createDetachedCopy((DcpNotebookMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpNotebookIdentifier.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.createDetachedCopy((DcpNotebookIdentifier) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpNotebook.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.createDetachedCopy((DcpNotebook) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSelectedIngredient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.createDetachedCopy((RealmSelectedIngredient) model, 0, maxDepth, cache));
        } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.createDetachedCopy((MyCreationRecipeRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpMeasureUnit.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.createDetachedCopy((DcpMeasureUnit) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFacets.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.createDetachedCopy((RecipesFacets) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesEntry.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.createDetachedCopy((RecipesEntry) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesChild.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.createDetachedCopy((RecipesChild) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSortParams.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createDetachedCopy((RecipesSortParams) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSort.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.createDetachedCopy((RecipesSort) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.createDetachedCopy((RecipesGroup) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFacetFilter.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.createDetachedCopy((RecipesFacetFilter) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSearchYield.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.createDetachedCopy((RecipesSearchYield) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSearchRecipes.class)) {
            // RecipesSearchRecipes and RecipesSearchRecipe differ by one letter but are separate
            // classes with separate proxies. Swapping them in a test or a cast makes that branch
            // fail at the cast. The same holds for DcpNotebooks and DcpNotebook, DcpExcludedFoods
            // and DcpExcludedFood, and RealmPrograms and RealmProgram.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.createDetachedCopy((RecipesSearchRecipes) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSearchRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.createDetachedCopy((RecipesSearchRecipe) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSearchPartner.class)) {
            // RecipesSearchPartner, RecipesPartner and DcpPartner are three separate classes, each
            // with its own proxy.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.createDetachedCopy((RecipesSearchPartner) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSearchMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.createDetachedCopy((RecipesSearchMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData and PremiumData come from the same search package but are
            // different classes. Each needs its own branch, and neither branch covers the other.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createDetachedCopy((RecipesPremiumData) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPage.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.createDetachedCopy((RecipesPage) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesIdentifier.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.createDetachedCopy((RecipesIdentifier) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHighlightSnippets.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.createDetachedCopy((RecipesHighlightSnippets) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCover.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.createDetachedCopy((RecipesCover) model, 0, maxDepth, cache));
        } else if (clazz.equals(PremiumData.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createDetachedCopy((PremiumData) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesYield.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createDetachedCopy((RecipesYield) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesVariant.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createDetachedCopy((RecipesVariant) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createDetachedCopy((RecipesUtensil) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesUnit.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createDetachedCopy((RecipesUnit) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createDetachedCopy((RecipesType) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createDetachedCopy((RecipesTechnique) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesStepType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createDetachedCopy((RecipesStepType) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesStep.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createDetachedCopy((RecipesStep) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            // RecipesSlideshowType and RecipesSlideshow are separate classes, and so are
            // RecipesSlideType and RecipesSlide.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createDetachedCopy((RecipesSlideshowType) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createDetachedCopy((RecipesSlideshow) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createDetachedCopy((RecipesSlideType) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSlide.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createDetachedCopy((RecipesSlide) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSequence.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createDetachedCopy((RecipesSequence) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createDetachedCopy((RecipesSemanticState) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createDetachedCopy((RecipesResourceMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createDetachedCopy((RecipesRecommendedPortion) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createDetachedCopy((RecipesRecipeType) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe, RecipesOriginalRecipe and RecipesIngredientRelatedRecipe are three
            // classes with three proxies. Only an exact superclass match picks one.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createDetachedCopy((RecipesRecipe) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createDetachedCopy((RecipesProgram) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createDetachedCopy((RecipesPrivacyLevel) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPartner.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createDetachedCopy((RecipesPartner) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesParameter.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createDetachedCopy((RecipesParameter) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesPack.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createDetachedCopy((RecipesPack) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createDetachedCopy((RecipesOriginalRecipe) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesOperation.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createDetachedCopy((RecipesOperation) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createDetachedCopy((RecipesOccasion) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            // The three RecipesNutrition classes are matched one by one. A proxy of
            // RecipesNutritionNutritionalIndicator never reaches the RecipesNutrition branch.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createDetachedCopy((RecipesNutritionNutritionalIndicator) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createDetachedCopy((RecipesNutritionHierarchicalNutrient) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createDetachedCopy((RecipesNutrition) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createDetachedCopy((RecipesNutrient) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesMedia.class)) {
            // RecipesMedia is a different class from RecipesSearchMedia, RealmMedia,
            // DcpNotebookMedia and the other media classes in this chain. Every media class maps
            // only to its own proxy.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createDetachedCopy((RecipesMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createDetachedCopy((RecipesMarketingProgram) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createDetachedCopy((RecipesKitchenware) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createDetachedCopy((RecipesIngredientRelatedRecipe) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createDetachedCopy((RecipesIngredient) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            // The three RecipesHierarchicalPnns classes each have their own branch. A shared
            // prefix has no effect on which one matches.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsPortion) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsGroupMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsGroup) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createDetachedCopy((RecipesGroupingId) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createDetachedCopy((RecipesFrequency) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createDetachedCopy((RecipesFood) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesFid.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createDetachedCopy((RecipesFid) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            // RecipesExcludedFood from the recipes beans and DcpExcludedFood from the
            // disliked-food package are unrelated classes. Each one has its own branch.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createDetachedCopy((RecipesExcludedFood) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDuration.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createDetachedCopy((RecipesDuration) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDomain.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createDetachedCopy((RecipesDomain) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createDetachedCopy((RecipesDetectedNutrition) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            // RecipesDefaultApplianceGroup and RecipesApplianceGroup are matched separately, and
            // neither stands in for the other.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createDetachedCopy((RecipesDefaultApplianceGroup) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCreator.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createDetachedCopy((RecipesCreator) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCourses.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createDetachedCopy((RecipesCourses) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createDetachedCopy((RecipesCommunity) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesClassification.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createDetachedCopy((RecipesClassification) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesBrand.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createDetachedCopy((RecipesBrand) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesBinary.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createDetachedCopy((RecipesBinary) model, 0, maxDepth, cache));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createDetachedCopy((RecipesApplianceGroup) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListObject.class)) {
            // ShoppingListObject and ShoppingListItem come from the realm.v1.beans package.
            // ShoppingListRealmObject and the classes after it come from the model package. Both
            // sets have branches, so objects of either set can be copied.
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.createDetachedCopy((ShoppingListObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListItem.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.createDetachedCopy((ShoppingListItem) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListRealmObject.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createDetachedCopy((ShoppingListRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createDetachedCopy((ShoppingListIngredientRecipeRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createDetachedCopy((ShoppingListIngredientManualRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            // ShoppingListIngredientAggregatedUnknownRealmObject and
            // ShoppingListIngredientAggregatedRealmObject are matched exactly. Neither branch
            // takes objects of the other class, even though one name contains the other.
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createDetachedCopy((ShoppingListIngredientAggregatedUnknownRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createDetachedCopy((ShoppingListIngredientAggregatedRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createDetachedCopy((ShoppingListCategoryRealmObject) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpExcludedFoods.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.createDetachedCopy((DcpExcludedFoods) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.createDetachedCopy((DcpExcludedFoodResourceMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.createDetachedCopy((DcpExcludedFoodMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(DcpExcludedFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.createDetachedCopy((DcpExcludedFood) model, 0, maxDepth, cache));
        } else if (clazz.equals(YoutubeFeatureRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createDetachedCopy((YoutubeFeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createDetachedCopy((WeighingFeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createDetachedCopy((RemoteFeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createDetachedCopy((FeedbackFeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(FeatureRealm.class)) {
            // Because matching is exact, this branch takes only proxies whose superclass is
            // FeatureRealm itself. The classes named YoutubeFeatureRealm, WeighingFeatureRealm,
            // RemoteFeatureRealm, FeedbackFeatureRealm, FacebookFeatureRealm and BatchFeatureRealm
            // each need their own branch.
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createDetachedCopy((FeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createDetachedCopy((FacebookFeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createDetachedCopy((BatchFeatureRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createDetachedCopy((IotConfigurationRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createDetachedCopy((EnvironmentRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(DomainRootRealm.class)) {
            // DomainRootRealm and DomainRealm are distinct classes with distinct proxies, so each
            // keeps its own branch.
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createDetachedCopy((DomainRootRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(DomainRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createDetachedCopy((DomainRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createDetachedCopy((ApiKeyRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createDetachedCopy((ConfigurationRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            // SebAnalyticsRealm and AnalyticsRealm are tested separately. An object of one never
            // falls through to the other's proxy.
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createDetachedCopy((SebAnalyticsRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createDetachedCopy((AnalyticsRealm) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.createDetachedCopy((RealmResourceMedia) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPrograms.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.createDetachedCopy((RealmPrograms) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.createDetachedCopy((RealmProgram) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmParameterSetting.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.createDetachedCopy((RealmParameterSetting) model, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMedia.class)) {
            // RealmMedia and RealmResourceMedia are separate from RecipesMedia and
            // RecipesResourceMedia. This is the last branch, and every class not matched by now
            // goes on to the exception.
            return (E) clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.createDetachedCopy((RealmMedia) model, 0, maxDepth, cache));
        } else {
            // Reached by any class that has no branch above. That covers a model class added to
            // the imports but not to this chain, and an object whose superclass is not one of the
            // listed classes. The result of getMissingProxyClassException is thrown, not returned,
            // so this method never returns normally without a copy.
            throw getMissingProxyClassException(clazz);
        }
    }
}
