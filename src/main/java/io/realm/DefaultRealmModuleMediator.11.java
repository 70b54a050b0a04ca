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
 * Maps each model class of the default Realm module to its generated proxy class. Every model
 * class here has exactly one branch in each of the two chains of insertOrUpdate, and both chains
 * must list the same classes paired with the same proxies. Adding a model class means adding a
 * branch to both chains. A class left out of either chain fails at runtime with the missing-proxy
 * exception, not at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in objects to realm through the generated proxy for their model class,
     * inserting new rows or updating existing ones as Realm's insertOrUpdate does. Realm only
     * allows such writes inside a write transaction on realm, and this method opens none, so the
     * caller must begin and commit it. Nothing is returned to the caller.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The first and second phases share one iterator. The next() call below consumes the first
        // element, so the batch call at the end receives only the elements after it. Handing the
        // batch call a fresh iterator would process the first element a second time. Dropping the
        // single-object call would leave the first element out.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same cache goes to the single-object call and to the batch call, so whatever the
        // first call records stays visible while the rest are written. Its starting capacity is
        // the element count, for example 40 for a list of 40 objects, and the map grows past that
        // if more entries are added. The keys are the model instances themselves, so lookups rely
        // on their equals and hashCode.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here without touching the Realm and without throwing, even
        // when its element type has no proxy. A null collection never gets this far, because
        // objects.iterator() above throws a NullPointerException.
        if (iterator.hasNext()) {
            //  the first element determines the table type
            RealmModel first = iterator.next();
            // Objects already managed by a Realm are instances of a generated subclass that
            // implements RealmObjectProxy. Their own class would match none of the branches below,
            // so the superclass is taken to get back the model class. For example, a managed
            // RecipesRecipe reports its proxy class here, and getSuperclass() yields
            // RecipesRecipe.class. Unmanaged objects created with new are used as they are. The
            // unwrap goes exactly one level: an unmanaged instance of a plain subclass of a listed
            // model is not a proxy, so it keeps its subclass and reaches the missing-proxy
            // exception.
            Class clazz = first instanceof RealmObjectProxy ?
                    first.getClass().getSuperclass() : first.getClass();
            // Class.equals is an exact match, so a class only matches its own branch and never the
            // branch of a superclass that is also listed. Branch order therefore does not change
            // which branch runs. It only affects how many comparisons happen first: RealmMedia,
            // the last class, is compared against every class listed before it.
            if (clazz.equals(DcpPerfectMixPreparationType.class)) {
                // Each proxy name is the model's fully qualified name with its dots replaced by
                // underscores, followed by RealmProxy, in package io.realm. For example,
                // com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType pairs
                // with
                // io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
                // Moving or renaming a model class changes that name in both chains. The cast
                // cannot fail, because clazz equals the cast type either directly or as the
                // superclass of a proxy.
                io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType) first, cache);
            } else if (clazz.equals(DcpPerfectMixCategory.class)) {
                io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory) first, cache);
            } else if (clazz.equals(DcpServiceConfWrapper.class)) {
                io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper) first, cache);
            } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
                io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper) first, cache);
            } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
                // The six marketing-food classes each have their own branch, so a collection of
                // pages, names or media must contain only that one class. A collection that mixes
                // them with wrappers is handled as described in the batch chain.
                io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper) first, cache);
            } else if (clazz.equals(DcpMarketingFoodPage.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage) first, cache);
            } else if (clazz.equals(DcpMarketingFoodName.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName) first, cache);
            } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia) first, cache);
            } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover) first, cache);
            } else if (clazz.equals(DcpMarketingFood.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood) first, cache);
            } else if (clazz.equals(RealmSearchHistory.class)) {
                // RealmSearchHistory and RealmRecipeHistory share only the suffix. Each has its
                // own branch and proxy.
                io.realm.com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory) first, cache);
            } else if (clazz.equals(RealmRecipeHistory.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory) first, cache);
            } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata) first, cache);
            } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
                // DcpPartnerMediaMedia and DcpPartnerMedia, the next branch, are separate models
                // with separate proxies. Exact matching keeps one from being routed to the other
                // despite the shared prefix.
                io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia) first, cache);
            } else if (clazz.equals(DcpPartnerMedia.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia) first, cache);
            } else if (clazz.equals(DcpPartner.class)) {
                // DcpPartner is a different class from RecipesPartner and RecipesSearchPartner
                // further down. Each partner model is dispatched only to its own proxy.
                io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner) first, cache);
            } else if (clazz.equals(DcpNotebooks.class)) {
                // The plural DcpNotebooks and the singular DcpNotebook, a few branches down, are
                // distinct classes, each with its own proxy.
                io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks) first, cache);
            } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
                // DcpNotebookResourceMedia and DcpNotebookMedia, the next branch, are matched
                // separately. The same split recurs for excluded food and for the recipe and
                // optigrill media classes.
                io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia) first, cache);
            } else if (clazz.equals(DcpNotebookMedia.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia) first, cache);
            } else if (clazz.equals(DcpNotebookIdentifier.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier) first, cache);
            } else if (clazz.equals(DcpNotebook.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook) first, cache);
            } else if (clazz.equals(RealmSelectedIngredient.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient) first, cache);
            } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject) first, cache);
            } else if (clazz.equals(DcpMeasureUnit.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit) first, cache);
            } else if (clazz.equals(RecipesFacets.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets) first, cache);
            } else if (clazz.equals(RecipesEntry.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry) first, cache);
            } else if (clazz.equals(RecipesChild.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild) first, cache);
            } else if (clazz.equals(RecipesSortParams.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams) first, cache);
            } else if (clazz.equals(RecipesSort.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort) first, cache);
            } else if (clazz.equals(RecipesGroup.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup) first, cache);
            } else if (clazz.equals(RecipesFacetFilter.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter) first, cache);
            } else if (clazz.equals(RecipesSearchYield.class)) {
                // RecipesSearchYield, from the search package, and RecipesYield, from the get
                // package, are different classes. A search result's yield object does not dispatch
                // to the RecipesYield proxy, or the reverse.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield) first, cache);
            } else if (clazz.equals(RecipesSearchRecipes.class)) {
                // RecipesSearchRecipes and RecipesSearchRecipe, the next branch, differ only by
                // the final letter. They are distinct models, so the collection's class decides
                // which of the two proxies receives all its elements.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes) first, cache);
            } else if (clazz.equals(RecipesSearchRecipe.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe) first, cache);
            } else if (clazz.equals(RecipesSearchPartner.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner) first, cache);
            } else if (clazz.equals(RecipesSearchMedia.class)) {
                // RecipesSearchMedia, RecipesMedia and RealmMedia are three separate models in
                // three packages, each matched only by its own branch.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia) first, cache);
            } else if (clazz.equals(RecipesPremiumData.class)) {
                // RecipesPremiumData and PremiumData, a few branches down, both live in the search
                // package but are different classes with different proxies.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData) first, cache);
            } else if (clazz.equals(RecipesPage.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage) first, cache);
            } else if (clazz.equals(RecipesIdentifier.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier) first, cache);
            } else if (clazz.equals(RecipesHighlightSnippets.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets) first, cache);
            } else if (clazz.equals(RecipesCover.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover) first, cache);
            } else if (clazz.equals(PremiumData.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) first, cache);
            } else if (clazz.equals(RecipesYield.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield) first, cache);
            } else if (clazz.equals(RecipesVariant.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant) first, cache);
            } else if (clazz.equals(RecipesUtensil.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil) first, cache);
            } else if (clazz.equals(RecipesUnit.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit) first, cache);
            } else if (clazz.equals(RecipesType.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType) first, cache);
            } else if (clazz.equals(RecipesTechnique.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique) first, cache);
            } else if (clazz.equals(RecipesStepType.class)) {
                // RecipesStepType and RecipesStep, the next branch, are distinct. The same applies
                // to the slideshow and slide pairs that follow.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType) first, cache);
            } else if (clazz.equals(RecipesStep.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep) first, cache);
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                // RecipesSlideshowType, RecipesSlideshow, RecipesSlideType and RecipesSlide each
                // have their own branch. None of them is matched by another's class literal.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType) first, cache);
            } else if (clazz.equals(RecipesSlideshow.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow) first, cache);
            } else if (clazz.equals(RecipesSlideType.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType) first, cache);
            } else if (clazz.equals(RecipesSlide.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide) first, cache);
            } else if (clazz.equals(RecipesSequence.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence) first, cache);
            } else if (clazz.equals(RecipesSemanticState.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState) first, cache);
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia) first, cache);
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion) first, cache);
            } else if (clazz.equals(RecipesRecipeType.class)) {
                // RecipesRecipeType and RecipesRecipe, the next branch, are separate models, as
                // are RecipesOriginalRecipe and RecipesIngredientRelatedRecipe further down.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType) first, cache);
            } else if (clazz.equals(RecipesRecipe.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe) first, cache);
            } else if (clazz.equals(RecipesProgram.class)) {
                // RecipesProgram is separate from RecipesMarketingProgram and from the optigrill
                // RealmProgram and RealmPrograms classes. Each goes to its own proxy.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram) first, cache);
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel) first, cache);
            } else if (clazz.equals(RecipesPartner.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner) first, cache);
            } else if (clazz.equals(RecipesParameter.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter) first, cache);
            } else if (clazz.equals(RecipesPack.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack) first, cache);
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe) first, cache);
            } else if (clazz.equals(RecipesOperation.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation) first, cache);
            } else if (clazz.equals(RecipesOccasion.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion) first, cache);
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                // The nutrition classes are matched one by one:
                // RecipesNutritionNutritionalIndicator, RecipesNutritionHierarchicalNutrient,
                // RecipesNutrition, RecipesNutrient and, further down, RecipesDetectedNutrition.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator) first, cache);
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient) first, cache);
            } else if (clazz.equals(RecipesNutrition.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition) first, cache);
            } else if (clazz.equals(RecipesNutrient.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient) first, cache);
            } else if (clazz.equals(RecipesMedia.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia) first, cache);
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram) first, cache);
            } else if (clazz.equals(RecipesKitchenware.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware) first, cache);
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe) first, cache);
            } else if (clazz.equals(RecipesIngredient.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient) first, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                // RecipesHierarchicalPnnsPortion, RecipesHierarchicalPnnsGroupMedia and
                // RecipesHierarchicalPnnsGroup share a prefix but are exact-matched to separate
                // proxies.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion) first, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia) first, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup) first, cache);
            } else if (clazz.equals(RecipesGroupingId.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId) first, cache);
            } else if (clazz.equals(RecipesFrequency.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency) first, cache);
            } else if (clazz.equals(RecipesFood.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood) first, cache);
            } else if (clazz.equals(RecipesFid.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid) first, cache);
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                // RecipesExcludedFood in the recipes package is a different class from
                // DcpExcludedFood in the disliked-food package below. Each uses its own proxy.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood) first, cache);
            } else if (clazz.equals(RecipesDuration.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration) first, cache);
            } else if (clazz.equals(RecipesDomain.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain) first, cache);
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition) first, cache);
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                // RecipesDefaultApplianceGroup and RecipesApplianceGroup, further down, are
                // distinct classes, each with its own branch.
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup) first, cache);
            } else if (clazz.equals(RecipesCreator.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator) first, cache);
            } else if (clazz.equals(RecipesCourses.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses) first, cache);
            } else if (clazz.equals(RecipesCommunity.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity) first, cache);
            } else if (clazz.equals(RecipesClassification.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification) first, cache);
            } else if (clazz.equals(RecipesBrand.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand) first, cache);
            } else if (clazz.equals(RecipesBinary.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary) first, cache);
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup) first, cache);
            } else if (clazz.equals(ShoppingListObject.class)) {
                // Both the v1 beans, ShoppingListObject and ShoppingListItem, and the newer model
                // classes that follow are registered here. Objects of either set are accepted, and
                // each class goes to its own proxy.
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject) first, cache);
            } else if (clazz.equals(ShoppingListItem.class)) {
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem) first, cache);
            } else if (clazz.equals(ShoppingListRealmObject.class)) {
                // ShoppingListRealmObject is matched apart from the v1 ShoppingListObject above,
                // although both describe a shopping list.
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                // ShoppingListIngredientAggregatedUnknownRealmObject and
                // ShoppingListIngredientAggregatedRealmObject, the next branch, are different
                // classes. The longer name is not caught by the shorter one's branch.
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) first, cache);
            } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
                io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) first, cache);
            } else if (clazz.equals(DcpExcludedFoods.class)) {
                // DcpExcludedFoods and DcpExcludedFood, at the end of this group, are plural and
                // singular models with separate proxies. Their media and resource media classes
                // are matched separately as well.
                io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods) first, cache);
            } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
                io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia) first, cache);
            } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
                io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia) first, cache);
            } else if (clazz.equals(DcpExcludedFood.class)) {
                io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood) first, cache);
            } else if (clazz.equals(YoutubeFeatureRealm.class)) {
                // Each feature class, including FeatureRealm among them, is matched by its own
                // class literal. An object of any of them dispatches to its own proxy, whatever
                // type relation these classes have to one another.
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm) first, cache);
            } else if (clazz.equals(WeighingFeatureRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm) first, cache);
            } else if (clazz.equals(RemoteFeatureRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm) first, cache);
            } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm) first, cache);
            } else if (clazz.equals(FeatureRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm) first, cache);
            } else if (clazz.equals(FacebookFeatureRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm) first, cache);
            } else if (clazz.equals(BatchFeatureRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm) first, cache);
            } else if (clazz.equals(IotConfigurationRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm) first, cache);
            } else if (clazz.equals(EnvironmentRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm) first, cache);
            } else if (clazz.equals(DomainRootRealm.class)) {
                // DomainRootRealm and DomainRealm, the next branch, are distinct models, each with
                // its own proxy.
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm) first, cache);
            } else if (clazz.equals(DomainRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm) first, cache);
            } else if (clazz.equals(ApiKeyRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm) first, cache);
            } else if (clazz.equals(ConfigurationRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm) first, cache);
            } else if (clazz.equals(SebAnalyticsRealm.class)) {
                // SebAnalyticsRealm and AnalyticsRealm, the next branch, are separate classes.
                // Exact matching keeps one from being routed to the other.
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm) first, cache);
            } else if (clazz.equals(AnalyticsRealm.class)) {
                io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm) first, cache);
            } else if (clazz.equals(RealmResourceMedia.class)) {
                // RealmResourceMedia and RealmMedia, the last branch, are separate optigrill
                // classes. They are also distinct from RecipesResourceMedia and the other resource
                // media models above.
                io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia) first, cache);
            } else if (clazz.equals(RealmPrograms.class)) {
                // RealmPrograms and RealmProgram, the next branch, differ only by the plural. Each
                // has its own proxy in both chains.
                io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms) first, cache);
            } else if (clazz.equals(RealmProgram.class)) {
                io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram) first, cache);
            } else if (clazz.equals(RealmParameterSetting.class)) {
                io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting) first, cache);
            } else if (clazz.equals(RealmMedia.class)) {
                io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia) first, cache);
            } else {
                // This is reached when the first element's class is not one of the models listed
                // above, including a plain subclass of a listed model. Nothing has been written by
                // this call when the exception is thrown, and no element of the collection has
                // been examined beyond the first.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here, since the first element has already been
            // written. Otherwise all remaining elements go to the proxy in a single batch call,
            // not one call per element.
            if (iterator.hasNext()) {
                // The class is decided once, from the first element, and is not checked again for
                // the rest. Every later element goes to the proxy chosen for the first one, so the
                // collection must hold objects of a single model class. This method never inspects
                // the later elements itself. For example, a list that starts with a RecipesStep
                // and also holds RecipesStepType objects hands all of them to the RecipesStep
                // proxy's batch call.
                if (clazz.equals(DcpPerfectMixPreparationType.class)) {
                    // Each batch overload takes the iterator, already positioned after the first
                    // element, along with the same cache. Every branch here must pair a class with
                    // the same proxy as the matching branch in the first chain. If the two chains
                    // disagree, the first element is written through one proxy and the rest
                    // through another.
                    io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpPerfectMixCategory.class)) {
                    io.realm.com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpServiceConfWrapper.class)) {
                    io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
                    io.realm.com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodPage.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodName.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMarketingFood.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSearchHistory.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRecipeHistory.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpPartnerMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpPartner.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebooks.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebookMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebookIdentifier.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpNotebook.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSelectedIngredient.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpMeasureUnit.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFacets.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesEntry.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesChild.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSortParams.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSort.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesGroup.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFacetFilter.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchYield.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchRecipes.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchRecipe.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchPartner.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSearchMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPremiumData.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPage.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesIdentifier.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHighlightSnippets.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCover.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PremiumData.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesYield.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesVariant.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesUtensil.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesUnit.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesType.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesTechnique.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesStepType.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesStep.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshowType.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideshow.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlideType.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSlide.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSequence.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesSemanticState.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesResourceMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecipeType.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesRecipe.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesProgram.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPartner.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesParameter.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesPack.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesOperation.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesOccasion.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrition.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesNutrient.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesMarketingProgram.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesKitchenware.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesIngredient.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesGroupingId.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFrequency.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFood.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesFid.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesExcludedFood.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDuration.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDomain.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCreator.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCourses.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesCommunity.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesClassification.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesBrand.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesBinary.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipesApplianceGroup.class)) {
                    io.realm.com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListObject.class)) {
                    // This is the batch counterpart of the v1 ShoppingListObject branch. It must
                    // stay paired with the same proxy as in the first chain, or the first element
                    // and the rest of the list would be written through different proxies.
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListItem.class)) {
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListRealmObject.class)) {
                    // This is the batch counterpart of the ShoppingListRealmObject branch, kept
                    // separate from the v1 branch above in the same way as in the first chain.
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFoods.class)) {
                    io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
                    io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
                    io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DcpExcludedFood.class)) {
                    io.realm.com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(YoutubeFeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WeighingFeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RemoteFeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FacebookFeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BatchFeatureRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IotConfigurationRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EnvironmentRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainRootRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApiKeyRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SebAnalyticsRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsRealm.class)) {
                    io.realm.com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmResourceMedia.class)) {
                    io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPrograms.class)) {
                    io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProgram.class)) {
                    io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmParameterSetting.class)) {
                    io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMedia.class)) {
                    // RealmMedia is the last class in both chains. A model class added after it
                    // needs a matching branch at the end of the first chain as well, or it reaches
                    // the missing-proxy exception there before this chain runs.
                    io.realm.com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This can only run if this chain and the first chain list different classes,
                    // because any class missing from the first chain has already thrown above. If
                    // it does run, the first element has already been written and the remaining
                    // ones have not. That leaves the Realm half updated within the caller's
                    // transaction.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
