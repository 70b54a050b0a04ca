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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * This module mediator maps each model class to its proxy class and reports which model classes
 * have a primary key. Every model class it serves needs a branch in newInstance, and a class whose
 * schema declares a primary key also needs a branch in hasPrimaryKeyImpl. The two methods test the
 * class in different ways, so a subclass of a listed class, or a class added to one list and not
 * the other, gets different answers from each.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this module covers. getModelClasses returns this same instance on
     * every call, so a change one caller makes to it is seen by every later caller.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Answers whether a model class has a primary key. The test is isAssignableFrom, so a subclass
     * of any listed class also answers true, while newInstance below matches only exact classes.
     * Anything not listed falls through to false, including the many classes that appear only in
     * newInstance, such as DcpPerfectMixCategory or RecipesStep. Branch order cannot change the
     * result, because every listed branch returns the same value.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Each branch here must agree with whether that class declares a primary key. Nothing in
        // this method inspects the class itself, so an entry left behind after a schema change
        // goes unnoticed until a caller relies on the answer.
        if (DcpServiceConfWrapper.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpDigitalServiceWrapper.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpMarketingFoodWrapper.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpMarketingFoodName.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpMarketingFood.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpPartner.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpNotebooks.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DcpNotebook.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RealmSelectedIngredient.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MyCreationRecipeRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RecipesRecipe.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListItem.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListIngredientRecipeRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListIngredientManualRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListIngredientAggregatedUnknownRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListIngredientAggregatedRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ShoppingListCategoryRealmObject.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ConfigurationRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the proxy object for exactly the requested model class. Matching uses equals, so a
     * subclass of a model class, or any class with no branch, ends in the exception at the bottom
     * instead of getting the proxy of its nearest parent. The suppression covers the clazz.cast
     * calls.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from the static BaseRealm.objectContext instead of being passed to a
        // proxy constructor. It is filled before a proxy is created and emptied afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers the call to set as well, so a failure while casting baseRealm or storing
        // the values still reaches clear.
        try {
            // baseRealm arrives as Object and is cast here. An argument that is not a BaseRealm
            // fails with ClassCastException before the class is checked. The proxy constructors
            // below take no arguments, so in this method the context is the only carrier of the
            // realm, row, column info, default-value flag and excluded fields. That is why set has
            // to run before any constructor.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This runs after the context is set, so a failure here still passes through the
            // finally block and leaves the context cleared.
            checkClass(clazz);

            // Branch order only changes how many comparisons run. Because equals matches one class
            // exactly, no earlier branch can capture a later class. Each proxy name is the model's
            // package path with dots turned into underscores, then the simple class name, then
            // RealmProxy. A model class that is renamed or moved needs the proxy name in its
            // branch changed to match.
            if (clazz.equals(DcpPerfectMixPreparationType.class)) {
                // clazz.cast gives the new proxy the caller's type E. If a branch ever paired a
                // class with another class's proxy, the cast would throw ClassCastException here
                // instead of returning an object of the wrong type.
                return clazz.cast(new com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy());
            } else if (clazz.equals(DcpPerfectMixCategory.class)) {
                return clazz.cast(new com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy());
            } else if (clazz.equals(DcpServiceConfWrapper.class)) {
                return clazz.cast(new com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy());
            } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
                return clazz.cast(new com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy());
            } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy());
            } else if (clazz.equals(DcpMarketingFoodPage.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy());
            } else if (clazz.equals(DcpMarketingFoodName.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy());
            } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy());
            } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy());
            } else if (clazz.equals(DcpMarketingFood.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy());
            } else if (clazz.equals(RealmSearchHistory.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy());
            } else if (clazz.equals(RealmRecipeHistory.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy());
            } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy());
            } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy());
            } else if (clazz.equals(DcpPartnerMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy());
            } else if (clazz.equals(DcpPartner.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy());
            } else if (clazz.equals(DcpNotebooks.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy());
            } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy());
            } else if (clazz.equals(DcpNotebookMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy());
            } else if (clazz.equals(DcpNotebookIdentifier.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy());
            } else if (clazz.equals(DcpNotebook.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy());
            } else if (clazz.equals(RealmSelectedIngredient.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy());
            } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy());
            } else if (clazz.equals(DcpMeasureUnit.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy());
            } else if (clazz.equals(RecipesFacets.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy());
            } else if (clazz.equals(RecipesEntry.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy());
            } else if (clazz.equals(RecipesChild.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy());
            } else if (clazz.equals(RecipesSortParams.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy());
            } else if (clazz.equals(RecipesSort.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy());
            } else if (clazz.equals(RecipesGroup.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy());
            } else if (clazz.equals(RecipesFacetFilter.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy());
            } else if (clazz.equals(RecipesSearchYield.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy());
            } else if (clazz.equals(RecipesSearchRecipes.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy());
            } else if (clazz.equals(RecipesSearchRecipe.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy());
            } else if (clazz.equals(RecipesSearchPartner.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy());
            } else if (clazz.equals(RecipesSearchMedia.class)) {
                // RecipesSearchMedia, RecipesSearchPartner and RecipesSearchYield are separate
                // classes from RecipesMedia, RecipesPartner and RecipesYield further down, each
                // with its own proxy. Neither stands in for the other.
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy());
            } else if (clazz.equals(RecipesPremiumData.class)) {
                // RecipesPremiumData here and PremiumData just below are different classes with
                // different proxies, although both are in the same package.
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy());
            } else if (clazz.equals(RecipesPage.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy());
            } else if (clazz.equals(RecipesIdentifier.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy());
            } else if (clazz.equals(RecipesHighlightSnippets.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy());
            } else if (clazz.equals(RecipesCover.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy());
            } else if (clazz.equals(PremiumData.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy());
            } else if (clazz.equals(RecipesYield.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy());
            } else if (clazz.equals(RecipesVariant.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy());
            } else if (clazz.equals(RecipesUtensil.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy());
            } else if (clazz.equals(RecipesUnit.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy());
            } else if (clazz.equals(RecipesType.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy());
            } else if (clazz.equals(RecipesTechnique.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy());
            } else if (clazz.equals(RecipesStepType.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy());
            } else if (clazz.equals(RecipesStep.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy());
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy());
            } else if (clazz.equals(RecipesSlideshow.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy());
            } else if (clazz.equals(RecipesSlideType.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy());
            } else if (clazz.equals(RecipesSlide.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy());
            } else if (clazz.equals(RecipesSequence.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy());
            } else if (clazz.equals(RecipesSemanticState.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy());
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy());
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy());
            } else if (clazz.equals(RecipesRecipeType.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy());
            } else if (clazz.equals(RecipesRecipe.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy());
            } else if (clazz.equals(RecipesProgram.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy());
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy());
            } else if (clazz.equals(RecipesPartner.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy());
            } else if (clazz.equals(RecipesParameter.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy());
            } else if (clazz.equals(RecipesPack.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy());
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy());
            } else if (clazz.equals(RecipesOperation.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy());
            } else if (clazz.equals(RecipesOccasion.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy());
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy());
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy());
            } else if (clazz.equals(RecipesNutrition.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy());
            } else if (clazz.equals(RecipesNutrient.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy());
            } else if (clazz.equals(RecipesMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy());
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy());
            } else if (clazz.equals(RecipesKitchenware.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy());
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy());
            } else if (clazz.equals(RecipesIngredient.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy());
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy());
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy());
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy());
            } else if (clazz.equals(RecipesGroupingId.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy());
            } else if (clazz.equals(RecipesFrequency.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy());
            } else if (clazz.equals(RecipesFood.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy());
            } else if (clazz.equals(RecipesFid.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy());
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy());
            } else if (clazz.equals(RecipesDuration.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy());
            } else if (clazz.equals(RecipesDomain.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy());
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy());
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy());
            } else if (clazz.equals(RecipesCreator.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy());
            } else if (clazz.equals(RecipesCourses.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy());
            } else if (clazz.equals(RecipesCommunity.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy());
            } else if (clazz.equals(RecipesClassification.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy());
            } else if (clazz.equals(RecipesBrand.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy());
            } else if (clazz.equals(RecipesBinary.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy());
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy());
            } else if (clazz.equals(ShoppingListObject.class)) {
                // The realm.v1 shopping list beans and the model-package shopping list classes
                // each get their own proxy. A request for one type is never served with the
                // other's proxy.
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy());
            } else if (clazz.equals(ShoppingListItem.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy());
            } else if (clazz.equals(ShoppingListRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy());
            } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy());
            } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy());
            } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy());
            } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy());
            } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
                return clazz.cast(new com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy());
            } else if (clazz.equals(DcpExcludedFoods.class)) {
                // None of the four excluded-food classes is listed in hasPrimaryKeyImpl, so all of
                // them answer false there.
                return clazz.cast(new com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy());
            } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy());
            } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy());
            } else if (clazz.equals(DcpExcludedFood.class)) {
                return clazz.cast(new com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy());
            } else if (clazz.equals(YoutubeFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy());
            } else if (clazz.equals(WeighingFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy());
            } else if (clazz.equals(RemoteFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy());
            } else if (clazz.equals(FeedbackFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy());
            } else if (clazz.equals(FeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy());
            } else if (clazz.equals(FacebookFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy());
            } else if (clazz.equals(BatchFeatureRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy());
            } else if (clazz.equals(IotConfigurationRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy());
            } else if (clazz.equals(EnvironmentRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy());
            } else if (clazz.equals(DomainRootRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy());
            } else if (clazz.equals(DomainRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy());
            } else if (clazz.equals(ApiKeyRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy());
            } else if (clazz.equals(ConfigurationRealm.class)) {
                // ConfigurationRealm is built the same way as the unkeyed classes around it.
                // Whether a class has a primary key plays no part in choosing its proxy.
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy());
            } else if (clazz.equals(SebAnalyticsRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy());
            } else if (clazz.equals(AnalyticsRealm.class)) {
                return clazz.cast(new com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy());
            } else if (clazz.equals(RealmResourceMedia.class)) {
                // The five program classes from RealmResourceMedia to RealmMedia are absent from
                // hasPrimaryKeyImpl, so all of them answer false there.
                return clazz.cast(new com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy());
            } else if (clazz.equals(RealmPrograms.class)) {
                return clazz.cast(new com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy());
            } else if (clazz.equals(RealmProgram.class)) {
                return clazz.cast(new com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy());
            } else if (clazz.equals(RealmParameterSetting.class)) {
                return clazz.cast(new com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy());
            } else if (clazz.equals(RealmMedia.class)) {
                return clazz.cast(new com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy());
            } else {
                // Reached for any class without an exact match, including a subclass of a listed
                // model. The exception is thrown inside the try, so the context is still cleared
                // before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps this call's realm, row and flags out of any later
            // construction that reads the same context. This holds whether the call returned a
            // proxy or threw.
            objectContext.clear();
        }
    }

    /**
     * Returns the MODEL_CLASSES instance itself. No copy is made here, so every caller receives
     * the same set.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
