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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generated mediator that routes Realm model classes to their proxy classes,
 * so that objects can be created or updated from a JSON object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy by exact class. Each branch compares clazz with one model class using
     * Class.equals, which for Class objects is identity, so a subclass of a listed model matches
     * no branch and ends in the exception at the bottom. The json and update arguments go
     * unchanged to the chosen proxy. Nothing here catches JSONException, so one raised by a proxy
     * reaches the caller as is. There are 128 branches, one per model class. A lookup for
     * RealmMedia, the last branch, costs 128 comparisons, and so does an unknown class before the
     * throw.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before the first clazz.equals call, so whatever it rejects never reaches the chain
        // below. Without it, a null clazz would throw a NullPointerException at that first equals
        // call.
        checkClass(clazz);

        // Branch order does not change the result, because at most one model class can equal
        // clazz. Order only affects how many comparisons a lookup makes. A new model class needs
        // both an import above and a branch here; with only one of them the code either fails to
        // compile or the call falls through to the exception.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // The class literal in each condition and the proxy named in its body must refer to
            // the same model. A mismatch still compiles, because clazz.cast accepts any Object,
            // and only fails at run time with a ClassCastException on a non-null result. The proxy
            // name is the model's fully qualified name with every dot turned into an underscore,
            // prefixed with io.realm. and suffixed with RealmProxy. For example,
            // com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType becomes
            // io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
            // clazz.cast turns the proxy's result into E, and a null result passes through as
            // null.
            return clazz.cast(io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpPerfectMixCategory.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpServiceConfWrapper.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMarketingFoodPage.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMarketingFoodName.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMarketingFood.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmSearchHistory.class)) {
            // The leading Realm in RealmSearchHistory is kept in the proxy name, which ends in
            // RealmSearchHistoryRealmProxy. Prefix and suffix are both present.
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmRecipeHistory.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // DcpPartnerMediaMedia and DcpPartnerMedia are two classes. The proxy name repeats the
        // class name exactly, the second Media included.
        if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpPartnerMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpPartner.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpNotebooks.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpNotebookMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpNotebookIdentifier.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpNotebook.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmSelectedIngredient.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpMeasureUnit.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesFacets.class)) {
            // Classes from the nested facet package carry both segments in the proxy name. For
            // RecipesFacets this becomes beans_search_facet_RecipesFacetsRealmProxy, so the deeper
            // package shows up as an extra underscore-joined segment.
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesEntry.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesChild.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSortParams.class)) {
            // The search body classes follow the same rule with beans_search_body in the proxy
            // name. Moving one of them to another package changes the name this line must use.
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSort.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesFacetFilter.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSearchYield.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSearchRecipes.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RecipesSearchRecipe differs from RecipesSearchRecipes, matched just above, by one
        // letter. A branch copied from one to the other must change both the class literal and the
        // proxy name.
        if (clazz.equals(RecipesSearchRecipe.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSearchPartner.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSearchMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesPremiumData.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesPage.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesIdentifier.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesHighlightSnippets.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesCover.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // PremiumData and RecipesPremiumData both sit in the beans.search package but are separate
        // model classes with separate proxies. JSON for one must be passed with its own class to
        // reach the right proxy.
        if (clazz.equals(PremiumData.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RecipesYield comes from beans.get and RecipesSearchYield from beans.search. They are
        // distinct classes, and each is stored only through its own proxy.
        if (clazz.equals(RecipesYield.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesVariant.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesUtensil.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesUnit.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesType.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesTechnique.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesStepType.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RecipesStep and RecipesStepType are separate models, as are RecipesSlide,
        // RecipesSlideType, RecipesSlideshow and RecipesSlideshowType below. Each pair of class
        // literal and proxy name has to stay aligned on its own.
        if (clazz.equals(RecipesStep.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSlideshowType.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSlideType.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSlide.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSequence.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesRecipeType.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RecipesRecipe, RecipesOriginalRecipe, RecipesIngredientRelatedRecipe,
        // RecipesSearchRecipe and MyCreationRecipeRealmObject are all separate models. Only the
        // exact class decides which proxy stores the JSON.
        if (clazz.equals(RecipesRecipe.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesProgram.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesPartner.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesParameter.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesPack.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesOperation.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesOccasion.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RecipesNutritionNutritionalIndicator, RecipesNutritionHierarchicalNutrient,
        // RecipesNutrition and RecipesNutrient each need their own branch. A name that starts with
        // another model's name still matches only itself.
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesNutrition.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesNutrient.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesIngredient.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesFrequency.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesFood.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesFid.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesExcludedFood.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesDuration.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesDomain.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesCreator.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesCourses.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesCommunity.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesClassification.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesBrand.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesBinary.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ShoppingListObject and ShoppingListItem live in the realm.v1.beans package, while
        // ShoppingListRealmObject and the ingredient and category objects below live in the local
        // model package. Each has its own branch and proxy, so JSON passed with one class is never
        // stored through another's proxy.
        if (clazz.equals(ShoppingListObject.class)) {
            // The proxy name repeats every package segment exactly as written, including
            // shopplinglist and v1. Moving or renaming the package of ShoppingListObject therefore
            // changes the proxy class this line has to name.
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListItem.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListRealmObject.class)) {
            // The suffix is appended to names ending in RealmObject as well.
            // ShoppingListRealmObject maps to a proxy ending in ShoppingListRealmObjectRealmProxy.
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpExcludedFoods.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // DcpExcludedFood here and RecipesExcludedFood in beans.get are different classes with
        // different proxies. Matching one never routes JSON to the other.
        if (clazz.equals(DcpExcludedFood.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(WeighingFeatureRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RemoteFeatureRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FeedbackFeatureRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FeatureRealm.class)) {
            // A model whose name already ends in Realm still gets RealmProxy appended.
            // FeatureRealm in com.zensavo.cookeat.appconfig.local.model.realm.feature maps to
            // io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy,
            // with Realm appearing twice in a row.
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(FacebookFeatureRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BatchFeatureRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(IotConfigurationRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DomainRootRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(DomainRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ApiKeyRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ConfigurationRealm.class)) {
            // The realm package segment in the path of ConfigurationRealm appears as _realm_ in
            // the proxy name, separate from the RealmProxy suffix at the end.
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SebAnalyticsRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AnalyticsRealm.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RealmResourceMedia, RecipesResourceMedia, DcpNotebookResourceMedia and
        // DcpExcludedFoodResourceMedia are four unrelated classes, each with its own branch. A
        // shared suffix does not route them to a shared proxy.
        if (clazz.equals(RealmResourceMedia.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmPrograms.class)) {
            // RealmPrograms and RealmProgram differ only by the trailing s and map to different
            // proxies. The same holds for DcpNotebooks and DcpNotebook, and for DcpExcludedFoods
            // and DcpExcludedFood.
            return clazz.cast(io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmProgram.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmParameterSetting.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RealmMedia.class)) {
            // RealmMedia is imported from the optigrill program package. A second model with the
            // simple name RealmMedia from another package could not be imported alongside it. Its
            // equals check and cast would then have to use the fully qualified name.
            return clazz.cast(io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only when none of the 128 model classes equals clazz. The exception is thrown
        // rather than returned, so an unknown class never produces a null result. A null return
        // can only come from a proxy through clazz.cast.
        throw getMissingProxyClassException(clazz);
    }

}
