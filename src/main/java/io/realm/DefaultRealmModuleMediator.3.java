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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Dispatch from model classes to their proxies for this module. Each imported model class has
 * exactly one branch. The class is package-private, so only code inside io.realm can refer to it
 * directly. A model class that is imported but has no branch here compiles, but at runtime it
 * fails in the final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column information for one model class, built from schemaInfo by that class's
     * own proxy. The same schemaInfo is passed through unchanged to whichever proxy matches. Only
     * the 128 classes listed below are accepted; any other class makes the call throw instead of
     * returning null.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The argument is checked before the chain starts. Every branch calls equals on clazz, so
        // the chain depends on clazz being non-null by this point; a null here would otherwise
        // fail on the first comparison.
        checkClass(clazz);

        // Class.equals is identity on Class objects, so each branch matches exactly one class and
        // no two branches can match the same argument. Branch order therefore never changes the
        // result, only the number of comparisons a lookup costs. There are 128 branches, so
        // RealmMedia, the last one, is reached only after 127 failed comparisons.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType pairs
            // with
            // com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
            // A branch that names the proxy of a different model returns that model's columns for
            // this class, and nothing here detects the mismatch.
            return io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpPerfectMixCategory.class)) {
            return io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpServiceConfWrapper.class)) {
            return io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMarketingFoodPage.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMarketingFoodName.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMarketingFood.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSearchHistory.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmRecipeHistory.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpPartnerMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpPartner.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpNotebooks.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpNotebookMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpNotebookIdentifier.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpNotebook.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmSelectedIngredient.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpMeasureUnit.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFacets.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesEntry.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesChild.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSortParams.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSort.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesGroup.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFacetFilter.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSearchYield.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSearchRecipes.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSearchRecipe.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSearchPartner.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSearchMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPage.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesIdentifier.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHighlightSnippets.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCover.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PremiumData.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesYield.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesVariant.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesUtensil.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesUnit.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesType.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesTechnique.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesStepType.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesStep.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlideType.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlide.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSequence.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesRecipe.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesProgram.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPartner.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesParameter.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPack.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesOperation.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesOccasion.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutrition.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutrient.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesIngredient.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFrequency.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFood.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFid.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDuration.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDomain.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCreator.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCourses.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCommunity.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesClassification.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesBrand.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesBinary.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListItem.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpExcludedFoods.class)) {
            return io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DcpExcludedFood.class)) {
            return io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(YoutubeFeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DomainRootRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DomainRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmResourceMedia.class)) {
            return io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPrograms.class)) {
            return io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProgram.class)) {
            return io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmParameterSetting.class)) {
            return io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmMedia.class)) {
            return io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception and returns it; this throw
            // is what ends the call. Any class that no branch matches exactly lands here. That
            // includes a subclass of a listed model, because Class.equals does not match a
            // subclass to its parent.
            throw getMissingProxyClassException(clazz);
        }
    }

}
