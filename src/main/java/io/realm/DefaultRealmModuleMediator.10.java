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
 * Routes Realm writes for every model class in the default module to that class's own generated
 * proxy. It holds no state, and each call is handled on its own. To add a model class, add a
 * branch for it in the chain below. Without that branch, writing an object of the new type fails
 * at the final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object through the static insertOrUpdate of the proxy that matches its class, and
     * returns the long that proxy returns. The object must not be null, because getClass is called
     * on it first and a null argument throws NullPointerException before any branch is tested. The
     * lookup class is the superclass when the object is a RealmObjectProxy, because the runtime
     * class of such an object is the generated proxy and that proxy directly extends the model
     * class. If that step were skipped, no branch would match a proxied object and it would reach
     * the exception at the end. The realm and the cache are passed through unchanged. The cache
     * maps model instances to long values, so an instance already written during the same call
     * chain can be recognised by the proxies that share the map.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original model type
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ?
                object.getClass().getSuperclass() : object.getClass());

        // Each test uses equals on the exact class, not isAssignableFrom. A subclass of a listed
        // model that is not a proxy therefore matches no branch. Since at most one branch can
        // match a given class, reordering the branches never changes which proxy runs; order only
        // changes how many comparisons are made first. Each proxy name is the model's package with
        // dots replaced by underscores, then the simple class name, then RealmProxy. For example,
        // com.zensavo.cookeat.perfectmix.model.remote plus DcpPerfectMixPreparationType gives
        // com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // The downcast cannot fail here. clazz equals DcpPerfectMixPreparationType, so the
            // object is either exactly that class or a proxy that extends it. The same reasoning
            // applies to the cast in every branch below.
            return com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.insertOrUpdate(realm, (DcpPerfectMixPreparationType) object, cache);
        } else if (clazz.equals(DcpPerfectMixCategory.class)) {
            return com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.insertOrUpdate(realm, (DcpPerfectMixCategory) object, cache);
        } else if (clazz.equals(DcpServiceConfWrapper.class)) {
            return com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.insertOrUpdate(realm, (DcpServiceConfWrapper) object, cache);
        } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.insertOrUpdate(realm, (DcpDigitalServiceWrapper) object, cache);
        } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.insertOrUpdate(realm, (DcpMarketingFoodWrapper) object, cache);
        } else if (clazz.equals(DcpMarketingFoodPage.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.insertOrUpdate(realm, (DcpMarketingFoodPage) object, cache);
        } else if (clazz.equals(DcpMarketingFoodName.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.insertOrUpdate(realm, (DcpMarketingFoodName) object, cache);
        } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.insertOrUpdate(realm, (DcpMarketingFoodMedia) object, cache);
        } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.insertOrUpdate(realm, (DcpMarketingFoodContentCover) object, cache);
        } else if (clazz.equals(DcpMarketingFood.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.insertOrUpdate(realm, (DcpMarketingFood) object, cache);
        } else if (clazz.equals(RealmSearchHistory.class)) {
            return com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.insertOrUpdate(realm, (RealmSearchHistory) object, cache);
        } else if (clazz.equals(RealmRecipeHistory.class)) {
            return com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.insertOrUpdate(realm, (RealmRecipeHistory) object, cache);
        } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.insertOrUpdate(realm, (DcpPartnerMediaMetadata) object, cache);
        } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.insertOrUpdate(realm, (DcpPartnerMediaMedia) object, cache);
        } else if (clazz.equals(DcpPartnerMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.insertOrUpdate(realm, (DcpPartnerMedia) object, cache);
        } else if (clazz.equals(DcpPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.insertOrUpdate(realm, (DcpPartner) object, cache);
        } else if (clazz.equals(DcpNotebooks.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.insertOrUpdate(realm, (DcpNotebooks) object, cache);
        } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.insertOrUpdate(realm, (DcpNotebookResourceMedia) object, cache);
        } else if (clazz.equals(DcpNotebookMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.insertOrUpdate(realm, (DcpNotebookMedia) object, cache);
        } else if (clazz.equals(DcpNotebookIdentifier.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.insertOrUpdate(realm, (DcpNotebookIdentifier) object, cache);
        } else if (clazz.equals(DcpNotebook.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.insertOrUpdate(realm, (DcpNotebook) object, cache);
        } else if (clazz.equals(RealmSelectedIngredient.class)) {
            return com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.insertOrUpdate(realm, (RealmSelectedIngredient) object, cache);
        } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.insertOrUpdate(realm, (MyCreationRecipeRealmObject) object, cache);
        } else if (clazz.equals(DcpMeasureUnit.class)) {
            return com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.insertOrUpdate(realm, (DcpMeasureUnit) object, cache);
        } else if (clazz.equals(RecipesFacets.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.insertOrUpdate(realm, (RecipesFacets) object, cache);
        } else if (clazz.equals(RecipesEntry.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.insertOrUpdate(realm, (RecipesEntry) object, cache);
        } else if (clazz.equals(RecipesChild.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.insertOrUpdate(realm, (RecipesChild) object, cache);
        } else if (clazz.equals(RecipesSortParams.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (RecipesSortParams) object, cache);
        } else if (clazz.equals(RecipesSort.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.insertOrUpdate(realm, (RecipesSort) object, cache);
        } else if (clazz.equals(RecipesGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.insertOrUpdate(realm, (RecipesGroup) object, cache);
        } else if (clazz.equals(RecipesFacetFilter.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.insertOrUpdate(realm, (RecipesFacetFilter) object, cache);
        } else if (clazz.equals(RecipesSearchYield.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.insertOrUpdate(realm, (RecipesSearchYield) object, cache);
        } else if (clazz.equals(RecipesSearchRecipes.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.insertOrUpdate(realm, (RecipesSearchRecipes) object, cache);
        } else if (clazz.equals(RecipesSearchRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.insertOrUpdate(realm, (RecipesSearchRecipe) object, cache);
        } else if (clazz.equals(RecipesSearchPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.insertOrUpdate(realm, (RecipesSearchPartner) object, cache);
        } else if (clazz.equals(RecipesSearchMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.insertOrUpdate(realm, (RecipesSearchMedia) object, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (RecipesPremiumData) object, cache);
        } else if (clazz.equals(RecipesPage.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.insertOrUpdate(realm, (RecipesPage) object, cache);
        } else if (clazz.equals(RecipesIdentifier.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.insertOrUpdate(realm, (RecipesIdentifier) object, cache);
        } else if (clazz.equals(RecipesHighlightSnippets.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.insertOrUpdate(realm, (RecipesHighlightSnippets) object, cache);
        } else if (clazz.equals(RecipesCover.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.insertOrUpdate(realm, (RecipesCover) object, cache);
        } else if (clazz.equals(PremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, (PremiumData) object, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, (RecipesYield) object, cache);
        } else if (clazz.equals(RecipesVariant.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, (RecipesVariant) object, cache);
        } else if (clazz.equals(RecipesUtensil.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, (RecipesUtensil) object, cache);
        } else if (clazz.equals(RecipesUnit.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, (RecipesUnit) object, cache);
        } else if (clazz.equals(RecipesType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, (RecipesType) object, cache);
        } else if (clazz.equals(RecipesTechnique.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, (RecipesTechnique) object, cache);
        } else if (clazz.equals(RecipesStepType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, (RecipesStepType) object, cache);
        } else if (clazz.equals(RecipesStep.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, (RecipesStep) object, cache);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideshowType) object, cache);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, (RecipesSlideshow) object, cache);
        } else if (clazz.equals(RecipesSlideType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideType) object, cache);
        } else if (clazz.equals(RecipesSlide.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, (RecipesSlide) object, cache);
        } else if (clazz.equals(RecipesSequence.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, (RecipesSequence) object, cache);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, (RecipesSemanticState) object, cache);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, (RecipesResourceMedia) object, cache);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, (RecipesRecommendedPortion) object, cache);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, (RecipesRecipeType) object, cache);
        } else if (clazz.equals(RecipesRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, (RecipesRecipe) object, cache);
        } else if (clazz.equals(RecipesProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, (RecipesProgram) object, cache);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, (RecipesPrivacyLevel) object, cache);
        } else if (clazz.equals(RecipesPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, (RecipesPartner) object, cache);
        } else if (clazz.equals(RecipesParameter.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, (RecipesParameter) object, cache);
        } else if (clazz.equals(RecipesPack.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, (RecipesPack) object, cache);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, (RecipesOriginalRecipe) object, cache);
        } else if (clazz.equals(RecipesOperation.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, (RecipesOperation) object, cache);
        } else if (clazz.equals(RecipesOccasion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, (RecipesOccasion) object, cache);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, (RecipesNutritionNutritionalIndicator) object, cache);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutritionHierarchicalNutrient) object, cache);
        } else if (clazz.equals(RecipesNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, (RecipesNutrition) object, cache);
        } else if (clazz.equals(RecipesNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutrient) object, cache);
        } else if (clazz.equals(RecipesMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, (RecipesMedia) object, cache);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, (RecipesMarketingProgram) object, cache);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, (RecipesKitchenware) object, cache);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, (RecipesIngredientRelatedRecipe) object, cache);
        } else if (clazz.equals(RecipesIngredient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, (RecipesIngredient) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsPortion) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroupMedia) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroup) object, cache);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, (RecipesGroupingId) object, cache);
        } else if (clazz.equals(RecipesFrequency.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, (RecipesFrequency) object, cache);
        } else if (clazz.equals(RecipesFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, (RecipesFood) object, cache);
        } else if (clazz.equals(RecipesFid.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, (RecipesFid) object, cache);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, (RecipesExcludedFood) object, cache);
        } else if (clazz.equals(RecipesDuration.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, (RecipesDuration) object, cache);
        } else if (clazz.equals(RecipesDomain.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, (RecipesDomain) object, cache);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, (RecipesDetectedNutrition) object, cache);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesDefaultApplianceGroup) object, cache);
        } else if (clazz.equals(RecipesCreator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, (RecipesCreator) object, cache);
        } else if (clazz.equals(RecipesCourses.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, (RecipesCourses) object, cache);
        } else if (clazz.equals(RecipesCommunity.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, (RecipesCommunity) object, cache);
        } else if (clazz.equals(RecipesClassification.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, (RecipesClassification) object, cache);
        } else if (clazz.equals(RecipesBrand.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, (RecipesBrand) object, cache);
        } else if (clazz.equals(RecipesBinary.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, (RecipesBinary) object, cache);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesApplianceGroup) object, cache);
        } else if (clazz.equals(ShoppingListObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.insertOrUpdate(realm, (ShoppingListObject) object, cache);
        } else if (clazz.equals(ShoppingListItem.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.insertOrUpdate(realm, (ShoppingListItem) object, cache);
        } else if (clazz.equals(ShoppingListRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insertOrUpdate(realm, (ShoppingListRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insertOrUpdate(realm, (ShoppingListIngredientRecipeRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insertOrUpdate(realm, (ShoppingListIngredientManualRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insertOrUpdate(realm, (ShoppingListIngredientAggregatedUnknownRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insertOrUpdate(realm, (ShoppingListIngredientAggregatedRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insertOrUpdate(realm, (ShoppingListCategoryRealmObject) object, cache);
        } else if (clazz.equals(DcpExcludedFoods.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.insertOrUpdate(realm, (DcpExcludedFoods) object, cache);
        } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.insertOrUpdate(realm, (DcpExcludedFoodResourceMedia) object, cache);
        } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.insertOrUpdate(realm, (DcpExcludedFoodMedia) object, cache);
        } else if (clazz.equals(DcpExcludedFood.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.insertOrUpdate(realm, (DcpExcludedFood) object, cache);
        } else if (clazz.equals(YoutubeFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insertOrUpdate(realm, (YoutubeFeatureRealm) object, cache);
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insertOrUpdate(realm, (WeighingFeatureRealm) object, cache);
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insertOrUpdate(realm, (RemoteFeatureRealm) object, cache);
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insertOrUpdate(realm, (FeedbackFeatureRealm) object, cache);
        } else if (clazz.equals(FeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insertOrUpdate(realm, (FeatureRealm) object, cache);
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insertOrUpdate(realm, (FacebookFeatureRealm) object, cache);
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insertOrUpdate(realm, (BatchFeatureRealm) object, cache);
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insertOrUpdate(realm, (IotConfigurationRealm) object, cache);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insertOrUpdate(realm, (EnvironmentRealm) object, cache);
        } else if (clazz.equals(DomainRootRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insertOrUpdate(realm, (DomainRootRealm) object, cache);
        } else if (clazz.equals(DomainRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insertOrUpdate(realm, (DomainRealm) object, cache);
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insertOrUpdate(realm, (ApiKeyRealm) object, cache);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (ConfigurationRealm) object, cache);
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insertOrUpdate(realm, (SebAnalyticsRealm) object, cache);
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insertOrUpdate(realm, (AnalyticsRealm) object, cache);
        } else if (clazz.equals(RealmResourceMedia.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.insertOrUpdate(realm, (RealmResourceMedia) object, cache);
        } else if (clazz.equals(RealmPrograms.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.insertOrUpdate(realm, (RealmPrograms) object, cache);
        } else if (clazz.equals(RealmProgram.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.insertOrUpdate(realm, (RealmProgram) object, cache);
        } else if (clazz.equals(RealmParameterSetting.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.insertOrUpdate(realm, (RealmParameterSetting) object, cache);
        } else if (clazz.equals(RealmMedia.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.insertOrUpdate(realm, (RealmMedia) object, cache);
        } else {
            // This is reached for any class not listed above. That includes a plain subclass of a
            // listed model, and a proxy whose direct superclass is not registered in this module.
            // Nothing is written before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

}
