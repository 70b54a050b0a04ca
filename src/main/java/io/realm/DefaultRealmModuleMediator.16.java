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
import java.util.Set;

/**
 * Mediator for the default Realm module. The update method below names every model class in this
 * module. A model class added to or removed from the module must be added to or removed from that
 * list too. Otherwise calls for it end in the missing-proxy exception at the end of the method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Called with a managed object and an unmanaged one of the same model class, to copy state
     * into an embedded managed object. No class in this module is embedded, so every path ends in
     * a throw and this method never returns normally. A null managed object fails on getClass
     * before any branch is tried.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject,
                                                            E managedRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a generated proxy; its superclass is the model class
        Class clazz = managedRealmObject.getClass().getSuperclass();
        // Each branch uses equals, so it matches only the exact model class. A subclass of a
        // listed class matches no branch and falls through to the missing-proxy exception. So does
        // an object that is not a proxy, because its superclass is then the model's own parent,
        // not the model. The branches are mutually exclusive and each one throws, so their order
        // never changes the result. They are kept in descending order of fully-qualified name,
        // perfectmix first and the grill addon last, which makes a class easy to find. Each name
        // passed to the exception is a literal, not clazz.getName(). If a model class is moved or
        // renamed, its string must be edited by hand along with its import, or the message will
        // name a class that no longer exists.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType");
        }
        if (clazz.equals(DcpPerfectMixCategory.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory");
        }
        // The two monetization wrappers are distinct model classes, so each needs its own branch
        // even though they share a package.
        if (clazz.equals(DcpServiceConfWrapper.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper");
        }
        if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper");
        }
        // Six marketing-food classes follow. DcpMarketingFood comes after its parts only because
        // of the name order, which has no effect here.
        if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper");
        }
        if (clazz.equals(DcpMarketingFoodPage.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage");
        }
        if (clazz.equals(DcpMarketingFoodName.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName");
        }
        if (clazz.equals(DcpMarketingFoodMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia");
        }
        if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover");
        }
        if (clazz.equals(DcpMarketingFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood");
        }
        // Search history and recipe history each have a single class and a single branch.
        if (clazz.equals(RealmSearchHistory.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory");
        }
        if (clazz.equals(RealmRecipeHistory.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory");
        }
        // DcpPartnerMediaMedia and DcpPartnerMedia are separate classes, and an equality check
        // against one never matches the other.
        if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata");
        }
        if (clazz.equals(DcpPartnerMediaMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia");
        }
        if (clazz.equals(DcpPartnerMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia");
        }
        if (clazz.equals(DcpPartner.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner");
        }
        // The five notebook classes include the DcpNotebooks collection type, which is a model
        // class in its own right and is rejected like the rest.
        if (clazz.equals(DcpNotebooks.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks");
        }
        if (clazz.equals(DcpNotebookResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia");
        }
        if (clazz.equals(DcpNotebookMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia");
        }
        if (clazz.equals(DcpNotebookIdentifier.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier");
        }
        if (clazz.equals(DcpNotebook.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook");
        }
        // Single-class entries for fridge selections, user creations and measure units.
        if (clazz.equals(RealmSelectedIngredient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient");
        }
        if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject");
        }
        if (clazz.equals(DcpMeasureUnit.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit");
        }
        // Facet classes from the search response. The request-body classes come next, then the
        // search results, then the get package.
        if (clazz.equals(RecipesFacets.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets");
        }
        if (clazz.equals(RecipesEntry.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry");
        }
        if (clazz.equals(RecipesChild.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild");
        }
        // The search request-body classes are part of this module, so they belong to the schema
        // like any stored model and need a branch here.
        if (clazz.equals(RecipesSortParams.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams");
        }
        if (clazz.equals(RecipesSort.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort");
        }
        if (clazz.equals(RecipesGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup");
        }
        if (clazz.equals(RecipesFacetFilter.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter");
        }
        // Several search-result classes share a base name with classes in the get package, such as
        // RecipesSearchMedia and RecipesMedia, or RecipesSearchYield and RecipesYield. These are
        // distinct types, and neither branch matches the other's objects.
        if (clazz.equals(RecipesSearchYield.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield");
        }
        if (clazz.equals(RecipesSearchRecipes.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes");
        }
        if (clazz.equals(RecipesSearchRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe");
        }
        if (clazz.equals(RecipesSearchPartner.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner");
        }
        if (clazz.equals(RecipesSearchMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia");
        }
        // RecipesPremiumData and the PremiumData class at the end of this group are two different
        // model classes in the same package. Each needs its own branch.
        if (clazz.equals(RecipesPremiumData.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData");
        }
        if (clazz.equals(RecipesPage.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage");
        }
        if (clazz.equals(RecipesIdentifier.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier");
        }
        if (clazz.equals(RecipesHighlightSnippets.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets");
        }
        if (clazz.equals(RecipesCover.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover");
        }
        if (clazz.equals(PremiumData.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData");
        }
        // This starts the get package, the largest group. It runs in descending name order down to
        // RecipesApplianceGroup.
        if (clazz.equals(RecipesYield.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield");
        }
        if (clazz.equals(RecipesVariant.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant");
        }
        if (clazz.equals(RecipesUtensil.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil");
        }
        if (clazz.equals(RecipesUnit.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit");
        }
        if (clazz.equals(RecipesType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType");
        }
        if (clazz.equals(RecipesTechnique.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique");
        }
        if (clazz.equals(RecipesStepType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType");
        }
        // RecipesStep and RecipesStepType are separate model classes. The same holds for Slide,
        // SlideType, Slideshow and SlideshowType, so each keeps its own branch.
        if (clazz.equals(RecipesStep.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep");
        }
        if (clazz.equals(RecipesSlideshowType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType");
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow");
        }
        if (clazz.equals(RecipesSlideType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType");
        }
        if (clazz.equals(RecipesSlide.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide");
        }
        if (clazz.equals(RecipesSequence.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence");
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState");
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia");
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion");
        }
        if (clazz.equals(RecipesRecipeType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType");
        }
        // RecipesRecipe, RecipesRecipeType and RecipesOriginalRecipe are distinct classes. A
        // managed object of one never matches the branch of another.
        if (clazz.equals(RecipesRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe");
        }
        if (clazz.equals(RecipesProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram");
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel");
        }
        if (clazz.equals(RecipesPartner.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner");
        }
        if (clazz.equals(RecipesParameter.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter");
        }
        if (clazz.equals(RecipesPack.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack");
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe");
        }
        if (clazz.equals(RecipesOperation.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation");
        }
        if (clazz.equals(RecipesOccasion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion");
        }
        // The two Nutrition* classes here are separate from RecipesNutrition and RecipesNutrient
        // below. Only exact equality tells them apart, because the names overlap.
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator");
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient");
        }
        if (clazz.equals(RecipesNutrition.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition");
        }
        if (clazz.equals(RecipesNutrient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient");
        }
        if (clazz.equals(RecipesMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia");
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram");
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware");
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe");
        }
        if (clazz.equals(RecipesIngredient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient");
        }
        // The three hierarchical PNNS classes sit together because of the name order. Each is
        // rejected on its own.
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion");
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia");
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup");
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId");
        }
        if (clazz.equals(RecipesFrequency.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency");
        }
        if (clazz.equals(RecipesFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood");
        }
        if (clazz.equals(RecipesFid.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid");
        }
        // RecipesExcludedFood in the get package is a different class from DcpExcludedFood in the
        // disliked-food package further down. Both are rejected separately.
        if (clazz.equals(RecipesExcludedFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood");
        }
        if (clazz.equals(RecipesDuration.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration");
        }
        if (clazz.equals(RecipesDomain.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain");
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition");
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup");
        }
        if (clazz.equals(RecipesCreator.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator");
        }
        if (clazz.equals(RecipesCourses.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses");
        }
        if (clazz.equals(RecipesCommunity.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity");
        }
        if (clazz.equals(RecipesClassification.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification");
        }
        if (clazz.equals(RecipesBrand.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand");
        }
        if (clazz.equals(RecipesBinary.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary");
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup");
        }
        // Two sets of shopping-list classes are in this module, one in the v1 beans package and
        // one in the local model package. Both sets are therefore in the schema, and each class
        // needs a branch.
        if (clazz.equals(ShoppingListObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject");
        }
        if (clazz.equals(ShoppingListItem.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem");
        }
        // ShoppingListRealmObject sorts before the ingredient classes by name. The two aggregated
        // ingredient classes are distinct, and neither branch catches the other.
        if (clazz.equals(ShoppingListRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject");
        }
        if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject");
        }
        if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject");
        }
        if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject");
        }
        if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject");
        }
        if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject");
        }
        // Disliked-food classes. The same base name appears in the get package above as
        // RecipesExcludedFood.
        if (clazz.equals(DcpExcludedFoods.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods");
        }
        if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia");
        }
        if (clazz.equals(DcpExcludedFoodMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia");
        }
        if (clazz.equals(DcpExcludedFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood");
        }
        // App-configuration feature classes. FeatureRealm sits among the specific feature classes
        // in name order, not first. Being exact, its check does not catch them.
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm");
        }
        if (clazz.equals(WeighingFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm");
        }
        if (clazz.equals(RemoteFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm");
        }
        if (clazz.equals(FeedbackFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm");
        }
        if (clazz.equals(FeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm");
        }
        if (clazz.equals(FacebookFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm");
        }
        if (clazz.equals(BatchFeatureRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm");
        }
        // Domain configuration classes, ApiKeyRealm among them. Each is a top-level class in this
        // module.
        if (clazz.equals(IotConfigurationRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm");
        }
        if (clazz.equals(EnvironmentRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm");
        }
        if (clazz.equals(DomainRootRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm");
        }
        if (clazz.equals(DomainRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm");
        }
        if (clazz.equals(ApiKeyRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm");
        }
        // Configuration and analytics classes. SebAnalyticsRealm is checked before AnalyticsRealm
        // only because of the descending name order.
        if (clazz.equals(ConfigurationRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm");
        }
        if (clazz.equals(SebAnalyticsRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm");
        }
        if (clazz.equals(AnalyticsRealm.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm");
        }
        // The grill program classes from the addons package close the list, because their package
        // sorts lowest.
        if (clazz.equals(RealmResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia");
        }
        if (clazz.equals(RealmPrograms.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms");
        }
        if (clazz.equals(RealmProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram");
        }
        if (clazz.equals(RealmParameterSetting.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting");
        }
        if (clazz.equals(RealmMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia");
        }
        // Reached for any class this module does not contain, and also for the subclass and
        // non-proxy cases above. The exception reports clazz, the superclass of the object passed
        // in, not the object's own class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always true. This mediator reports that the Realm bytecode transformer was applied to the
     * model classes, so field access on them is routed through the generated proxies.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
