package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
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
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import java.util.List;
import io.realm.internal.RealmObjectProxy;
import java.util.Collection;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;

/**
 * Realm module whose schema is the fixed set of model classes listed below. Every class registered
 * here must implement RealmModel, as the set's element type requires; a class not listed is not
 * part of this module.
 *
 * Realm module whose mediator reports, for every model class it covers, the schema that class
 * expects. A model class left out of the map below gets no expected schema from this mediator, so
 * adding a model means adding a put here as well.
 *
 * Dispatch from model classes to their proxies for this module. Each imported model class has
 * exactly one branch. The class is package-private, so only code inside io.realm can refer to it
 * directly. A model class that is imported but has no branch here compiles, but at runtime it
 * fails in the final else.
 *
 * Realm module whose mediator answers name lookups for a fixed set of model classes. Each imported
 * model type appears exactly once in the lookup chain below. A model class left out of the chain
 * is unknown to this mediator even if it is otherwise a valid model.
 *
 * Mediator that maps a Realm model's simple class name to its Class object for the 128 model types
 * imported above. Each imported model has exactly one branch in getClazzImpl, and the string in
 * that branch must match the class's simple name exactly.
 *
 * This module mediator maps each model class to its proxy class and reports which model classes
 * have a primary key. Every model class it serves needs a branch in newInstance, and a class whose
 * schema declares a primary key also needs a branch in hasPrimaryKeyImpl. The two methods test the
 * class in different ways, so a subclass of a listed class, or a class added to one list and not
 * the other, gets different answers from each.
 *
 * Marks this mediator as a realm module. The set of model classes it can copy is exactly the set
 * tested in copyOrUpdate, and any other class reaches the final throw.
 *
 * Routes Realm model objects to their generated proxy classes. The insert
 * dispatch method picks the proxy by the model's class and delegates the
 * insert to it.
 *
 * Routes bulk inserts for every model class of this module to the generated proxy class for that
 * model. Each model class needs a branch in both dispatch chains of insert. A class with no branch
 * in the first chain is rejected before anything is written. A class missing only from the second
 * chain has its first object written and then fails on the rest.
 *
 * Routes Realm writes for every model class in the default module to that class's own generated
 * proxy. It holds no state, and each call is handled on its own. To add a model class, add a
 * branch for it in the chain below. Without that branch, writing an object of the new type fails
 * at the final else.
 *
 * Maps each model class of the default Realm module to its generated proxy class. Every model
 * class here has exactly one branch in each of the two chains of insertOrUpdate, and both chains
 * must list the same classes paired with the same proxies. Adding a model class means adding a
 * branch to both chains. A class left out of either chain fails at runtime with the missing-proxy
 * exception, not at compile time.
 *
 * Generated mediator that routes Realm model classes to their proxy classes,
 * so that objects can be created or updated from a JSON object.
 *
 * Realm module mediator that turns a model class into the matching proxy call. The proxies are
 * used without imports, so they live in this io.realm package. Keeping this class package-private
 * means only that package can reach it.
 *
 * Maps each model class to its proxy class when a detached copy is made. createDetachedCopy holds
 * one branch for each model class imported above, and the two lists must stay in step. An imported
 * class with no branch reaches the exception, and a branch without its import does not compile.
 * The test, the cast of model and the proxy in a branch must all name the same class. A mismatch
 * sends the model to a proxy that rejects it.
 *
 * Realm module mediator for this module's model classes. Each model class needs its own branch in
 * each mediator query, and the branches must agree with how that class is declared.
 *
 * Mediator for the default Realm module. The update method below names every model class in this
 * module. A model class added to or removed from the module must be added to or removed from that
 * list too. Otherwise calls for it end in the missing-proxy exception at the end of the method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Assigned exactly once in the static block below and never replaced. It always holds the
     * unmodifiable view, so its contents are fixed once the class is initialized.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 128 matches the 128 classes added below. With HashSet's default load
        // factor of 0.75 the table grows once it holds more than 96 entries (128 * 0.75 = 96), so
        // it resizes once while this block runs. That does not change the result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(128);
        // Entries are listed in descending order of fully qualified name. The order has no effect
        // on behaviour, because a HashSet does not keep insertion order, so nothing may rely on
        // iterating in this order. A class added twice is stored only once. Evaluating a class
        // literal does not initialize the model class, so no model static initializers run here.
        // Each literal must still resolve at compile time, so a model class that is renamed or
        // moved must be updated here too.
        modelClasses.add(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType.class);
        modelClasses.add(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory.class);
        modelClasses.add(com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper.class);
        modelClasses.add(com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary.class);
        modelClasses.add(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup.class);
        // Two families of shopping list classes are registered side by side: the realm.v1.beans
        // ones and the model ones. Both stay in the schema as long as both are listed.
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia.class);
        modelClasses.add(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm.class);
        modelClasses.add(com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting.class);
        modelClasses.add(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia.class);
        // The set is wrapped only after every add has run, and the mutable local is never stored,
        // so the unmodifiable view is the only way to reach it. Any add or remove through
        // MODEL_CLASSES throws UnsupportedOperationException. Because this runs inside the class's
        // static initializer, the JVM finishes it before any other thread can read MODEL_CLASSES.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the map of expected object schema information for each Realm model class in the module.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity 128 equals the number of puts that follow. The group counts add up to it:
        // 2+2+6+1+1+4+5+1+1+1+3+4+11+54+2+6+4+7+5+1+2+5 = 128. It is only a sizing hint, because
        // HashMap grows on its own, so a changed class count needs no change here for correctness.
        // A new map is built on every call, so a caller that edits the returned map does not
        // change what later calls return.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(128);
        // Entries run in descending order of the model's fully qualified name, package first and
        // then simple name. For example, RecipesYield comes before RecipesVariant, which comes
        // before RecipesUtensil further down. The order has no effect at run time, since HashMap
        // keeps no insertion order. Keeping it makes a missing or doubled class easy to spot when
        // a model is added.
        map.put(DcpPerfectMixPreparationType.class, com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.getExpectedObjectSchemaInfo());
        // Each key must sit beside the proxy for that same class. The proxy's name is the model's
        // fully qualified name with every dot turned into an underscore and RealmProxy appended,
        // so a pair can be checked by comparing the two halves of the line. A key paired with
        // another class's proxy would attach the wrong expected schema to it.
        map.put(DcpPerfectMixCategory.class, com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // Every key is a distinct class, so no put replaces an earlier one. If a class were listed
        // twice, the later value would silently win and the map would hold 127 entries instead of
        // 128.
        map.put(DcpServiceConfWrapper.class, com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpDigitalServiceWrapper.class, com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.getExpectedObjectSchemaInfo());
        // Six classes share this package. DcpMarketingFoodWrapper sorts first because W is the
        // highest initial letter after the common DcpMarketingFood prefix.
        map.put(DcpMarketingFoodWrapper.class, com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpMarketingFoodPage.class, com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpMarketingFoodName.class, com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpMarketingFoodMedia.class, com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpMarketingFoodContentCover.class, com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpMarketingFood.class, com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSearchHistory.class, com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRecipeHistory.class, com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.getExpectedObjectSchemaInfo());
        // DcpPartner here is a separate class from RecipesPartner and RecipesSearchPartner further
        // down, and each gets its own entry. Realm names each table after the simple class name
        // unless told otherwise, so every simple name in this map is distinct. A new model reusing
        // one of these simple names from another package would clash with it even though the Java
        // types differ.
        map.put(DcpPartnerMediaMetadata.class, com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpPartnerMediaMedia.class, com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpPartnerMedia.class, com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpPartner.class, com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpNotebooks.class, com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpNotebookResourceMedia.class, com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpNotebookMedia.class, com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpNotebookIdentifier.class, com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpNotebook.class, com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSelectedIngredient.class, com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyCreationRecipeRealmObject.class, com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpMeasureUnit.class, com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.getExpectedObjectSchemaInfo());
        // The facet and body subpackages come before the search package's own classes. Lowercase
        // letters sort above uppercase, so "facet" and "body" rank higher than
        // "RecipesSearchYield" in descending order.
        map.put(RecipesFacets.class, com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesEntry.class, com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesChild.class, com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSortParams.class, com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSort.class, com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesGroup.class, com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesFacetFilter.class, com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.getExpectedObjectSchemaInfo());
        // Eleven classes from the search package itself, ending with PremiumData.
        map.put(RecipesSearchYield.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSearchRecipes.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSearchRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSearchPartner.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSearchMedia.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesPremiumData.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesPage.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesIdentifier.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesHighlightSnippets.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesCover.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.getExpectedObjectSchemaInfo());
        // PremiumData and RecipesPremiumData are two separate keys in the same package, and both
        // need an entry. PremiumData comes last here because P sorts below R.
        map.put(PremiumData.class, com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.getExpectedObjectSchemaInfo());
        // The 54 classes from beans.get form the largest group, running from RecipesYield down to
        // RecipesApplianceGroup. New classes in that package go at the place their simple name
        // takes in descending order.
        map.put(RecipesYield.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesVariant.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesUtensil.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesUnit.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesTechnique.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesStepType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesStep.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSlideshowType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSlideshow.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSlideType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSlide.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSequence.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesSemanticState.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesResourceMedia.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesRecommendedPortion.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesRecipeType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesProgram.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesPrivacyLevel.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesPartner.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesParameter.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesPack.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesOriginalRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesOperation.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesOccasion.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.getExpectedObjectSchemaInfo());
        // RecipesNutritionNutritionalIndicator precedes RecipesNutritionHierarchicalNutrient,
        // which precedes RecipesNutrition. When one name is a prefix of another, the longer one
        // sorts higher in descending order.
        map.put(RecipesNutritionNutritionalIndicator.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesNutritionHierarchicalNutrient.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesNutrition.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesNutrient.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesMedia.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesMarketingProgram.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesKitchenware.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesIngredientRelatedRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesIngredient.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesHierarchicalPnnsPortion.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesHierarchicalPnnsGroupMedia.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesHierarchicalPnnsGroup.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesGroupingId.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesFrequency.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesFood.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesFid.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesExcludedFood.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesDuration.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesDomain.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesDetectedNutrition.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesDefaultApplianceGroup.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesCreator.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesCourses.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesCommunity.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesClassification.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesBrand.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesBinary.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipesApplianceGroup.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        // Two sets of shopping list classes are registered under distinct keys. ShoppingListObject
        // and ShoppingListItem sit under realm.v1.beans, and six classes sit under local.model.
        // Both sets keep an expected schema. The realm.v1 pair comes first because "realm" sorts
        // above "model".
        map.put(ShoppingListObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShoppingListItem.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShoppingListRealmObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShoppingListIngredientRecipeRealmObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShoppingListIngredientManualRealmObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        // ShoppingListIngredientAggregatedUnknownRealmObject comes before
        // ShoppingListIngredientAggregatedRealmObject because U sorts above R at the first
        // differing character.
        map.put(ShoppingListIngredientAggregatedUnknownRealmObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShoppingListIngredientAggregatedRealmObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShoppingListCategoryRealmObject.class, com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpExcludedFoods.class, com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpExcludedFoodResourceMedia.class, com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpExcludedFoodMedia.class, com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DcpExcludedFood.class, com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.getExpectedObjectSchemaInfo());
        // The appconfig classes run by subpackage in descending order: seven feature classes, five
        // domain classes, one configuration class and two analytics classes.
        map.put(YoutubeFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeighingFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RemoteFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedbackFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FacebookFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BatchFeatureRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IotConfigurationRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EnvironmentRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DomainRootRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DomainRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ApiKeyRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConfigurationRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SebAnalyticsRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnalyticsRealm.class, com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The last five entries share one package. RealmPrograms precedes RealmProgram because the
        // longer name with the same prefix sorts higher in descending order.
        map.put(RealmResourceMedia.class, com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPrograms.class, com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProgram.class, com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmParameterSetting.class, com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmMedia.class, com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map has exactly one entry per put above, 128 in all. Map.get returns null
        // for a model class that is not listed.
        return map;
    }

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

    /** Maps each Realm model class to its simple class name. */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The argument is validated before any comparison runs, so the chain below only ever
        // compares a checked class.
        checkClass(clazz);

        // Matching uses Class.equals, which is identity. Only the exact class listed matches. A
        // subclass of a listed type, or any proxy type extending it, matches no branch and reaches
        // the exception at the end. Because every branch names a distinct class, at most one
        // branch can match and the order of the branches does not change any result. The order
        // only sets how many comparisons a lookup costs: this first entry takes one, while the
        // last of the 128 entries takes 128. If a class were ever listed twice, only its first
        // branch could ever be reached.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // The returned name is a string literal, not Class.getSimpleName(), so it stays fixed
            // whatever name the class carries at run time. When a model class is renamed, the
            // class reference in the condition follows the rename but this literal does not. It
            // has to be edited by hand to keep the pair in step.
            return "DcpPerfectMixPreparationType";
        }
        if (clazz.equals(DcpPerfectMixCategory.class)) {
            return "DcpPerfectMixCategory";
        }
        if (clazz.equals(DcpServiceConfWrapper.class)) {
            return "DcpServiceConfWrapper";
        }
        if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return "DcpDigitalServiceWrapper";
        }
        if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            return "DcpMarketingFoodWrapper";
        }
        if (clazz.equals(DcpMarketingFoodPage.class)) {
            return "DcpMarketingFoodPage";
        }
        if (clazz.equals(DcpMarketingFoodName.class)) {
            return "DcpMarketingFoodName";
        }
        if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return "DcpMarketingFoodMedia";
        }
        if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return "DcpMarketingFoodContentCover";
        }
        if (clazz.equals(DcpMarketingFood.class)) {
            return "DcpMarketingFood";
        }
        // History models sit in the same chain as the remote models. Nothing here separates
        // local-only data from fetched data; every listed class is treated the same way.
        if (clazz.equals(RealmSearchHistory.class)) {
            return "RealmSearchHistory";
        }
        if (clazz.equals(RealmRecipeHistory.class)) {
            return "RealmRecipeHistory";
        }
        if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            return "DcpPartnerMediaMetadata";
        }
        if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return "DcpPartnerMediaMedia";
        }
        if (clazz.equals(DcpPartnerMedia.class)) {
            return "DcpPartnerMedia";
        }
        if (clazz.equals(DcpPartner.class)) {
            return "DcpPartner";
        }
        if (clazz.equals(DcpNotebooks.class)) {
            return "DcpNotebooks";
        }
        if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return "DcpNotebookResourceMedia";
        }
        if (clazz.equals(DcpNotebookMedia.class)) {
            return "DcpNotebookMedia";
        }
        if (clazz.equals(DcpNotebookIdentifier.class)) {
            return "DcpNotebookIdentifier";
        }
        if (clazz.equals(DcpNotebook.class)) {
            return "DcpNotebook";
        }
        if (clazz.equals(RealmSelectedIngredient.class)) {
            return "RealmSelectedIngredient";
        }
        if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return "MyCreationRecipeRealmObject";
        }
        if (clazz.equals(DcpMeasureUnit.class)) {
            return "DcpMeasureUnit";
        }
        if (clazz.equals(RecipesFacets.class)) {
            return "RecipesFacets";
        }
        if (clazz.equals(RecipesEntry.class)) {
            return "RecipesEntry";
        }
        if (clazz.equals(RecipesChild.class)) {
            return "RecipesChild";
        }
        if (clazz.equals(RecipesSortParams.class)) {
            return "RecipesSortParams";
        }
        if (clazz.equals(RecipesSort.class)) {
            return "RecipesSort";
        }
        if (clazz.equals(RecipesGroup.class)) {
            return "RecipesGroup";
        }
        if (clazz.equals(RecipesFacetFilter.class)) {
            return "RecipesFacetFilter";
        }
        if (clazz.equals(RecipesSearchYield.class)) {
            return "RecipesSearchYield";
        }
        if (clazz.equals(RecipesSearchRecipes.class)) {
            return "RecipesSearchRecipes";
        }
        if (clazz.equals(RecipesSearchRecipe.class)) {
            return "RecipesSearchRecipe";
        }
        if (clazz.equals(RecipesSearchPartner.class)) {
            return "RecipesSearchPartner";
        }
        if (clazz.equals(RecipesSearchMedia.class)) {
            return "RecipesSearchMedia";
        }
        if (clazz.equals(RecipesPremiumData.class)) {
            return "RecipesPremiumData";
        }
        if (clazz.equals(RecipesPage.class)) {
            return "RecipesPage";
        }
        if (clazz.equals(RecipesIdentifier.class)) {
            return "RecipesIdentifier";
        }
        if (clazz.equals(RecipesHighlightSnippets.class)) {
            return "RecipesHighlightSnippets";
        }
        if (clazz.equals(RecipesCover.class)) {
            return "RecipesCover";
        }
        // PremiumData and RecipesPremiumData are separate classes with separate names. Each
        // literal is just the class's own simple name, with no package or prefix added. Every
        // string returned by this method must stay unique across the whole chain, because a caller
        // that keys by the returned name could not tell two equal names apart.
        if (clazz.equals(PremiumData.class)) {
            return "PremiumData";
        }
        if (clazz.equals(RecipesYield.class)) {
            return "RecipesYield";
        }
        if (clazz.equals(RecipesVariant.class)) {
            return "RecipesVariant";
        }
        if (clazz.equals(RecipesUtensil.class)) {
            return "RecipesUtensil";
        }
        if (clazz.equals(RecipesUnit.class)) {
            return "RecipesUnit";
        }
        if (clazz.equals(RecipesType.class)) {
            return "RecipesType";
        }
        if (clazz.equals(RecipesTechnique.class)) {
            return "RecipesTechnique";
        }
        if (clazz.equals(RecipesStepType.class)) {
            return "RecipesStepType";
        }
        if (clazz.equals(RecipesStep.class)) {
            return "RecipesStep";
        }
        if (clazz.equals(RecipesSlideshowType.class)) {
            return "RecipesSlideshowType";
        }
        if (clazz.equals(RecipesSlideshow.class)) {
            return "RecipesSlideshow";
        }
        if (clazz.equals(RecipesSlideType.class)) {
            return "RecipesSlideType";
        }
        if (clazz.equals(RecipesSlide.class)) {
            return "RecipesSlide";
        }
        if (clazz.equals(RecipesSequence.class)) {
            return "RecipesSequence";
        }
        if (clazz.equals(RecipesSemanticState.class)) {
            return "RecipesSemanticState";
        }
        if (clazz.equals(RecipesResourceMedia.class)) {
            return "RecipesResourceMedia";
        }
        if (clazz.equals(RecipesRecommendedPortion.class)) {
            return "RecipesRecommendedPortion";
        }
        if (clazz.equals(RecipesRecipeType.class)) {
            return "RecipesRecipeType";
        }
        if (clazz.equals(RecipesRecipe.class)) {
            return "RecipesRecipe";
        }
        if (clazz.equals(RecipesProgram.class)) {
            return "RecipesProgram";
        }
        if (clazz.equals(RecipesPrivacyLevel.class)) {
            return "RecipesPrivacyLevel";
        }
        if (clazz.equals(RecipesPartner.class)) {
            return "RecipesPartner";
        }
        if (clazz.equals(RecipesParameter.class)) {
            return "RecipesParameter";
        }
        if (clazz.equals(RecipesPack.class)) {
            return "RecipesPack";
        }
        if (clazz.equals(RecipesOriginalRecipe.class)) {
            return "RecipesOriginalRecipe";
        }
        if (clazz.equals(RecipesOperation.class)) {
            return "RecipesOperation";
        }
        if (clazz.equals(RecipesOccasion.class)) {
            return "RecipesOccasion";
        }
        if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return "RecipesNutritionNutritionalIndicator";
        }
        if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return "RecipesNutritionHierarchicalNutrient";
        }
        if (clazz.equals(RecipesNutrition.class)) {
            return "RecipesNutrition";
        }
        if (clazz.equals(RecipesNutrient.class)) {
            return "RecipesNutrient";
        }
        if (clazz.equals(RecipesMedia.class)) {
            return "RecipesMedia";
        }
        if (clazz.equals(RecipesMarketingProgram.class)) {
            return "RecipesMarketingProgram";
        }
        if (clazz.equals(RecipesKitchenware.class)) {
            return "RecipesKitchenware";
        }
        if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return "RecipesIngredientRelatedRecipe";
        }
        if (clazz.equals(RecipesIngredient.class)) {
            return "RecipesIngredient";
        }
        if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return "RecipesHierarchicalPnnsPortion";
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return "RecipesHierarchicalPnnsGroupMedia";
        }
        if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return "RecipesHierarchicalPnnsGroup";
        }
        if (clazz.equals(RecipesGroupingId.class)) {
            return "RecipesGroupingId";
        }
        if (clazz.equals(RecipesFrequency.class)) {
            return "RecipesFrequency";
        }
        if (clazz.equals(RecipesFood.class)) {
            return "RecipesFood";
        }
        if (clazz.equals(RecipesFid.class)) {
            return "RecipesFid";
        }
        if (clazz.equals(RecipesExcludedFood.class)) {
            return "RecipesExcludedFood";
        }
        if (clazz.equals(RecipesDuration.class)) {
            return "RecipesDuration";
        }
        if (clazz.equals(RecipesDomain.class)) {
            return "RecipesDomain";
        }
        if (clazz.equals(RecipesDetectedNutrition.class)) {
            return "RecipesDetectedNutrition";
        }
        if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return "RecipesDefaultApplianceGroup";
        }
        if (clazz.equals(RecipesCreator.class)) {
            return "RecipesCreator";
        }
        if (clazz.equals(RecipesCourses.class)) {
            return "RecipesCourses";
        }
        if (clazz.equals(RecipesCommunity.class)) {
            return "RecipesCommunity";
        }
        if (clazz.equals(RecipesClassification.class)) {
            return "RecipesClassification";
        }
        if (clazz.equals(RecipesBrand.class)) {
            return "RecipesBrand";
        }
        if (clazz.equals(RecipesBinary.class)) {
            return "RecipesBinary";
        }
        if (clazz.equals(RecipesApplianceGroup.class)) {
            return "RecipesApplianceGroup";
        }
        // ShoppingListObject and ShoppingListItem come from the v1 beans package, while the
        // entries after them come from the model package. Both sets are registered here, so both
        // are known to this mediator at the same time.
        if (clazz.equals(ShoppingListObject.class)) {
            return "ShoppingListObject";
        }
        if (clazz.equals(ShoppingListItem.class)) {
            return "ShoppingListItem";
        }
        if (clazz.equals(ShoppingListRealmObject.class)) {
            return "ShoppingListRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return "ShoppingListIngredientRecipeRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return "ShoppingListIngredientManualRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return "ShoppingListIngredientAggregatedUnknownRealmObject";
        }
        if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return "ShoppingListIngredientAggregatedRealmObject";
        }
        if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return "ShoppingListCategoryRealmObject";
        }
        // The excluded-food types share a "Dcp" prefix with several other entries. That prefix is
        // part of each class name as written and is returned unchanged.
        if (clazz.equals(DcpExcludedFoods.class)) {
            return "DcpExcludedFoods";
        }
        if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return "DcpExcludedFoodResourceMedia";
        }
        if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return "DcpExcludedFoodMedia";
        }
        if (clazz.equals(DcpExcludedFood.class)) {
            return "DcpExcludedFood";
        }
        if (clazz.equals(YoutubeFeatureRealm.class)) {
            return "YoutubeFeatureRealm";
        }
        if (clazz.equals(WeighingFeatureRealm.class)) {
            return "WeighingFeatureRealm";
        }
        if (clazz.equals(RemoteFeatureRealm.class)) {
            return "RemoteFeatureRealm";
        }
        if (clazz.equals(FeedbackFeatureRealm.class)) {
            return "FeedbackFeatureRealm";
        }
        // FeatureRealm is listed among the other feature types. Because matching is exact, its
        // position relative to those types has no effect on which branch a given class takes.
        if (clazz.equals(FeatureRealm.class)) {
            return "FeatureRealm";
        }
        if (clazz.equals(FacebookFeatureRealm.class)) {
            return "FacebookFeatureRealm";
        }
        if (clazz.equals(BatchFeatureRealm.class)) {
            return "BatchFeatureRealm";
        }
        if (clazz.equals(IotConfigurationRealm.class)) {
            return "IotConfigurationRealm";
        }
        if (clazz.equals(EnvironmentRealm.class)) {
            return "EnvironmentRealm";
        }
        if (clazz.equals(DomainRootRealm.class)) {
            return "DomainRootRealm";
        }
        if (clazz.equals(DomainRealm.class)) {
            return "DomainRealm";
        }
        if (clazz.equals(ApiKeyRealm.class)) {
            return "ApiKeyRealm";
        }
        if (clazz.equals(ConfigurationRealm.class)) {
            return "ConfigurationRealm";
        }
        if (clazz.equals(SebAnalyticsRealm.class)) {
            return "SebAnalyticsRealm";
        }
        if (clazz.equals(AnalyticsRealm.class)) {
            return "AnalyticsRealm";
        }
        // The remaining entries come from the program package. Their names begin with "Realm"
        // because the classes are named that way, not because anything is added to the returned
        // string.
        if (clazz.equals(RealmResourceMedia.class)) {
            return "RealmResourceMedia";
        }
        if (clazz.equals(RealmPrograms.class)) {
            return "RealmPrograms";
        }
        if (clazz.equals(RealmProgram.class)) {
            return "RealmProgram";
        }
        if (clazz.equals(RealmParameterSetting.class)) {
            return "RealmParameterSetting";
        }
        // Last entry of the chain. A lookup for this class runs through all 128 comparisons before
        // it returns. Appending new classes after this point makes lookups for them the slowest,
        // but does not affect the result for any other class.
        if (clazz.equals(RealmMedia.class)) {
            return "RealmMedia";
        }
        // The helper only builds the exception, and the throw here is what ends the call. Any
        // class that matched none of the 128 branches arrives here. That includes an unlisted
        // model and a subclass of a listed one. Such a call never returns a name and never returns
        // null.
        throw getMissingProxyClassException(clazz);
    }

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

    /**
     * Copies obj into the given realm, or updates the stored copy when update is true, by picking
     * the proxy class that matches obj's model class. The model class is found from obj itself.
     * For a proxy instance it is the direct superclass, and for a plain instance it is obj's own
     * class. A null obj fails with a NullPointerException on obj.getClass() before any branch
     * runs, because instanceof is false for null. A subclass of a model class that is not itself
     * listed below matches no branch, since only one superclass step is taken and each test is
     * exact Class equality. update, cache and flags are handed on unchanged. The same cache map
     * reaches the proxy, so any entries it adds stay visible to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends io.realm.RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj,
                                                          boolean update,
                                                          Map<io.realm.RealmModel, io.realm.internal.RealmObjectProxy> cache,
                                                          Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof io.realm.internal.RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // Each branch names its model class in five places that must agree: the equals test, the
        // proxy class, the nested ColumnInfo type, the getColumnInfo argument and the cast of obj.
        // The proxy name is the fully qualified model name with dots turned into underscores plus
        // "RealmProxy". For example,
        // com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType becomes
        // com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy,
        // and its column info is the nested DcpPerfectMixPreparationTypeColumnInfo. If
        // getColumnInfo is given a different class than the one tested, the ColumnInfo cast throws
        // ClassCastException. clazz.cast checks the returned object against the matched class at
        // run time, so the generic return type does not rest only on the unchecked cast above.
        if (clazz.equals(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType.class)) {
            return clazz.cast(com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.DcpPerfectMixPreparationTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType.class), (com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType) obj, update, cache, flags));
        }
        // Each test compares against exactly one class and returns at once on a match. At most one
        // branch runs per call, and a non-matching class costs one equals per branch before the
        // final throw.
        if (clazz.equals(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory.class)) {
            return clazz.cast(com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.DcpPerfectMixCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory.class), (com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixCategory) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper.class)) {
            return clazz.cast(com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.DcpServiceConfWrapperColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper.class), (com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper.class)) {
            return clazz.cast(com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.DcpDigitalServiceWrapperColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper.class), (com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.DcpMarketingFoodWrapperColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper.class), (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.DcpMarketingFoodPageColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage.class), (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodPage) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.DcpMarketingFoodNameColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName.class), (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodName) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.DcpMarketingFoodMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia.class), (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.DcpMarketingFoodContentCoverColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover.class), (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodContentCover) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.DcpMarketingFoodColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood.class), (com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.RealmSearchHistoryColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory.class), (com.zensavo.cookeat.modrecipes.api.searchhistory.model.realm.RealmSearchHistory) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.RealmRecipeHistoryColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory.class), (com.zensavo.cookeat.modrecipes.api.recipehistory.model.realm.RealmRecipeHistory) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.DcpPartnerMediaMetadataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata.class), (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMetadata) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.DcpPartnerMediaMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia.class), (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMediaMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.DcpPartnerMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia.class), (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartnerMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.DcpPartnerColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner.class), (com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.DcpNotebooksColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks.class), (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.DcpNotebookResourceMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia.class), (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookResourceMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.DcpNotebookMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia.class), (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.DcpNotebookIdentifierColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier.class), (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookIdentifier) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.DcpNotebookColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook.class), (com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.RealmSelectedIngredientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient.class), (com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.MyCreationRecipeRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject.class), (com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationRecipeRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.DcpMeasureUnitColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit.class), (com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnit) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.RecipesFacetsColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets.class), (com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.RecipesEntryColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry.class), (com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.RecipesChildColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild.class), (com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.RecipesSortParamsColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams.class), (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.RecipesSortColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort.class), (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.RecipesGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup.class), (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.RecipesFacetFilterColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter.class), (com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.RecipesSearchYieldColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchYield) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.RecipesSearchRecipesColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.RecipesSearchRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.RecipesSearchPartnerColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchPartner) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.RecipesSearchMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.RecipesPremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.RecipesPageColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPage) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.RecipesIdentifierColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.RecipesHighlightSnippetsColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesHighlightSnippets) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.RecipesCoverColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover.class), (com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover) obj, update, cache, flags));
        }
        // PremiumData and RecipesPremiumData (the branch above) are separate classes in the same
        // package. Each has its own proxy and column info, so an object of one never takes the
        // other's branch.
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.PremiumDataColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData.class), (com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData) obj, update, cache, flags));
        }
        // RecipesYield in the get package and RecipesSearchYield in the search package are
        // different classes. The fully qualified names keep their tests and proxies apart.
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.RecipesYieldColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.RecipesVariantColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.RecipesUtensilColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.RecipesUnitColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.RecipesTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.RecipesTechniqueColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.RecipesStepTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.RecipesStepColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.RecipesSlideshowTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.RecipesSlideshowColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.RecipesSlideTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.RecipesSlideColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.RecipesSequenceColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.RecipesSemanticStateColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.RecipesResourceMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.RecipesRecommendedPortionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.RecipesRecipeTypeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.RecipesRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.RecipesProgramColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.RecipesPrivacyLevelColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel) obj, update, cache, flags));
        }
        // RecipesPartner is a different class from DcpPartner and RecipesSearchPartner. Each is
        // dispatched to its own proxy.
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.RecipesPartnerColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.RecipesParameterColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.RecipesPackColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.RecipesOriginalRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.RecipesOperationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.RecipesOccasionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.RecipesNutritionNutritionalIndicatorColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.RecipesNutritionHierarchicalNutrientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.RecipesNutritionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.RecipesNutrientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.RecipesMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.RecipesMarketingProgramColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.RecipesKitchenwareColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.RecipesIngredientRelatedRecipeColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.RecipesIngredientColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.RecipesHierarchicalPnnsPortionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.RecipesHierarchicalPnnsGroupMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.RecipesHierarchicalPnnsGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.RecipesGroupingIdColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.RecipesFrequencyColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.RecipesFoodColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.RecipesFidColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.RecipesExcludedFoodColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.RecipesDurationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.RecipesDomainColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.RecipesDetectedNutritionColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.RecipesDefaultApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.RecipesCreatorColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.RecipesCoursesColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.RecipesCommunityColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.RecipesClassificationColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.RecipesBrandColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.RecipesBinaryColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.RecipesApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup.class), (com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup) obj, update, cache, flags));
        }
        // ShoppingListObject and ShoppingListItem under realm.v1.beans are matched separately from
        // the classes under local.model below, even though they share a feature package.
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.ShoppingListObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.ShoppingListItemColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.realm.v1.beans.ShoppingListItem) obj, update, cache, flags));
        }
        // This class and ShoppingListObject in the realm.v1.beans package (tested above) are
        // distinct classes with distinct proxies. Objects of either are copied only through their
        // own branch.
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.ShoppingListRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.ShoppingListIngredientRecipeRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.ShoppingListIngredientManualRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.ShoppingListIngredientAggregatedUnknownRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.ShoppingListIngredientAggregatedRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.ShoppingListCategoryRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class), (com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.DcpExcludedFoodsColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods.class), (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.DcpExcludedFoodResourceMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia.class), (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.DcpExcludedFoodMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia.class), (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.DcpExcludedFoodColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood.class), (com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.YoutubeFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.YoutubeFeatureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.WeighingFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.WeighingFeatureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.RemoteFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.RemoteFeatureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.FeedbackFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.FeedbackFeatureRealm) obj, update, cache, flags));
        }
        // The tests use Class equality, never assignability. FeatureRealm matches only instances
        // whose model class is exactly FeatureRealm, and each of the other feature classes needs
        // its own branch whatever their type relation is. The order of these branches therefore
        // does not change which one runs.
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.FeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.FeatureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.FacebookFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.FacebookFeatureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.BatchFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.feature.BatchFeatureRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.IotConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.domain.IotConfigurationRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.domain.EnvironmentRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.DomainRootRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRootRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.DomainRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.domain.DomainRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.ApiKeyRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.domain.ApiKeyRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.ConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.configuration.ConfigurationRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.SebAnalyticsRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.analytics.SebAnalyticsRealm) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.AnalyticsRealmColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm.class), (com.zensavo.cookeat.appconfig.local.model.realm.analytics.AnalyticsRealm) obj, update, cache, flags));
        }
        // RealmResourceMedia here is a different class from RecipesResourceMedia,
        // DcpNotebookResourceMedia and DcpExcludedFoodResourceMedia. Matching is by Class
        // identity, so similar names never share a branch.
        if (clazz.equals(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.RealmResourceMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia.class), (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.RealmProgramsColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms.class), (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.RealmProgramColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram.class), (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.RealmParameterSettingColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting.class), (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting) obj, update, cache, flags));
        }
        if (clazz.equals(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.RealmMediaColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia.class), (com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia) obj, update, cache, flags));
        }
        // Reached only when obj's model class equals none of the classes tested above. A model
        // class added to this module without its own branch ends here as an exception instead of
        // being copied. The exception built by getMissingProxyClassException is thrown, so nothing
        // is written for that object.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns exactly what the chosen proxy's insert returns and adds no value of its own. The
     * cache map is handed to the proxy unchanged, so the caller owns it and controls its lifetime
     * across calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated proxy subclass that implements
        // RealmObjectProxy, so the model class is one level up through getSuperclass. Unmanaged
        // objects are the model class itself. Without this step a managed object would match no
        // branch below and end in the exception. Only one level is stripped. A null object fails
        // here with a NullPointerException from getClass, because instanceof is false for null.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Branch order affects only speed, never which proxy is chosen, because at most one class
        // can equal clazz. Each model class must appear once. A second branch for the same class
        // would be unreachable, and a class with no branch ends in the exception at the bottom.
        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // Each proxy class name is the model's fully qualified name with dots turned into
            // underscores, plus the suffix RealmProxy. For example,
            // com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType maps to
            // com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
            // Moving or renaming a model therefore changes both its import and its proxy reference
            // here. The cast cannot fail, because the equality test fixes the runtime type, and
            // managed proxies extend the model class.
            return com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.insert(realm, (DcpPerfectMixPreparationType) object, cache);
        } else if (clazz.equals(DcpPerfectMixCategory.class)) {
            return com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.insert(realm, (DcpPerfectMixCategory) object, cache);
        } else if (clazz.equals(DcpServiceConfWrapper.class)) {
            // The two freemium wrapper classes have separate proxies. Any further wrapper model
            // needs its own branch, or inserting it ends in the exception at the bottom.
            return com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.insert(realm, (DcpServiceConfWrapper) object, cache);
        } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.insert(realm, (DcpDigitalServiceWrapper) object, cache);
        } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            // The six marketing food classes each get their own branch even though they share a
            // package. A nested type such as DcpMarketingFoodMedia is matched here only when it is
            // the object passed in. This method never inspects an object's fields.
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.insert(realm, (DcpMarketingFoodWrapper) object, cache);
        } else if (clazz.equals(DcpMarketingFoodPage.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.insert(realm, (DcpMarketingFoodPage) object, cache);
        } else if (clazz.equals(DcpMarketingFoodName.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.insert(realm, (DcpMarketingFoodName) object, cache);
        } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.insert(realm, (DcpMarketingFoodMedia) object, cache);
        } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.insert(realm, (DcpMarketingFoodContentCover) object, cache);
        } else if (clazz.equals(DcpMarketingFood.class)) {
            return com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.insert(realm, (DcpMarketingFood) object, cache);
        } else if (clazz.equals(RealmSearchHistory.class)) {
            return com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.insert(realm, (RealmSearchHistory) object, cache);
        } else if (clazz.equals(RealmRecipeHistory.class)) {
            return com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.insert(realm, (RealmRecipeHistory) object, cache);
        } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            // DcpPartnerMediaMetadata, DcpPartnerMediaMedia and DcpPartnerMedia differ only by
            // suffix. Exact equality keeps them apart, so none of these branches can capture
            // another's objects.
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.insert(realm, (DcpPartnerMediaMetadata) object, cache);
        } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.insert(realm, (DcpPartnerMediaMedia) object, cache);
        } else if (clazz.equals(DcpPartnerMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.insert(realm, (DcpPartnerMedia) object, cache);
        } else if (clazz.equals(DcpPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.insert(realm, (DcpPartner) object, cache);
        } else if (clazz.equals(DcpNotebooks.class)) {
            // DcpNotebooks and DcpNotebook are distinct models with distinct proxies. Swapping the
            // plural and singular class between a condition and its proxy call would make the cast
            // fail with a ClassCastException.
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.insert(realm, (DcpNotebooks) object, cache);
        } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.insert(realm, (DcpNotebookResourceMedia) object, cache);
        } else if (clazz.equals(DcpNotebookMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.insert(realm, (DcpNotebookMedia) object, cache);
        } else if (clazz.equals(DcpNotebookIdentifier.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.insert(realm, (DcpNotebookIdentifier) object, cache);
        } else if (clazz.equals(DcpNotebook.class)) {
            return com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.insert(realm, (DcpNotebook) object, cache);
        } else if (clazz.equals(RealmSelectedIngredient.class)) {
            return com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.insert(realm, (RealmSelectedIngredient) object, cache);
        } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.insert(realm, (MyCreationRecipeRealmObject) object, cache);
        } else if (clazz.equals(DcpMeasureUnit.class)) {
            return com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.insert(realm, (DcpMeasureUnit) object, cache);
        } else if (clazz.equals(RecipesFacets.class)) {
            // The facet, search body and search classes come from sibling packages under
            // beans.search. The package segment is part of the proxy name, as in the facet segment
            // of the RecipesFacets proxy. A class moved between these packages needs its proxy
            // reference changed as well.
            return com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.insert(realm, (RecipesFacets) object, cache);
        } else if (clazz.equals(RecipesEntry.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.insert(realm, (RecipesEntry) object, cache);
        } else if (clazz.equals(RecipesChild.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.insert(realm, (RecipesChild) object, cache);
        } else if (clazz.equals(RecipesSortParams.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) object, cache);
        } else if (clazz.equals(RecipesSort.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.insert(realm, (RecipesSort) object, cache);
        } else if (clazz.equals(RecipesGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.insert(realm, (RecipesGroup) object, cache);
        } else if (clazz.equals(RecipesFacetFilter.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.insert(realm, (RecipesFacetFilter) object, cache);
        } else if (clazz.equals(RecipesSearchYield.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.insert(realm, (RecipesSearchYield) object, cache);
        } else if (clazz.equals(RecipesSearchRecipes.class)) {
            // RecipesSearchRecipes and RecipesSearchRecipe differ by one letter and map to
            // different proxies. The condition, the cast and the proxy must name the same class in
            // each branch.
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.insert(realm, (RecipesSearchRecipes) object, cache);
        } else if (clazz.equals(RecipesSearchRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.insert(realm, (RecipesSearchRecipe) object, cache);
        } else if (clazz.equals(RecipesSearchPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.insert(realm, (RecipesSearchPartner) object, cache);
        } else if (clazz.equals(RecipesSearchMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.insert(realm, (RecipesSearchMedia) object, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData here and PremiumData a few branches below are separate models in
            // the same package. Each condition matches only its own class.
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) object, cache);
        } else if (clazz.equals(RecipesPage.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.insert(realm, (RecipesPage) object, cache);
        } else if (clazz.equals(RecipesIdentifier.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.insert(realm, (RecipesIdentifier) object, cache);
        } else if (clazz.equals(RecipesHighlightSnippets.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.insert(realm, (RecipesHighlightSnippets) object, cache);
        } else if (clazz.equals(RecipesCover.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.insert(realm, (RecipesCover) object, cache);
        } else if (clazz.equals(PremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insert(realm, (PremiumData) object, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            // From here the get bean models are listed from RecipesYield down to
            // RecipesApplianceGroup. This order only changes how many comparisons come before a
            // match, not which proxy runs.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, (RecipesYield) object, cache);
        } else if (clazz.equals(RecipesVariant.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, (RecipesVariant) object, cache);
        } else if (clazz.equals(RecipesUtensil.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, (RecipesUtensil) object, cache);
        } else if (clazz.equals(RecipesUnit.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, (RecipesUnit) object, cache);
        } else if (clazz.equals(RecipesType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, (RecipesType) object, cache);
        } else if (clazz.equals(RecipesTechnique.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, (RecipesTechnique) object, cache);
        } else if (clazz.equals(RecipesStepType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, (RecipesStepType) object, cache);
        } else if (clazz.equals(RecipesStep.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, (RecipesStep) object, cache);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, (RecipesSlideshowType) object, cache);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, (RecipesSlideshow) object, cache);
        } else if (clazz.equals(RecipesSlideType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, (RecipesSlideType) object, cache);
        } else if (clazz.equals(RecipesSlide.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, (RecipesSlide) object, cache);
        } else if (clazz.equals(RecipesSequence.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, (RecipesSequence) object, cache);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, (RecipesSemanticState) object, cache);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            // RecipesResourceMedia, RecipesMedia, RecipesSearchMedia and the media classes of the
            // other modules are all distinct models. A media object is routed by its concrete
            // class, never by a shared supertype.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, (RecipesResourceMedia) object, cache);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, (RecipesRecommendedPortion) object, cache);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, (RecipesRecipeType) object, cache);
        } else if (clazz.equals(RecipesRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, (RecipesRecipe) object, cache);
        } else if (clazz.equals(RecipesProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, (RecipesProgram) object, cache);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, (RecipesPrivacyLevel) object, cache);
        } else if (clazz.equals(RecipesPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, (RecipesPartner) object, cache);
        } else if (clazz.equals(RecipesParameter.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, (RecipesParameter) object, cache);
        } else if (clazz.equals(RecipesPack.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, (RecipesPack) object, cache);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, (RecipesOriginalRecipe) object, cache);
        } else if (clazz.equals(RecipesOperation.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, (RecipesOperation) object, cache);
        } else if (clazz.equals(RecipesOccasion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, (RecipesOccasion) object, cache);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, (RecipesNutritionNutritionalIndicator) object, cache);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, (RecipesNutritionHierarchicalNutrient) object, cache);
        } else if (clazz.equals(RecipesNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, (RecipesNutrition) object, cache);
        } else if (clazz.equals(RecipesNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, (RecipesNutrient) object, cache);
        } else if (clazz.equals(RecipesMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, (RecipesMedia) object, cache);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, (RecipesMarketingProgram) object, cache);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, (RecipesKitchenware) object, cache);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, (RecipesIngredientRelatedRecipe) object, cache);
        } else if (clazz.equals(RecipesIngredient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, (RecipesIngredient) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, (RecipesHierarchicalPnnsPortion) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroupMedia) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroup) object, cache);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, (RecipesGroupingId) object, cache);
        } else if (clazz.equals(RecipesFrequency.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, (RecipesFrequency) object, cache);
        } else if (clazz.equals(RecipesFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, (RecipesFood) object, cache);
        } else if (clazz.equals(RecipesFid.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, (RecipesFid) object, cache);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, (RecipesExcludedFood) object, cache);
        } else if (clazz.equals(RecipesDuration.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, (RecipesDuration) object, cache);
        } else if (clazz.equals(RecipesDomain.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, (RecipesDomain) object, cache);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, (RecipesDetectedNutrition) object, cache);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, (RecipesDefaultApplianceGroup) object, cache);
        } else if (clazz.equals(RecipesCreator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, (RecipesCreator) object, cache);
        } else if (clazz.equals(RecipesCourses.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, (RecipesCourses) object, cache);
        } else if (clazz.equals(RecipesCommunity.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, (RecipesCommunity) object, cache);
        } else if (clazz.equals(RecipesClassification.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, (RecipesClassification) object, cache);
        } else if (clazz.equals(RecipesBrand.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, (RecipesBrand) object, cache);
        } else if (clazz.equals(RecipesBinary.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, (RecipesBinary) object, cache);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) object, cache);
        } else if (clazz.equals(ShoppingListObject.class)) {
            // Two shopping list model sets are dispatched side by side: the realm.v1.beans classes
            // and the local.model classes. Both are registered here, so objects of either set can
            // be inserted. Removing one set's branches would make its inserts throw at the bottom.
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.insert(realm, (ShoppingListObject) object, cache);
        } else if (clazz.equals(ShoppingListItem.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.insert(realm, (ShoppingListItem) object, cache);
        } else if (clazz.equals(ShoppingListRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insert(realm, (ShoppingListRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientRecipeRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientManualRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            // ShoppingListIngredientAggregatedUnknownRealmObject is tested before
            // ShoppingListIngredientAggregatedRealmObject. With exact equality the order has no
            // effect even if one class extends the other, because a subclass never reaches its
            // parent's branch.
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientAggregatedUnknownRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insert(realm, (ShoppingListIngredientAggregatedRealmObject) object, cache);
        } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insert(realm, (ShoppingListCategoryRealmObject) object, cache);
        } else if (clazz.equals(DcpExcludedFoods.class)) {
            // DcpExcludedFoods and its related classes are separate from RecipesExcludedFood in
            // the get beans and have separate proxies. An object of one never reaches the other's
            // branch.
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.insert(realm, (DcpExcludedFoods) object, cache);
        } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.insert(realm, (DcpExcludedFoodResourceMedia) object, cache);
        } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.insert(realm, (DcpExcludedFoodMedia) object, cache);
        } else if (clazz.equals(DcpExcludedFood.class)) {
            return com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.insert(realm, (DcpExcludedFood) object, cache);
        } else if (clazz.equals(YoutubeFeatureRealm.class)) {
            // A plain FeatureRealm branch sits among the specific feature classes. Because
            // matching is exact, it never catches objects of the more specific feature classes,
            // whatever their inheritance. Each feature model needs its own branch.
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.insert(realm, (YoutubeFeatureRealm) object, cache);
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.insert(realm, (WeighingFeatureRealm) object, cache);
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.insert(realm, (RemoteFeatureRealm) object, cache);
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.insert(realm, (FeedbackFeatureRealm) object, cache);
        } else if (clazz.equals(FeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.insert(realm, (FeatureRealm) object, cache);
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.insert(realm, (FacebookFeatureRealm) object, cache);
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.insert(realm, (BatchFeatureRealm) object, cache);
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            // IotConfigurationRealm, EnvironmentRealm, DomainRootRealm, DomainRealm and
            // ApiKeyRealm share a package but not a proxy. DomainRootRealm and DomainRealm are
            // kept apart only by exact class equality.
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.insert(realm, (IotConfigurationRealm) object, cache);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.insert(realm, (EnvironmentRealm) object, cache);
        } else if (clazz.equals(DomainRootRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.insert(realm, (DomainRootRealm) object, cache);
        } else if (clazz.equals(DomainRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.insert(realm, (DomainRealm) object, cache);
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.insert(realm, (ApiKeyRealm) object, cache);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) object, cache);
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            // SebAnalyticsRealm and AnalyticsRealm each have their own branch. An object whose
            // class extends AnalyticsRealm would not fall back to the AnalyticsRealm proxy; it
            // would reach the exception.
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.insert(realm, (SebAnalyticsRealm) object, cache);
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.insert(realm, (AnalyticsRealm) object, cache);
        } else if (clazz.equals(RealmResourceMedia.class)) {
            // The optigrill models RealmMedia and RealmProgram live in a different package from
            // RecipesMedia and RecipesProgram. The imports fix which class each unqualified name
            // in these conditions refers to.
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.insert(realm, (RealmResourceMedia) object, cache);
        } else if (clazz.equals(RealmPrograms.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.insert(realm, (RealmPrograms) object, cache);
        } else if (clazz.equals(RealmProgram.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.insert(realm, (RealmProgram) object, cache);
        } else if (clazz.equals(RealmParameterSetting.class)) {
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.insert(realm, (RealmParameterSetting) object, cache);
        } else if (clazz.equals(RealmMedia.class)) {
            // This is the last of 128 branches. A RealmMedia object costs 128 class comparisons
            // before it is dispatched, while DcpPerfectMixPreparationType at the top costs one.
            return com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.insert(realm, (RealmMedia) object, cache);
        } else {
            // Reached when the resolved class equals none of the 128 model classes tested above.
            // That covers a class outside this module, and also a subclass of a model class,
            // because every test is exact equality rather than instanceof. Nothing has been
            // written by this method when the throw happens, so the realm and the cache are left
            // as the call found them.
            throw getMissingProxyClassException(clazz);
        }
    }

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

    /**
     * Builds one object of type clazz from the JSON that reader is positioned on, by handing off
     * to that class's proxy. Only the exact classes listed below are accepted. Any other class,
     * including a subclass of a listed one, ends in the final else and throws. IOException from
     * reading the stream is not caught here and reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The base-class check runs before any comparison, so a bad argument is reported there
        // rather than by the first clazz.equals call in the chain.
        checkClass(clazz);

        if (clazz.equals(DcpPerfectMixPreparationType.class)) {
            // Dispatch uses equals on Class objects, which is an exact match, not
            // isAssignableFrom. Branch order therefore never changes which proxy is chosen; it
            // only sets how many comparisons a class costs. Each class appears in exactly one
            // branch. If a duplicate branch were added, it would be unreachable. The proxy name is
            // the model's fully qualified name with dots turned into underscores, plus
            // "RealmProxy". For example,
            // com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationType maps to
            // com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.
            return clazz.cast(com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixPreparationTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpPerfectMixCategory.class)) {
            return clazz.cast(com_zensavo_cookeat_perfectmix_model_remote_DcpPerfectMixCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpServiceConfWrapper.class)) {
            // DcpServiceConfWrapper and DcpDigitalServiceWrapper are different classes with
            // different proxies. Swapping the two proxy calls would still compile, because both
            // results go through clazz.cast. The mismatch would only show up at run time, as a
            // ClassCastException.
            return clazz.cast(com_zensavo_cookeat_monetization_freemium_model_remote_DcpServiceConfWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpDigitalServiceWrapper.class)) {
            return clazz.cast(com_zensavo_cookeat_monetization_freemium_model_remote_DcpDigitalServiceWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMarketingFoodWrapper.class)) {
            // Every return passes the proxy result through clazz.cast. This gives the caller type
            // E without an unchecked cast, and it fails fast if a branch is ever paired with the
            // wrong proxy.
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMarketingFoodPage.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMarketingFoodName.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMarketingFoodMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMarketingFoodContentCover.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodContentCoverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMarketingFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_ui_marketingfood_model_remote_DcpMarketingFoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSearchHistory.class)) {
            // RealmSearchHistory and RealmRecipeHistory sit in separate packages. Each needs its
            // own branch; a class with no branch falls through to the exception at the end.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_searchhistory_model_realm_RealmSearchHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmRecipeHistory.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_recipehistory_model_realm_RealmRecipeHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpPartnerMediaMetadata.class)) {
            // DcpPartnerMediaMetadata, DcpPartnerMediaMedia and DcpPartnerMedia differ only by
            // suffix. Each maps to the proxy carrying its own full name, so copying a branch needs
            // the class and the proxy name changed together.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpPartnerMediaMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpPartnerMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_partner_model_dcpmodel_DcpPartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpNotebooks.class)) {
            // DcpNotebooks and DcpNotebook are separate classes, one letter apart. Each maps to
            // its own proxy.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebooksRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpNotebookResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookResourceMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpNotebookMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpNotebookIdentifier.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookIdentifierRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpNotebook.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_notebook_model_dcpmodel_DcpNotebookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSelectedIngredient.class)) {
            // These two local models come from different feature packages but share the one
            // module. Both must stay listed here for JSON import to work for them.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_myfridge_model_local_RealmSelectedIngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyCreationRecipeRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_mycreations_block_data_local_MyCreationRecipeRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpMeasureUnit.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_measureunit_model_dcpmodel_DcpMeasureUnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFacets.class)) {
            // The facet, body and search types below all come from the modrecipes search API.
            // Their proxies follow the same naming rule, with the sub-package (facet, body)
            // included in the prefix.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesFacetsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesEntry.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesChild.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_facet_RecipesChildRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSortParams.class)) {
            // RecipesSortParams and RecipesSort are distinct types. Matching one gives no fallback
            // to the other, because equals never matches across classes.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSort.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFacetFilter.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesFacetFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSearchYield.class)) {
            // The search package has its own RecipesSearchYield, RecipesSearchPartner and
            // RecipesSearchMedia. These are different classes from RecipesYield, RecipesPartner
            // and RecipesMedia in the get package further down, and each pair needs both branches.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchYieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSearchRecipes.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSearchRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchRecipeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSearchPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchPartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSearchMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesSearchMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData and PremiumData are two distinct classes in the same package,
            // each with its own branch and proxy.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPage.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesIdentifier.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesIdentifierRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesHighlightSnippets.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesHighlightSnippetsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesCover.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesCoverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PremiumData.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesYield.class)) {
            // The get-package beans start here. The proxy prefix changes from ..._beans_search_ to
            // ..._beans_get_, and a proxy name with the wrong prefix does not refer to the same
            // class.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesVariant.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesUnit.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesStepType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesStep.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSlide.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSequence.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe, RecipesRecipeType and RecipesOriginalRecipe are unrelated for
            // dispatch purposes. Each exact class goes to its own proxy.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesParameter.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPack.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesOperation.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            // The two nested nutrition types and RecipesNutrition each have their own branch.
            // Reading a RecipesNutrition through this method does not route through the nested
            // branches here.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            // The three hierarchical PNNS types differ only by suffix. Keep the class and its
            // proxy name in step when editing.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesFid.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesDuration.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesDomain.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesCreator.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesCourses.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesClassification.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesBrand.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesBinary.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListObject.class)) {
            // The shopping list appears in two packages: realm.v1.beans and local.model. They are
            // separate model classes with separate proxies, and both stay registered. Removing
            // either branch makes JSON import of that type throw from the final else.
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListItem.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_realm_v1_beans_ShoppingListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListIngredientRecipeRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListIngredientManualRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            // ShoppingListIngredientAggregatedUnknownRealmObject and
            // ShoppingListIngredientAggregatedRealmObject share a prefix but are separate classes.
            // The exact equals match keeps them apart whatever their order.
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListIngredientAggregatedRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingListCategoryRealmObject.class)) {
            return clazz.cast(com_zensavo_cookeat_mealplanning_shopplinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpExcludedFoods.class)) {
            // The disliked-food types come from the dislikedfood module, unlike
            // RecipesExcludedFood in the get package above. The two kinds of excluded food are
            // different classes with different proxies.
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpExcludedFoodResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodResourceMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpExcludedFoodMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DcpExcludedFood.class)) {
            return clazz.cast(com_zensavo_cookeat_dislikedfood_excludedfood_model_dcpmodel_DcpExcludedFoodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(YoutubeFeatureRealm.class)) {
            // FeatureRealm and the named feature types are matched by exact class. Listing
            // FeatureRealm after the specific features is not needed for correctness, and moving
            // it would change nothing but lookup cost.
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_YoutubeFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeighingFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_WeighingFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RemoteFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_RemoteFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedbackFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeedbackFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FacebookFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_FacebookFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BatchFeatureRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_feature_BatchFeatureRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IotConfigurationRealm.class)) {
            // The domain types below come from appconfig and follow the same proxy naming rule
            // with the ..._realm_domain_ prefix.
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_IotConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_EnvironmentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainRootRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRootRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_DomainRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApiKeyRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_domain_ApiKeyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            // ConfigurationRealm lives in its own configuration sub-package, so its proxy prefix
            // differs from the domain and feature entries around it.
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_configuration_ConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SebAnalyticsRealm.class)) {
            // SebAnalyticsRealm and AnalyticsRealm are two distinct classes. Each maps only to its
            // own proxy.
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_SebAnalyticsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnalyticsRealm.class)) {
            return clazz.cast(com_zensavo_cookeat_appconfig_local_model_realm_analytics_AnalyticsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmResourceMedia.class)) {
            // The optigrill add-on models share this module with the app's own models.
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmResourceMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPrograms.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProgram.class)) {
            // RealmProgram and RealmPrograms are one letter apart. Each goes to the proxy named
            // after it, and mixing them up would only fail at clazz.cast.
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmProgramRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmParameterSetting.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmParameterSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_addons_optigrill_program_data_local_bean_RealmMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class without a branch above. The base class builds the exception
            // and this method throws it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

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
