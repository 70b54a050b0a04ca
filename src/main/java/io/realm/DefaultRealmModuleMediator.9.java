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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes bulk inserts for every model class of this module to the generated proxy class for that
 * model. Each model class needs a branch in both dispatch chains of insert. A class with no branch
 * in the first chain is rejected before anything is written. A class missing only from the second
 * chain has its first object written and then fails on the rest.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection, choosing the proxy from the class of the first
     * element alone. Later elements are not checked here; they all go to the proxy picked for the
     * first one, so callers must pass objects of a single model class. An empty collection does
     * nothing and throws nothing, and its class is never examined. A null collection fails with a
     * NullPointerException at the iterator call. A null first element fails at getClass, before
     * any proxy is reached. The work runs in two phases: the first object through the
     * single-object overload, then the remaining objects through the iterator overload. Both
     * phases share one iterator and one cache map.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first element is taken from it here, and the same
        // advanced iterator is later handed to the bulk proxy call, which starts at the second
        // element. Creating a fresh iterator for the second phase would insert the first object
        // twice. Consuming an extra element before the hand-off would drop that element without
        // any error.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized from the collection so the map rarely has to grow. For 100 objects the capacity
        // hint of 100 becomes a 128-slot table that resizes after 96 entries, so a map holding
        // more than 96 entries grows once. The same map object goes to both proxy calls. Whatever
        // the first call records is visible to the bulk call, so a second map must not be created
        // between the two phases.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Both dispatch chains sit inside this check, so an empty collection returns without
        // touching the realm or throwing the missing-proxy exception.
        if (iterator.hasNext()) {
            // remember the first object to figure out the real class of the object in case of polymorphism
            RealmModel first = iterator.next();
            // Objects already managed by a realm are instances of a generated proxy subclass, not
            // of the model class itself. Stepping up to the superclass turns such an object back
            // into its model class. For example, a managed RecipesRecipe yields RecipesRecipe
            // here, which matches a branch below. Without this step every managed object would
            // fall through to the missing-proxy exception. Only one level is climbed, and only for
            // RealmObjectProxy instances; plain objects keep their own class.
            Class clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();
            // Matching uses equals on the exact class, not instanceof or isAssignableFrom. A
            // subclass of a listed model that is not itself listed therefore reaches the
            // exception, and branch order does not change which branch wins. Each branch must pair
            // a model class with the proxy of the same name and cast to that same class. The
            // second chain must contain the same classes.
            if (clazz.equals(DcpPerfectMixPreparationType.class)) {
                // This cast cannot fail: clazz equals either the object's own class or, for a
                // managed proxy, its direct superclass.
                com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.insert(realm, (DcpPerfectMixPreparationType) first, cache);
            } else if (clazz.equals(DcpPerfectMixCategory.class)) {
                com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.insert(realm, (DcpPerfectMixCategory) first, cache);
            } else if (clazz.equals(DcpServiceConfWrapper.class)) {
                com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.insert(realm, (DcpServiceConfWrapper) first, cache);
            } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
                com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.insert(realm, (DcpDigitalServiceWrapper) first, cache);
            } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
                com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.insert(realm, (DcpMarketingFoodWrapper) first, cache);
            } else if (clazz.equals(DcpMarketingFoodPage.class)) {
                com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.insert(realm, (DcpMarketingFoodPage) first, cache);
            } else if (clazz.equals(DcpMarketingFoodName.class)) {
                com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.insert(realm, (DcpMarketingFoodName) first, cache);
            } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
                com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.insert(realm, (DcpMarketingFoodMedia) first, cache);
            } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
                com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.insert(realm, (DcpMarketingFoodContentCover) first, cache);
            } else if (clazz.equals(DcpMarketingFood.class)) {
                com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.insert(realm, (DcpMarketingFood) first, cache);
            } else if (clazz.equals(RealmSearchHistory.class)) {
                com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.insert(realm, (RealmSearchHistory) first, cache);
            } else if (clazz.equals(RealmRecipeHistory.class)) {
                com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.insert(realm, (RealmRecipeHistory) first, cache);
            } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
                com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.insert(realm, (DcpPartnerMediaMetadata) first, cache);
            } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.insert(realm, (DcpPartnerMediaMedia) first, cache);
            } else if (clazz.equals(DcpPartnerMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.insert(realm, (DcpPartnerMedia) first, cache);
            } else if (clazz.equals(DcpPartner.class)) {
                com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.insert(realm, (DcpPartner) first, cache);
            } else if (clazz.equals(DcpNotebooks.class)) {
                com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.insert(realm, (DcpNotebooks) first, cache);
            } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.insert(realm, (DcpNotebookResourceMedia) first, cache);
            } else if (clazz.equals(DcpNotebookMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.insert(realm, (DcpNotebookMedia) first, cache);
            } else if (clazz.equals(DcpNotebookIdentifier.class)) {
                com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.insert(realm, (DcpNotebookIdentifier) first, cache);
            } else if (clazz.equals(DcpNotebook.class)) {
                com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.insert(realm, (DcpNotebook) first, cache);
            } else if (clazz.equals(RealmSelectedIngredient.class)) {
                com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.insert(realm, (RealmSelectedIngredient) first, cache);
            } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
                com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.insert(realm, (MyCreationRecipeRealmObject) first, cache);
            } else if (clazz.equals(DcpMeasureUnit.class)) {
                com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.insert(realm, (DcpMeasureUnit) first, cache);
            } else if (clazz.equals(RecipesFacets.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.insert(realm, (RecipesFacets) first, cache);
            } else if (clazz.equals(RecipesEntry.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.insert(realm, (RecipesEntry) first, cache);
            } else if (clazz.equals(RecipesChild.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.insert(realm, (RecipesChild) first, cache);
            } else if (clazz.equals(RecipesSortParams.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) first, cache);
            } else if (clazz.equals(RecipesSort.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.insert(realm, (RecipesSort) first, cache);
            } else if (clazz.equals(RecipesGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.insert(realm, (RecipesGroup) first, cache);
            } else if (clazz.equals(RecipesFacetFilter.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.insert(realm, (RecipesFacetFilter) first, cache);
            } else if (clazz.equals(RecipesSearchYield.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.insert(realm, (RecipesSearchYield) first, cache);
            } else if (clazz.equals(RecipesSearchRecipes.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.insert(realm, (RecipesSearchRecipes) first, cache);
            } else if (clazz.equals(RecipesSearchRecipe.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.insert(realm, (RecipesSearchRecipe) first, cache);
            } else if (clazz.equals(RecipesSearchPartner.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.insert(realm, (RecipesSearchPartner) first, cache);
            } else if (clazz.equals(RecipesSearchMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.insert(realm, (RecipesSearchMedia) first, cache);
            } else if (clazz.equals(RecipesPremiumData.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) first, cache);
            } else if (clazz.equals(RecipesPage.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.insert(realm, (RecipesPage) first, cache);
            } else if (clazz.equals(RecipesIdentifier.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.insert(realm, (RecipesIdentifier) first, cache);
            } else if (clazz.equals(RecipesHighlightSnippets.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.insert(realm, (RecipesHighlightSnippets) first, cache);
            } else if (clazz.equals(RecipesCover.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.insert(realm, (RecipesCover) first, cache);
            } else if (clazz.equals(PremiumData.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insert(realm, (PremiumData) first, cache);
            } else if (clazz.equals(RecipesYield.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, (RecipesYield) first, cache);
            } else if (clazz.equals(RecipesVariant.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, (RecipesVariant) first, cache);
            } else if (clazz.equals(RecipesUtensil.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, (RecipesUtensil) first, cache);
            } else if (clazz.equals(RecipesUnit.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, (RecipesUnit) first, cache);
            } else if (clazz.equals(RecipesType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, (RecipesType) first, cache);
            } else if (clazz.equals(RecipesTechnique.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, (RecipesTechnique) first, cache);
            } else if (clazz.equals(RecipesStepType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, (RecipesStepType) first, cache);
            } else if (clazz.equals(RecipesStep.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, (RecipesStep) first, cache);
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, (RecipesSlideshowType) first, cache);
            } else if (clazz.equals(RecipesSlideshow.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, (RecipesSlideshow) first, cache);
            } else if (clazz.equals(RecipesSlideType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, (RecipesSlideType) first, cache);
            } else if (clazz.equals(RecipesSlide.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, (RecipesSlide) first, cache);
            } else if (clazz.equals(RecipesSequence.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, (RecipesSequence) first, cache);
            } else if (clazz.equals(RecipesSemanticState.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, (RecipesSemanticState) first, cache);
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, (RecipesResourceMedia) first, cache);
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, (RecipesRecommendedPortion) first, cache);
            } else if (clazz.equals(RecipesRecipeType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, (RecipesRecipeType) first, cache);
            } else if (clazz.equals(RecipesRecipe.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, (RecipesRecipe) first, cache);
            } else if (clazz.equals(RecipesProgram.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, (RecipesProgram) first, cache);
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, (RecipesPrivacyLevel) first, cache);
            } else if (clazz.equals(RecipesPartner.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, (RecipesPartner) first, cache);
            } else if (clazz.equals(RecipesParameter.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, (RecipesParameter) first, cache);
            } else if (clazz.equals(RecipesPack.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, (RecipesPack) first, cache);
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, (RecipesOriginalRecipe) first, cache);
            } else if (clazz.equals(RecipesOperation.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, (RecipesOperation) first, cache);
            } else if (clazz.equals(RecipesOccasion.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, (RecipesOccasion) first, cache);
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, (RecipesNutritionNutritionalIndicator) first, cache);
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, (RecipesNutritionHierarchicalNutrient) first, cache);
            } else if (clazz.equals(RecipesNutrition.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, (RecipesNutrition) first, cache);
            } else if (clazz.equals(RecipesNutrient.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, (RecipesNutrient) first, cache);
            } else if (clazz.equals(RecipesMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, (RecipesMedia) first, cache);
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, (RecipesMarketingProgram) first, cache);
            } else if (clazz.equals(RecipesKitchenware.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, (RecipesKitchenware) first, cache);
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, (RecipesIngredientRelatedRecipe) first, cache);
            } else if (clazz.equals(RecipesIngredient.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, (RecipesIngredient) first, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, (RecipesHierarchicalPnnsPortion) first, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroupMedia) first, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroup) first, cache);
            } else if (clazz.equals(RecipesGroupingId.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, (RecipesGroupingId) first, cache);
            } else if (clazz.equals(RecipesFrequency.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, (RecipesFrequency) first, cache);
            } else if (clazz.equals(RecipesFood.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, (RecipesFood) first, cache);
            } else if (clazz.equals(RecipesFid.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, (RecipesFid) first, cache);
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, (RecipesExcludedFood) first, cache);
            } else if (clazz.equals(RecipesDuration.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, (RecipesDuration) first, cache);
            } else if (clazz.equals(RecipesDomain.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, (RecipesDomain) first, cache);
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, (RecipesDetectedNutrition) first, cache);
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, (RecipesDefaultApplianceGroup) first, cache);
            } else if (clazz.equals(RecipesCreator.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, (RecipesCreator) first, cache);
            } else if (clazz.equals(RecipesCourses.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, (RecipesCourses) first, cache);
            } else if (clazz.equals(RecipesCommunity.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, (RecipesCommunity) first, cache);
            } else if (clazz.equals(RecipesClassification.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, (RecipesClassification) first, cache);
            } else if (clazz.equals(RecipesBrand.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, (RecipesBrand) first, cache);
            } else if (clazz.equals(RecipesBinary.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, (RecipesBinary) first, cache);
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) first, cache);
            } else if (clazz.equals(ShoppingListObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.insert(realm, (ShoppingListObject) first, cache);
            } else if (clazz.equals(ShoppingListItem.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.insert(realm, (ShoppingListItem) first, cache);
            } else if (clazz.equals(ShoppingListRealmObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insert(realm, (ShoppingListRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientRecipeRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientManualRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientAggregatedUnknownRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientAggregatedRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
                com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insert(realm, (ShoppingListCategoryRealmObject) first, cache);
            } else if (clazz.equals(DcpExcludedFoods.class)) {
                com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.insert(realm, (DcpExcludedFoods) first, cache);
            } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
                com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.insert(realm, (DcpExcludedFoodResourceMedia) first, cache);
            } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
                com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.insert(realm, (DcpExcludedFoodMedia) first, cache);
            } else if (clazz.equals(DcpExcludedFood.class)) {
                com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.insert(realm, (DcpExcludedFood) first, cache);
            } else if (clazz.equals(YoutubeFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insert(realm, (YoutubeFeatureRealm) first, cache);
            } else if (clazz.equals(WeighingFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insert(realm, (WeighingFeatureRealm) first, cache);
            } else if (clazz.equals(RemoteFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insert(realm, (RemoteFeatureRealm) first, cache);
            } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insert(realm, (FeedbackFeatureRealm) first, cache);
            } else if (clazz.equals(FeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insert(realm, (FeatureRealm) first, cache);
            } else if (clazz.equals(FacebookFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insert(realm, (FacebookFeatureRealm) first, cache);
            } else if (clazz.equals(BatchFeatureRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insert(realm, (BatchFeatureRealm) first, cache);
            } else if (clazz.equals(IotConfigurationRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insert(realm, (IotConfigurationRealm) first, cache);
            } else if (clazz.equals(EnvironmentRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insert(realm, (EnvironmentRealm) first, cache);
            } else if (clazz.equals(DomainRootRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insert(realm, (DomainRootRealm) first, cache);
            } else if (clazz.equals(DomainRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insert(realm, (DomainRealm) first, cache);
            } else if (clazz.equals(ApiKeyRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insert(realm, (ApiKeyRealm) first, cache);
            } else if (clazz.equals(ConfigurationRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) first, cache);
            } else if (clazz.equals(SebAnalyticsRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insert(realm, (SebAnalyticsRealm) first, cache);
            } else if (clazz.equals(AnalyticsRealm.class)) {
                com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insert(realm, (AnalyticsRealm) first, cache);
            } else if (clazz.equals(RealmResourceMedia.class)) {
                com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.insert(realm, (RealmResourceMedia) first, cache);
            } else if (clazz.equals(RealmPrograms.class)) {
                com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.insert(realm, (RealmPrograms) first, cache);
            } else if (clazz.equals(RealmProgram.class)) {
                com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.insert(realm, (RealmProgram) first, cache);
            } else if (clazz.equals(RealmParameterSetting.class)) {
                com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.insert(realm, (RealmParameterSetting) first, cache);
            } else if (clazz.equals(RealmMedia.class)) {
                com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.insert(realm, (RealmMedia) first, cache);
            } else {
                // Reached only when the first element's class (after unwrapping a managed proxy)
                // has no branch above. Nothing has been inserted at this point, so the whole call
                // fails without a partial write from this method.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection, which is fully handled by the call above.
            // When it runs, the iterator is positioned at the second element.
            if (iterator.hasNext()) {
                // This chain must list exactly the classes of the first chain. clazz has already
                // matched a branch there, so any class missing here means the first object is
                // already written when the exception below is thrown.
                if (clazz.equals(DcpPerfectMixPreparationType.class)) {
                    // The iterator overload receives the advanced iterator and the same cache. No
                    // class check runs on these remaining elements in this method; they are all
                    // given to the proxy chosen from the first element.
                    com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpPerfectMixCategory.class)) {
                    com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpServiceConfWrapper.class)) {
                    com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
                    com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
                    com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodPage.class)) {
                    com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodName.class)) {
                    com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
                    com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
                    com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFood.class)) {
                    com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchHistory.class)) {
                    com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRecipeHistory.class)) {
                    com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
                    com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpPartnerMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpPartner.class)) {
                    com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebooks.class)) {
                    com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebookMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebookIdentifier.class)) {
                    com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebook.class)) {
                    com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSelectedIngredient.class)) {
                    com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
                    com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpMeasureUnit.class)) {
                    com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFacets.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesEntry.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesChild.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSortParams.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSort.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesGroup.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFacetFilter.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchYield.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchRecipes.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchRecipe.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchPartner.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPremiumData.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPage.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesIdentifier.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHighlightSnippets.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCover.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PremiumData.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesYield.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesVariant.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesUtensil.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesUnit.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesType.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesTechnique.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesStepType.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesStep.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshowType.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshow.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideType.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlide.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSequence.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesSemanticState.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesResourceMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecipeType.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecipe.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesProgram.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPartner.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesParameter.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPack.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesOperation.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesOccasion.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrition.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrient.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesMarketingProgram.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesKitchenware.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredient.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesGroupingId.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFrequency.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFood.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesFid.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesExcludedFood.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDuration.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDomain.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCreator.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCourses.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesCommunity.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesClassification.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesBrand.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesBinary.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesApplianceGroup.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListItem.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListRealmObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
                    com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFoods.class)) {
                    com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
                    com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
                    com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFood.class)) {
                    com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(YoutubeFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeighingFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RemoteFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FacebookFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BatchFeatureRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IotConfigurationRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EnvironmentRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainRootRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApiKeyRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SebAnalyticsRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsRealm.class)) {
                    com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmResourceMedia.class)) {
                    com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPrograms.class)) {
                    com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProgram.class)) {
                    com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmParameterSetting.class)) {
                    com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMedia.class)) {
                    com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable while both chains list the same classes, since clazz already
                    // matched the first chain. If the chains drift apart, this throws after the
                    // first object has been inserted, leaving that object written and the rest
                    // not.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
