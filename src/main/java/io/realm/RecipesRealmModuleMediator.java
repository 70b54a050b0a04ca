/*
 * Dispatches Realm's per-class work for 57 recipe model classes from the get, search and
 * search.body bean packages to each model's generated proxy. Every dispatching method runs one
 * fixed if/else chain of exact Class.equals or String.equals tests. It forwards its arguments
 * unchanged to a static method of the matching proxy, or else throws the exception built by
 * getMissingProxyClassException. Methods given an object first reduce it to its model class,
 * taking the superclass of a RealmObjectProxy. The collection inserts pick the proxy from the
 * first element alone, and shared state is limited to the immutable MODEL_CLASSES set and the
 * context newInstance fills and clears.
 */
package io.realm;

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
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData;
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams;
import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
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
 * Mediator that links the recipe model classes to their Realm proxies.
 *
 * Registers this mediator as a Realm module. Its set of model classes is exactly the ones matched
 * below, and a class outside that set cannot be given column metadata through it.
 *
 * Realm module mediator for the recipes models. Maps between Realm model
 * classes and their simple names, and reports whether a model class has a
 * primary key.
 *
 * Marks this class as a Realm module. Realm consults it to find which model classes it covers and
 * how to build their proxies.
 *
 * Lists the model classes of this module and sends each copy request to the proxy class built for
 * that model. Every model handled here needs both its import and its own branch in copyOrUpdate. A
 * model without a branch has no copy path and ends in the exception at the bottom of that method.
 *
 * Maps each model class of this module to its generated proxy class. The proxies are named without
 * an import, so they share the io.realm package with this mediator. A model class added to the
 * module needs both its proxy and a branch here, or its objects reach the exception at the end.
 *
 * Routes Realm model objects to their generated proxy classes.
 *
 * Mediator that routes Realm model classes to their generated proxies.
 *
 * Dispatches JSON parsing to the proxy class of each model in this module. The models it supports
 * are exactly those with an equals branch in createUsingJsonStream: the three from the search
 * packages, then the get package in reverse alphabetical order, 57 in all. An IOException raised
 * while a proxy reads the stream passes straight through to the caller. Nothing here catches it or
 * resets the reader, so a failed call leaves the reader part-way through its input.
 *
 * This mediator sends each detached-copy request to the generated proxy of the model class it
 * belongs to. It covers exactly the model classes listed in the branches of createDetachedCopy.
 *
 * Per-module dispatcher that the Realm runtime consults by model class. Both methods below keep
 * one branch per model type of the module, and the two lists must name the same set of classes.
 * The search-body and search types are dispatched here alongside the get beans, so they share the
 * same rules.
 */
// Routes an insert-or-update call to the proxy class matching a model's type.
// Routes Realm models to their generated proxy classes for bulk insert-or-update.
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the model classes this mediator serves and is what getModelClasses hands out. It is
     * filled once by the static block below and then wrapped so its contents cannot change. Its
     * membership has to agree with every branch chain in the methods below. A class added here
     * without a matching branch in some chain is still listed by getModelClasses, but a call that
     * reaches that chain ends in the exception from getMissingProxyClassException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 57 is an initial capacity, not a limit. HashSet rounds it up to a 64-bucket table
        // whose resize threshold at the default 0.75 load factor is 48, so the table doubles to
        // 128 buckets when the 49th class is added and all 57 are kept. Adding a model only needs
        // its own add line below; the set accepts it whatever this number says.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(57);
        // Classes are added in the same order the chains below test them. A HashSet keeps no
        // insertion order, so the order has no effect on lookups or on what getModelClasses
        // returns. Matching the chains only lets the list be compared with them line by line when
        // a model is added or removed.
        modelClasses.add(RecipesSortParams.class);
        // RecipesPremiumData and PremiumData on the next line both come from the search package.
        // They are distinct classes with distinct simple names, so each has its own entry here,
        // its own proxy and its own branch in every chain, and neither stands in for the other.
        modelClasses.add(RecipesPremiumData.class);
        modelClasses.add(PremiumData.class);
        // RecipesYield opens the run of 54 classes from the get package, which continues through
        // RecipesApplianceGroup. With the three search-side classes above, that makes the 57
        // entries the capacity figure refers to.
        modelClasses.add(RecipesYield.class);
        modelClasses.add(RecipesVariant.class);
        modelClasses.add(RecipesUtensil.class);
        modelClasses.add(RecipesUnit.class);
        modelClasses.add(RecipesType.class);
        modelClasses.add(RecipesTechnique.class);
        modelClasses.add(RecipesStepType.class);
        modelClasses.add(RecipesStep.class);
        modelClasses.add(RecipesSlideshowType.class);
        modelClasses.add(RecipesSlideshow.class);
        modelClasses.add(RecipesSlideType.class);
        modelClasses.add(RecipesSlide.class);
        modelClasses.add(RecipesSequence.class);
        modelClasses.add(RecipesSemanticState.class);
        modelClasses.add(RecipesResourceMedia.class);
        modelClasses.add(RecipesRecommendedPortion.class);
        modelClasses.add(RecipesRecipeType.class);
        // RecipesRecipe is the class hasPrimaryKeyImpl tests against. A class in this set answers
        // true there only if it is RecipesRecipe or extends it; the set itself records nothing
        // about keys.
        modelClasses.add(RecipesRecipe.class);
        modelClasses.add(RecipesProgram.class);
        modelClasses.add(RecipesPrivacyLevel.class);
        modelClasses.add(RecipesPartner.class);
        modelClasses.add(RecipesParameter.class);
        modelClasses.add(RecipesPack.class);
        modelClasses.add(RecipesOriginalRecipe.class);
        modelClasses.add(RecipesOperation.class);
        modelClasses.add(RecipesOccasion.class);
        modelClasses.add(RecipesNutritionNutritionalIndicator.class);
        modelClasses.add(RecipesNutritionHierarchicalNutrient.class);
        modelClasses.add(RecipesNutrition.class);
        modelClasses.add(RecipesNutrient.class);
        modelClasses.add(RecipesMedia.class);
        modelClasses.add(RecipesMarketingProgram.class);
        modelClasses.add(RecipesKitchenware.class);
        modelClasses.add(RecipesIngredientRelatedRecipe.class);
        modelClasses.add(RecipesIngredient.class);
        modelClasses.add(RecipesHierarchicalPnnsPortion.class);
        modelClasses.add(RecipesHierarchicalPnnsGroupMedia.class);
        modelClasses.add(RecipesHierarchicalPnnsGroup.class);
        modelClasses.add(RecipesGroupingId.class);
        modelClasses.add(RecipesFrequency.class);
        modelClasses.add(RecipesFood.class);
        modelClasses.add(RecipesFid.class);
        modelClasses.add(RecipesExcludedFood.class);
        modelClasses.add(RecipesDuration.class);
        modelClasses.add(RecipesDomain.class);
        modelClasses.add(RecipesDetectedNutrition.class);
        modelClasses.add(RecipesDefaultApplianceGroup.class);
        modelClasses.add(RecipesCreator.class);
        modelClasses.add(RecipesCourses.class);
        modelClasses.add(RecipesCommunity.class);
        modelClasses.add(RecipesClassification.class);
        modelClasses.add(RecipesBrand.class);
        modelClasses.add(RecipesBinary.class);
        // RecipesApplianceGroup is the 57th and last add. It is also last in every chain below, so
        // every lookup for it runs 56 failed equals tests before it matches.
        modelClasses.add(RecipesApplianceGroup.class);
        // Collections.unmodifiableSet returns a read-only view, so add, remove or clear on
        // MODEL_CLASSES throw UnsupportedOperationException. The local modelClasses reference goes
        // out of scope when the static block ends, so nothing can reach the backing set
        // afterwards. getModelClasses can therefore return this one instance to every caller
        // without copying it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema each model is expected to have, keyed by model class, by calling the
     * static getExpectedObjectSchemaInfo of each proxy. A new HashMap is created on every call, so
     * a caller that adds or removes entries in the returned map does not change what later calls
     * return. Its keys are the same 57 classes as MODEL_CLASSES, one put per class, in the same
     * order.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set, 57 is only an initial capacity. The HashMap starts with 64 buckets and
        // a threshold of 48, so the 49th put doubles the table to 128 buckets before the last
        // entries go in. A smaller or larger number here changes only how often the table grows,
        // never which entries the map ends up holding.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(57);
        // Each proxy is named after its model's full package and simple name, with dots turned
        // into underscores and "RealmProxy" added at the end. For example, RecipesSortParams in
        // com.zensavo.cookeat.modrecipes.api.beans.search.body pairs with
        // com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy. If a
        // key is paired with another class's proxy, the wrong schema is registered under that key
        // and nothing here reports it.
        infoMap.put(RecipesSortParams.class, com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.getExpectedObjectSchemaInfo());
        // RecipesPremiumData sits in the search package directly, not search.body, so its proxy
        // name has no body_ segment. The key on the left and the simple name at the end of the
        // proxy name must be the same class.
        infoMap.put(RecipesPremiumData.class, com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.getExpectedObjectSchemaInfo());
        // PremiumData shares the search package with RecipesPremiumData, and the two proxy names
        // differ only by the Recipes prefix before the simple name. Each key must go with the
        // proxy whose name ends in its own simple name; the compiler accepts either pairing
        // because the map's value type is the same OsObjectSchemaInfo for both.
        infoMap.put(PremiumData.class, com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesYield.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesVariant.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesUtensil.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesUnit.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesTechnique.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesStepType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesStep.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesSlideshowType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesSlideshow.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesSlideType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesSlide.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesSequence.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesSemanticState.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesResourceMedia.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesRecommendedPortion.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesRecipeType.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.getExpectedObjectSchemaInfo());
        // RecipesRecipe is the class hasPrimaryKeyImpl reports as keyed. What its expected schema
        // contains is decided entirely by the proxy's getExpectedObjectSchemaInfo; this method
        // only files the result under the class.
        infoMap.put(RecipesRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesProgram.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesPrivacyLevel.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesPartner.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesParameter.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesPack.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesOriginalRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesOperation.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesOccasion.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesNutritionNutritionalIndicator.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesNutritionHierarchicalNutrient.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesNutrition.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesNutrient.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesMedia.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesMarketingProgram.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesKitchenware.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesIngredientRelatedRecipe.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesIngredient.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesHierarchicalPnnsPortion.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesHierarchicalPnnsGroupMedia.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesHierarchicalPnnsGroup.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesGroupingId.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesFrequency.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesFood.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesFid.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesExcludedFood.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesDuration.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesDomain.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesDetectedNutrition.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesDefaultApplianceGroup.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesCreator.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesCourses.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesCommunity.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesClassification.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesBrand.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecipesBinary.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.getExpectedObjectSchemaInfo());
        // RecipesApplianceGroup is the 57th put. Since 57 is past the threshold of 48, the table
        // has already doubled once by this point, and this entry lands in the 128-bucket table.
        infoMap.put(RecipesApplianceGroup.class, com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the filled map. HashMap keeps only the later value when a key is put twice, so a
        // class listed on two put lines would leave the map with fewer than 57 entries and only
        // the second proxy's schema for that class.
        return infoMap;
    }

    // Maps each model class to its proxy's column metadata.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch is tested, so a class it rejects never reaches the
        // chain. A class it accepts that matches none of the branches still falls through every
        // test to the throw at the end of the method.
        checkClass(clazz);

        // Class.equals on Class objects is an identity test, so only the exact model class matches
        // a branch. A subclass of RecipesSortParams, or a proxy class passed in place of its
        // model, fails every test in this chain. schemaInfo is forwarded as received, so each
        // branch passes the same OsSchemaInfo the caller supplied.
        if (clazz.equals(RecipesSortParams.class)) {
            // Proxy class names spell out the model's full package with dots replaced by
            // underscores, followed by "RealmProxy". For example,
            // com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams maps to
            // com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.
            // A model moved to another package therefore needs the proxy reference in its branch
            // renamed to match.
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // Each branch returns its proxy's own ColumnInfo subtype under the general ColumnInfo
            // return type. copyOrUpdate casts what realm.getSchema().getColumnInfo returns for
            // RecipesPremiumData to RecipesPremiumDataColumnInfo. The two methods therefore name
            // the same proxy for this class, and a change to one branch has to be made in the
            // other as well.
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PremiumData.class)) {
            // PremiumData is tested third, after RecipesSortParams and RecipesPremiumData. Branch
            // order never changes which proxy a class reaches, because each test is an exact
            // identity match and no two branches name the same class; it only decides how many
            // failed tests come before the match.
            return com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesYield.class)) {
            // From here on, all models come from the get package, so every proxy name shares the
            // com_zensavo_cookeat_modrecipes_api_beans_get_ prefix.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesVariant.class)) {
            // RecipesVariant is the fifth test. Its ColumnInfo comes from its own proxy even
            // though its fields may resemble those of other models, since each model has its own
            // table layout and its own nested ColumnInfo type.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesUtensil.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesUnit.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesTechnique.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesStepType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesStep.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlideType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSlide.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSequence.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe is tested 21st, after 20 failed equals calls. RecipesApplianceGroup at
            // the end costs 56 failed calls before it matches. The cost grows with a class's
            // position, not with how often it is used.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesParameter.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesPack.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesOperation.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesOccasion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            // RecipesNutritionNutritionalIndicator, the next two branches and RecipesNutrient all
            // begin with similar names. Identity comparison keeps each of these four classes on
            // its own proxy whatever the order of the branches.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesIngredient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFrequency.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesFid.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDuration.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDomain.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCreator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCourses.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesCommunity.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesClassification.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesBrand.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesBinary.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            // This is the last branch. A model that is in MODEL_CLASSES but has no branch in this
            // chain would pass every test here without a match and reach the throw below.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException only builds the exception, and this throw raises it.
            // It is reached for any class that passed checkClass but matches none of the 57
            // branches, so the method has no way to return without having called a proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the simple name this module uses for it, and getClazzImpl performs the
     * reverse lookup. Each string here must equal the string its class is matched against there.
     * For example, RecipesFid.class yields "RecipesFid", and getClazzImpl("RecipesFid") returns
     * RecipesFid.class again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass is consulted before the chain. A class it lets
        // through that matches no branch ends at the throw at the bottom rather than getting a
        // name built from the class.
        checkClass(clazz);

        // The returned names are string literals, not Class.getSimpleName results. Renaming a
        // model class changes its import and its equals test, both checked at compile time, but
        // the string here stays as it was until it is edited by hand.
        if (clazz.equals(RecipesSortParams.class)) {
            return "RecipesSortParams";
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // The strings carry no package, so the simple names must stay unique across the get,
            // search and search.body packages. Two models with the same simple name in different
            // packages would produce the same string here, and getClazzImpl could map that string
            // back to only one of them.
            return "RecipesPremiumData";
        } else if (clazz.equals(PremiumData.class)) {
            // "PremiumData" and "RecipesPremiumData" differ as whole strings. String.equals in
            // getClazzImpl compares whole strings, so neither name can be taken for the other even
            // though one ends with the other.
            return "PremiumData";
        } else if (clazz.equals(RecipesYield.class)) {
            return "RecipesYield";
        } else if (clazz.equals(RecipesVariant.class)) {
            return "RecipesVariant";
        } else if (clazz.equals(RecipesUtensil.class)) {
            return "RecipesUtensil";
        } else if (clazz.equals(RecipesUnit.class)) {
            return "RecipesUnit";
        } else if (clazz.equals(RecipesType.class)) {
            return "RecipesType";
        } else if (clazz.equals(RecipesTechnique.class)) {
            return "RecipesTechnique";
        } else if (clazz.equals(RecipesStepType.class)) {
            return "RecipesStepType";
        } else if (clazz.equals(RecipesStep.class)) {
            return "RecipesStep";
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return "RecipesSlideshowType";
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return "RecipesSlideshow";
        } else if (clazz.equals(RecipesSlideType.class)) {
            return "RecipesSlideType";
        } else if (clazz.equals(RecipesSlide.class)) {
            return "RecipesSlide";
        } else if (clazz.equals(RecipesSequence.class)) {
            return "RecipesSequence";
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return "RecipesSemanticState";
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return "RecipesResourceMedia";
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return "RecipesRecommendedPortion";
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return "RecipesRecipeType";
        } else if (clazz.equals(RecipesRecipe.class)) {
            // "RecipesRecipe" is a prefix of "RecipesRecipeType", which is returned just above.
            // Here each branch tests an exact class, and in getClazzImpl each branch tests an
            // exact string, so the shorter name never captures the longer one.
            return "RecipesRecipe";
        } else if (clazz.equals(RecipesProgram.class)) {
            return "RecipesProgram";
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return "RecipesPrivacyLevel";
        } else if (clazz.equals(RecipesPartner.class)) {
            return "RecipesPartner";
        } else if (clazz.equals(RecipesParameter.class)) {
            return "RecipesParameter";
        } else if (clazz.equals(RecipesPack.class)) {
            return "RecipesPack";
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return "RecipesOriginalRecipe";
        } else if (clazz.equals(RecipesOperation.class)) {
            return "RecipesOperation";
        } else if (clazz.equals(RecipesOccasion.class)) {
            return "RecipesOccasion";
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return "RecipesNutritionNutritionalIndicator";
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return "RecipesNutritionHierarchicalNutrient";
        } else if (clazz.equals(RecipesNutrition.class)) {
            return "RecipesNutrition";
        } else if (clazz.equals(RecipesNutrient.class)) {
            return "RecipesNutrient";
        } else if (clazz.equals(RecipesMedia.class)) {
            return "RecipesMedia";
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return "RecipesMarketingProgram";
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return "RecipesKitchenware";
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return "RecipesIngredientRelatedRecipe";
        } else if (clazz.equals(RecipesIngredient.class)) {
            return "RecipesIngredient";
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return "RecipesHierarchicalPnnsPortion";
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            // "RecipesHierarchicalPnnsGroupMedia" and the "RecipesHierarchicalPnnsGroup" returned
            // next also share a prefix. They stay separate in both directions of the mapping for
            // the same reason.
            return "RecipesHierarchicalPnnsGroupMedia";
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return "RecipesHierarchicalPnnsGroup";
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return "RecipesGroupingId";
        } else if (clazz.equals(RecipesFrequency.class)) {
            return "RecipesFrequency";
        } else if (clazz.equals(RecipesFood.class)) {
            return "RecipesFood";
        } else if (clazz.equals(RecipesFid.class)) {
            return "RecipesFid";
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return "RecipesExcludedFood";
        } else if (clazz.equals(RecipesDuration.class)) {
            return "RecipesDuration";
        } else if (clazz.equals(RecipesDomain.class)) {
            return "RecipesDomain";
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return "RecipesDetectedNutrition";
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return "RecipesDefaultApplianceGroup";
        } else if (clazz.equals(RecipesCreator.class)) {
            return "RecipesCreator";
        } else if (clazz.equals(RecipesCourses.class)) {
            return "RecipesCourses";
        } else if (clazz.equals(RecipesCommunity.class)) {
            return "RecipesCommunity";
        } else if (clazz.equals(RecipesClassification.class)) {
            return "RecipesClassification";
        } else if (clazz.equals(RecipesBrand.class)) {
            return "RecipesBrand";
        } else if (clazz.equals(RecipesBinary.class)) {
            return "RecipesBinary";
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            // "RecipesApplianceGroup" is the last name in the chain, matching the last class added
            // to MODEL_CLASSES.
            return "RecipesApplianceGroup";
        } else {
            // Reached for a class that passes checkClass but matches none of the 57 branches
            // above. No name is made up for it; the caller gets the exception instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a simple name back into its model class by comparing the string against 57 literals,
     * in the same order as getSimpleClassNameImpl. The comparisons are case-sensitive
     * String.equals calls. "RecipesFid" returns RecipesFid.class, while "recipesfid" or
     * "RecipesFid " with a trailing space matches nothing and ends at the throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Every test below calls equals on className, so a null name would throw
        // NullPointerException at the first test unless checkClassName stops it before the chain
        // starts.
        checkClassName(className);

        // Each string here must be spelled exactly as the matching literal in
        // getSimpleClassNameImpl. If the two drift apart, a name produced there finds no branch
        // here and throws instead of returning its class.
        if (className.equals("RecipesSortParams")) {
            return RecipesSortParams.class;
        } else if (className.equals("RecipesPremiumData")) {
            return RecipesPremiumData.class;
        } else if (className.equals("PremiumData")) {
            // The bare "PremiumData" string stands for the search package's PremiumData. Nothing
            // in the string identifies a package, so the import at the top decides which class
            // this branch returns.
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
            // "RecipesRecipe" is tested after "RecipesRecipeType". String.equals needs the whole
            // string to match, so the order of these two branches does not affect which class
            // either name returns.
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
            // "RecipesNutrition" comes after the two longer names that begin with it,
            // "RecipesNutritionNutritionalIndicator" and "RecipesNutritionHierarchicalNutrient".
            // Exact matching keeps each of the three apart whatever their order in the chain.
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
        } else {
            // Uses the String form of getMissingProxyClassException, because a name that matches
            // no branch has no class to report; the exception is built from the name the caller
            // passed.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model class has a primary key. Unlike the other lookups it has no chain
     * and calls no checkClass; it answers with a single isAssignableFrom test. A non-null class
     * that is not a model of this module therefore gets false instead of an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is true for RecipesRecipe itself and for any class that extends it.
        // That includes its generated proxy, provided the proxy extends the model, as the
        // superclass logic elsewhere here assumes. RecipesRecipe.class gives true; a class that
        // neither is nor extends RecipesRecipe gives false.
        return RecipesRecipe.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy object of the requested model class. The realm, row, column info,
     * default-value flag and excluded field names are not passed to the constructor. They are
     * placed on the context object from BaseRealm.objectContext before construction and cleared
     * afterwards, so they are present there only while this call runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched before the try, so the finally block below clears the same
        // instance that set filled, whichever branch runs or fails.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. An argument of another
            // type throws ClassCastException before set completes, and because this is inside the
            // try, the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try and after the context is set. A class it rejects
            // still leaves the context cleared by the finally block before the exception leaves
            // the method.
            checkClass(clazz);

            if (clazz.equals(RecipesSortParams.class)) {
                // No arguments reach the proxy's constructor; the row and column info for this
                // call are held on the context set above. clazz.cast returns the new proxy typed
                // as E and throws ClassCastException if the proxy is not an instance of clazz.
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy());
            } else if (clazz.equals(RecipesPremiumData.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy());
            } else if (clazz.equals(PremiumData.class)) {
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy());
            } else if (clazz.equals(RecipesYield.class)) {
                // RecipesYield opens the get-package branches of this chain. Like every branch, it
                // builds the proxy with new and returns it directly, so the constructor runs while
                // the context still holds this call's values.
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
                // Each branch creates a fresh proxy with new, and nothing is cached between calls.
                // Two newInstance calls for RecipesRecipe therefore return two distinct objects,
                // even for the same row.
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
                // The last branch builds a RecipesApplianceGroup proxy after 56 failed tests. Like
                // the rest, it returns from inside the try, so the finally block clears the
                // context after the object is built and before the caller receives it.
                return clazz.cast(new com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy());
            } else {
                // The throw happens inside the try, so the finally block below still clears the
                // context before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: after a proxy is returned, after checkClass or a cast fails, and
            // after the throw above. Without it, the realm, row and column info of this call would
            // stay on the context object after the method ends and be there when the next caller
            // reads it.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable MODEL_CLASSES instance on every call, without copying it. All
     * callers share one set, and any attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the copyOrUpdate of its model's proxy, together with that model's column info,
     * which is looked up from the realm's schema on every call rather than passed in. update,
     * cache and flags are forwarded unchanged. No checkClass runs here; a class outside the chain
     * is caught only by the throw at the end.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(RecipesSortParams.class)) {
            // RecipesSortParams sits in the search.body package, so its proxy name carries that
            // package. This gives
            // com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.
            // Its nested type is RecipesSortParamsColumnInfo. update, cache and flags are passed
            // on unchanged. One cache map therefore serves the whole copy, including any linked
            // objects the proxy copies in turn.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.RecipesSortParamsColumnInfo) realm.getSchema().getColumnInfo(RecipesSortParams.class), (RecipesSortParams) obj, update, cache, flags));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // The column info lookup uses RecipesPremiumData.class, the model class, not obj's
            // runtime class. A proxy instance and a plain instance of the model therefore get the
            // same column info.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.RecipesPremiumDataColumnInfo) realm.getSchema().getColumnInfo(RecipesPremiumData.class), (RecipesPremiumData) obj, update, cache, flags));
        } else if (clazz.equals(PremiumData.class)) {
            // Each branch makes three casts that name the same model: the column info to its
            // proxy's ColumnInfo subtype, obj to the model type, and the result through
            // clazz.cast. The cast of obj cannot fail, because clazz was derived from obj itself
            // and has just been matched against PremiumData.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.PremiumDataColumnInfo) realm.getSchema().getColumnInfo(PremiumData.class), (PremiumData) obj, update, cache, flags));
        } else if (clazz.equals(RecipesYield.class)) {
            // From here on the models come from the get package, so every proxy name starts with
            // com_zensavo_cookeat_modrecipes_api_beans_get_. Keeping a model's package in the
            // proxy name lets two models share a simple name without a clash.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.RecipesYieldColumnInfo) realm.getSchema().getColumnInfo(RecipesYield.class), (RecipesYield) obj, update, cache, flags));
        } else if (clazz.equals(RecipesVariant.class)) {
            // RecipesVariant is the fifth test; its branch has the same shape as the rest, so only
            // the proxy name, the ColumnInfo subtype, the class literal and the cast of obj change
            // from one branch to the next. All four must name RecipesVariant.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.RecipesVariantColumnInfo) realm.getSchema().getColumnInfo(RecipesVariant.class), (RecipesVariant) obj, update, cache, flags));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.RecipesUtensilColumnInfo) realm.getSchema().getColumnInfo(RecipesUtensil.class), (RecipesUtensil) obj, update, cache, flags));
        } else if (clazz.equals(RecipesUnit.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.RecipesUnitColumnInfo) realm.getSchema().getColumnInfo(RecipesUnit.class), (RecipesUnit) obj, update, cache, flags));
        } else if (clazz.equals(RecipesType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.RecipesTypeColumnInfo) realm.getSchema().getColumnInfo(RecipesType.class), (RecipesType) obj, update, cache, flags));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.RecipesTechniqueColumnInfo) realm.getSchema().getColumnInfo(RecipesTechnique.class), (RecipesTechnique) obj, update, cache, flags));
        } else if (clazz.equals(RecipesStepType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.RecipesStepTypeColumnInfo) realm.getSchema().getColumnInfo(RecipesStepType.class), (RecipesStepType) obj, update, cache, flags));
        } else if (clazz.equals(RecipesStep.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.RecipesStepColumnInfo) realm.getSchema().getColumnInfo(RecipesStep.class), (RecipesStep) obj, update, cache, flags));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            // RecipesSlideshowType is tested before RecipesSlideshow. Its nested ColumnInfo type,
            // RecipesSlideshowTypeColumnInfo, belongs to its own proxy, so the two similarly named
            // models never share column info.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.RecipesSlideshowTypeColumnInfo) realm.getSchema().getColumnInfo(RecipesSlideshowType.class), (RecipesSlideshowType) obj, update, cache, flags));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.RecipesSlideshowColumnInfo) realm.getSchema().getColumnInfo(RecipesSlideshow.class), (RecipesSlideshow) obj, update, cache, flags));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.RecipesSlideTypeColumnInfo) realm.getSchema().getColumnInfo(RecipesSlideType.class), (RecipesSlideType) obj, update, cache, flags));
        } else if (clazz.equals(RecipesSlide.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.RecipesSlideColumnInfo) realm.getSchema().getColumnInfo(RecipesSlide.class), (RecipesSlide) obj, update, cache, flags));
        } else if (clazz.equals(RecipesSequence.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.RecipesSequenceColumnInfo) realm.getSchema().getColumnInfo(RecipesSequence.class), (RecipesSequence) obj, update, cache, flags));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.RecipesSemanticStateColumnInfo) realm.getSchema().getColumnInfo(RecipesSemanticState.class), (RecipesSemanticState) obj, update, cache, flags));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.RecipesResourceMediaColumnInfo) realm.getSchema().getColumnInfo(RecipesResourceMedia.class), (RecipesResourceMedia) obj, update, cache, flags));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.RecipesRecommendedPortionColumnInfo) realm.getSchema().getColumnInfo(RecipesRecommendedPortion.class), (RecipesRecommendedPortion) obj, update, cache, flags));
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.RecipesRecipeTypeColumnInfo) realm.getSchema().getColumnInfo(RecipesRecipeType.class), (RecipesRecipeType) obj, update, cache, flags));
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe is the model hasPrimaryKeyImpl tests against. This branch hands it to
            // its proxy like any other; how update is applied is decided inside that proxy's
            // copyOrUpdate, not in this chain.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.RecipesRecipeColumnInfo) realm.getSchema().getColumnInfo(RecipesRecipe.class), (RecipesRecipe) obj, update, cache, flags));
        } else if (clazz.equals(RecipesProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.RecipesProgramColumnInfo) realm.getSchema().getColumnInfo(RecipesProgram.class), (RecipesProgram) obj, update, cache, flags));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.RecipesPrivacyLevelColumnInfo) realm.getSchema().getColumnInfo(RecipesPrivacyLevel.class), (RecipesPrivacyLevel) obj, update, cache, flags));
        } else if (clazz.equals(RecipesPartner.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.RecipesPartnerColumnInfo) realm.getSchema().getColumnInfo(RecipesPartner.class), (RecipesPartner) obj, update, cache, flags));
        } else if (clazz.equals(RecipesParameter.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.RecipesParameterColumnInfo) realm.getSchema().getColumnInfo(RecipesParameter.class), (RecipesParameter) obj, update, cache, flags));
        } else if (clazz.equals(RecipesPack.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.RecipesPackColumnInfo) realm.getSchema().getColumnInfo(RecipesPack.class), (RecipesPack) obj, update, cache, flags));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.RecipesOriginalRecipeColumnInfo) realm.getSchema().getColumnInfo(RecipesOriginalRecipe.class), (RecipesOriginalRecipe) obj, update, cache, flags));
        } else if (clazz.equals(RecipesOperation.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.RecipesOperationColumnInfo) realm.getSchema().getColumnInfo(RecipesOperation.class), (RecipesOperation) obj, update, cache, flags));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.RecipesOccasionColumnInfo) realm.getSchema().getColumnInfo(RecipesOccasion.class), (RecipesOccasion) obj, update, cache, flags));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.RecipesNutritionNutritionalIndicatorColumnInfo) realm.getSchema().getColumnInfo(RecipesNutritionNutritionalIndicator.class), (RecipesNutritionNutritionalIndicator) obj, update, cache, flags));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.RecipesNutritionHierarchicalNutrientColumnInfo) realm.getSchema().getColumnInfo(RecipesNutritionHierarchicalNutrient.class), (RecipesNutritionHierarchicalNutrient) obj, update, cache, flags));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.RecipesNutritionColumnInfo) realm.getSchema().getColumnInfo(RecipesNutrition.class), (RecipesNutrition) obj, update, cache, flags));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.RecipesNutrientColumnInfo) realm.getSchema().getColumnInfo(RecipesNutrient.class), (RecipesNutrient) obj, update, cache, flags));
        } else if (clazz.equals(RecipesMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.RecipesMediaColumnInfo) realm.getSchema().getColumnInfo(RecipesMedia.class), (RecipesMedia) obj, update, cache, flags));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.RecipesMarketingProgramColumnInfo) realm.getSchema().getColumnInfo(RecipesMarketingProgram.class), (RecipesMarketingProgram) obj, update, cache, flags));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.RecipesKitchenwareColumnInfo) realm.getSchema().getColumnInfo(RecipesKitchenware.class), (RecipesKitchenware) obj, update, cache, flags));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.RecipesIngredientRelatedRecipeColumnInfo) realm.getSchema().getColumnInfo(RecipesIngredientRelatedRecipe.class), (RecipesIngredientRelatedRecipe) obj, update, cache, flags));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.RecipesIngredientColumnInfo) realm.getSchema().getColumnInfo(RecipesIngredient.class), (RecipesIngredient) obj, update, cache, flags));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.RecipesHierarchicalPnnsPortionColumnInfo) realm.getSchema().getColumnInfo(RecipesHierarchicalPnnsPortion.class), (RecipesHierarchicalPnnsPortion) obj, update, cache, flags));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.RecipesHierarchicalPnnsGroupMediaColumnInfo) realm.getSchema().getColumnInfo(RecipesHierarchicalPnnsGroupMedia.class), (RecipesHierarchicalPnnsGroupMedia) obj, update, cache, flags));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.RecipesHierarchicalPnnsGroupColumnInfo) realm.getSchema().getColumnInfo(RecipesHierarchicalPnnsGroup.class), (RecipesHierarchicalPnnsGroup) obj, update, cache, flags));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.RecipesGroupingIdColumnInfo) realm.getSchema().getColumnInfo(RecipesGroupingId.class), (RecipesGroupingId) obj, update, cache, flags));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.RecipesFrequencyColumnInfo) realm.getSchema().getColumnInfo(RecipesFrequency.class), (RecipesFrequency) obj, update, cache, flags));
        } else if (clazz.equals(RecipesFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.RecipesFoodColumnInfo) realm.getSchema().getColumnInfo(RecipesFood.class), (RecipesFood) obj, update, cache, flags));
        } else if (clazz.equals(RecipesFid.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.RecipesFidColumnInfo) realm.getSchema().getColumnInfo(RecipesFid.class), (RecipesFid) obj, update, cache, flags));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.RecipesExcludedFoodColumnInfo) realm.getSchema().getColumnInfo(RecipesExcludedFood.class), (RecipesExcludedFood) obj, update, cache, flags));
        } else if (clazz.equals(RecipesDuration.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.RecipesDurationColumnInfo) realm.getSchema().getColumnInfo(RecipesDuration.class), (RecipesDuration) obj, update, cache, flags));
        } else if (clazz.equals(RecipesDomain.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.RecipesDomainColumnInfo) realm.getSchema().getColumnInfo(RecipesDomain.class), (RecipesDomain) obj, update, cache, flags));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.RecipesDetectedNutritionColumnInfo) realm.getSchema().getColumnInfo(RecipesDetectedNutrition.class), (RecipesDetectedNutrition) obj, update, cache, flags));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.RecipesDefaultApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(RecipesDefaultApplianceGroup.class), (RecipesDefaultApplianceGroup) obj, update, cache, flags));
        } else if (clazz.equals(RecipesCreator.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.RecipesCreatorColumnInfo) realm.getSchema().getColumnInfo(RecipesCreator.class), (RecipesCreator) obj, update, cache, flags));
        } else if (clazz.equals(RecipesCourses.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.RecipesCoursesColumnInfo) realm.getSchema().getColumnInfo(RecipesCourses.class), (RecipesCourses) obj, update, cache, flags));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.RecipesCommunityColumnInfo) realm.getSchema().getColumnInfo(RecipesCommunity.class), (RecipesCommunity) obj, update, cache, flags));
        } else if (clazz.equals(RecipesClassification.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.RecipesClassificationColumnInfo) realm.getSchema().getColumnInfo(RecipesClassification.class), (RecipesClassification) obj, update, cache, flags));
        } else if (clazz.equals(RecipesBrand.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.RecipesBrandColumnInfo) realm.getSchema().getColumnInfo(RecipesBrand.class), (RecipesBrand) obj, update, cache, flags));
        } else if (clazz.equals(RecipesBinary.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.RecipesBinaryColumnInfo) realm.getSchema().getColumnInfo(RecipesBinary.class), (RecipesBinary) obj, update, cache, flags));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            // This is the last branch. As in every branch, the result goes through clazz.cast,
            // which throws ClassCastException if the proxy returns an object that is not a
            // RecipesApplianceGroup.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.RecipesApplianceGroupColumnInfo) realm.getSchema().getColumnInfo(RecipesApplianceGroup.class), (RecipesApplianceGroup) obj, update, cache, flags));
        } else {
            // clazz is derived from obj rather than given by the caller. A non-proxy object whose
            // class extends a model has that subclass as clazz, matches no exact equals test, and
            // ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Forwards one object and the caller's cache map to the insert of its model's proxy, and
     * returns that proxy's long result unchanged. No checkClass runs; the class is taken from the
     * object as in copyOrUpdate, and one exact equals chain picks the proxy.
     */
    @Override
    public long insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> cache) {
        // A generated proxy's superclass is the model class; any other object is the model class itself
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((realmModel instanceof RealmObjectProxy)
                ? realmModel.getClass().getSuperclass()
                : realmModel.getClass());
        // For a managed RecipesSortParams, realmModel is its proxy, so the superclass
        // RecipesSortParams.class is tested and matches on this first comparison. For an unmanaged
        // RecipesSortParams instance, getClass already returns RecipesSortParams.class, with the
        // same result.
        if (clazz.equals(RecipesSortParams.class)) {
            // The cast to RecipesSortParams matches the class just tested, so it holds for both a
            // proxy and a plain instance. The proxy's insert receives the model type, not the
            // proxy type.
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) realmModel, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) realmModel, cache);
        } else if (clazz.equals(PremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insert(realm, (PremiumData) realmModel, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            // RecipesYield is the first get-package branch, reached after three failed tests. The
            // cache map goes on as the same object the caller passed, so whatever the proxy
            // records in it is visible to the caller afterwards.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, (RecipesYield) realmModel, cache);
        } else if (clazz.equals(RecipesVariant.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, (RecipesVariant) realmModel, cache);
        } else if (clazz.equals(RecipesUtensil.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, (RecipesUtensil) realmModel, cache);
        } else if (clazz.equals(RecipesUnit.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, (RecipesUnit) realmModel, cache);
        } else if (clazz.equals(RecipesType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, (RecipesType) realmModel, cache);
        } else if (clazz.equals(RecipesTechnique.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, (RecipesTechnique) realmModel, cache);
        } else if (clazz.equals(RecipesStepType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, (RecipesStepType) realmModel, cache);
        } else if (clazz.equals(RecipesStep.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, (RecipesStep) realmModel, cache);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, (RecipesSlideshowType) realmModel, cache);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, (RecipesSlideshow) realmModel, cache);
        } else if (clazz.equals(RecipesSlideType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, (RecipesSlideType) realmModel, cache);
        } else if (clazz.equals(RecipesSlide.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, (RecipesSlide) realmModel, cache);
        } else if (clazz.equals(RecipesSequence.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, (RecipesSequence) realmModel, cache);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, (RecipesSemanticState) realmModel, cache);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, (RecipesResourceMedia) realmModel, cache);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, (RecipesRecommendedPortion) realmModel, cache);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, (RecipesRecipeType) realmModel, cache);
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe is reached after 20 failed tests. Its proxy's insert gets the same
            // cache map the caller passed, not a copy, so any entries the proxy adds remain in the
            // caller's map after this call returns.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, (RecipesRecipe) realmModel, cache);
        } else if (clazz.equals(RecipesProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, (RecipesProgram) realmModel, cache);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, (RecipesPrivacyLevel) realmModel, cache);
        } else if (clazz.equals(RecipesPartner.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, (RecipesPartner) realmModel, cache);
        } else if (clazz.equals(RecipesParameter.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, (RecipesParameter) realmModel, cache);
        } else if (clazz.equals(RecipesPack.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, (RecipesPack) realmModel, cache);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, (RecipesOriginalRecipe) realmModel, cache);
        } else if (clazz.equals(RecipesOperation.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, (RecipesOperation) realmModel, cache);
        } else if (clazz.equals(RecipesOccasion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, (RecipesOccasion) realmModel, cache);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, (RecipesNutritionNutritionalIndicator) realmModel, cache);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, (RecipesNutritionHierarchicalNutrient) realmModel, cache);
        } else if (clazz.equals(RecipesNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, (RecipesNutrition) realmModel, cache);
        } else if (clazz.equals(RecipesNutrient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, (RecipesNutrient) realmModel, cache);
        } else if (clazz.equals(RecipesMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, (RecipesMedia) realmModel, cache);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, (RecipesMarketingProgram) realmModel, cache);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, (RecipesKitchenware) realmModel, cache);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, (RecipesIngredientRelatedRecipe) realmModel, cache);
        } else if (clazz.equals(RecipesIngredient.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, (RecipesIngredient) realmModel, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, (RecipesHierarchicalPnnsPortion) realmModel, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroupMedia) realmModel, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroup) realmModel, cache);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, (RecipesGroupingId) realmModel, cache);
        } else if (clazz.equals(RecipesFrequency.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, (RecipesFrequency) realmModel, cache);
        } else if (clazz.equals(RecipesFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, (RecipesFood) realmModel, cache);
        } else if (clazz.equals(RecipesFid.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, (RecipesFid) realmModel, cache);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, (RecipesExcludedFood) realmModel, cache);
        } else if (clazz.equals(RecipesDuration.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, (RecipesDuration) realmModel, cache);
        } else if (clazz.equals(RecipesDomain.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, (RecipesDomain) realmModel, cache);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, (RecipesDetectedNutrition) realmModel, cache);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, (RecipesDefaultApplianceGroup) realmModel, cache);
        } else if (clazz.equals(RecipesCreator.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, (RecipesCreator) realmModel, cache);
        } else if (clazz.equals(RecipesCourses.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, (RecipesCourses) realmModel, cache);
        } else if (clazz.equals(RecipesCommunity.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, (RecipesCommunity) realmModel, cache);
        } else if (clazz.equals(RecipesClassification.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, (RecipesClassification) realmModel, cache);
        } else if (clazz.equals(RecipesBrand.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, (RecipesBrand) realmModel, cache);
        } else if (clazz.equals(RecipesBinary.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, (RecipesBinary) realmModel, cache);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            // Last branch. Every one of the 57 branches returns, so control reaches the else below
            // only when clazz is none of them.
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) realmModel, cache);
        } else {
            // No value is returned for an unmatched class. The exception is thrown before any
            // proxy is called, so this method has inserted nothing when it propagates.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection in two steps: the first element alone through the single-object insert
     * of its proxy, then the rest through the same proxy's iterator-based insert. One cache map,
     * sized to the collection, is shared by both steps. For example, three RecipesStep objects
     * give one single insert of the first, then a bulk insert handed an iterator that still yields
     * the other two.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and later handed to the proxy, so the bulk insert resumes
        // where this method left off instead of starting again from the first element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to objects.size(), the number of objects about to pass through it. For an empty
        // collection the map is created with capacity 0 and the method ends without passing it to
        // any proxy.
        java.util.Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything inside this block, and the method returns without
        // touching the realm or raising an error.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstObj = iterator.next();
            // clazz is fixed from the first element and reused for the second chain. Every later
            // element is sent to the same proxy as the first, and the classes of the later
            // elements are not inspected here.
            Class<? extends RealmModel> clazz;
            // A managed object is a RealmObjectProxy whose superclass is the model class; any
            // other object is taken to be an instance of the model class itself, as in the
            // single-object insert.
            if (firstObj instanceof RealmObjectProxy) {
                clazz = (Class<? extends RealmModel>)firstObj.getClass().getSuperclass();
            } else {
                // For an unmanaged object, getClass is already the model class. A subclass of a
                // model that is not a proxy keeps its own class here and matches no branch below.
                clazz = (Class<? extends RealmModel>)firstObj.getClass();
            }
            // This chain repeats the single-object insert's tests in the same order. Only the
            // call's effect on the realm and on cache matters before the bulk step.
            if (clazz.equals(RecipesSortParams.class)) {
                // The long returned by the proxy's single insert is dropped, since this collection
                // form returns void. The first element counts only for what it writes to the realm
                // and to cache.
                com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) firstObj, cache);
            } else if (clazz.equals(RecipesPremiumData.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) firstObj, cache);
            } else if (clazz.equals(PremiumData.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insert(realm, (PremiumData) firstObj, cache);
            } else if (clazz.equals(RecipesYield.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insert(realm, (RecipesYield) firstObj, cache);
            } else if (clazz.equals(RecipesVariant.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insert(realm, (RecipesVariant) firstObj, cache);
            } else if (clazz.equals(RecipesUtensil.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insert(realm, (RecipesUtensil) firstObj, cache);
            } else if (clazz.equals(RecipesUnit.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insert(realm, (RecipesUnit) firstObj, cache);
            } else if (clazz.equals(RecipesType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insert(realm, (RecipesType) firstObj, cache);
            } else if (clazz.equals(RecipesTechnique.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insert(realm, (RecipesTechnique) firstObj, cache);
            } else if (clazz.equals(RecipesStepType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insert(realm, (RecipesStepType) firstObj, cache);
            } else if (clazz.equals(RecipesStep.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insert(realm, (RecipesStep) firstObj, cache);
            } else if (clazz.equals(RecipesSlideshowType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insert(realm, (RecipesSlideshowType) firstObj, cache);
            } else if (clazz.equals(RecipesSlideshow.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insert(realm, (RecipesSlideshow) firstObj, cache);
            } else if (clazz.equals(RecipesSlideType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insert(realm, (RecipesSlideType) firstObj, cache);
            } else if (clazz.equals(RecipesSlide.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insert(realm, (RecipesSlide) firstObj, cache);
            } else if (clazz.equals(RecipesSequence.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insert(realm, (RecipesSequence) firstObj, cache);
            } else if (clazz.equals(RecipesSemanticState.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insert(realm, (RecipesSemanticState) firstObj, cache);
            } else if (clazz.equals(RecipesResourceMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insert(realm, (RecipesResourceMedia) firstObj, cache);
            } else if (clazz.equals(RecipesRecommendedPortion.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insert(realm, (RecipesRecommendedPortion) firstObj, cache);
            } else if (clazz.equals(RecipesRecipeType.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insert(realm, (RecipesRecipeType) firstObj, cache);
            } else if (clazz.equals(RecipesRecipe.class)) {
                // A RecipesRecipe first element goes through here. Its long result is dropped, and
                // whatever the proxy leaves in cache is still there when the bulk insert below
                // receives the same map.
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insert(realm, (RecipesRecipe) firstObj, cache);
            } else if (clazz.equals(RecipesProgram.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insert(realm, (RecipesProgram) firstObj, cache);
            } else if (clazz.equals(RecipesPrivacyLevel.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insert(realm, (RecipesPrivacyLevel) firstObj, cache);
            } else if (clazz.equals(RecipesPartner.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insert(realm, (RecipesPartner) firstObj, cache);
            } else if (clazz.equals(RecipesParameter.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insert(realm, (RecipesParameter) firstObj, cache);
            } else if (clazz.equals(RecipesPack.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insert(realm, (RecipesPack) firstObj, cache);
            } else if (clazz.equals(RecipesOriginalRecipe.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insert(realm, (RecipesOriginalRecipe) firstObj, cache);
            } else if (clazz.equals(RecipesOperation.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insert(realm, (RecipesOperation) firstObj, cache);
            } else if (clazz.equals(RecipesOccasion.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insert(realm, (RecipesOccasion) firstObj, cache);
            } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insert(realm, (RecipesNutritionNutritionalIndicator) firstObj, cache);
            } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insert(realm, (RecipesNutritionHierarchicalNutrient) firstObj, cache);
            } else if (clazz.equals(RecipesNutrition.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insert(realm, (RecipesNutrition) firstObj, cache);
            } else if (clazz.equals(RecipesNutrient.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insert(realm, (RecipesNutrient) firstObj, cache);
            } else if (clazz.equals(RecipesMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insert(realm, (RecipesMedia) firstObj, cache);
            } else if (clazz.equals(RecipesMarketingProgram.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insert(realm, (RecipesMarketingProgram) firstObj, cache);
            } else if (clazz.equals(RecipesKitchenware.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insert(realm, (RecipesKitchenware) firstObj, cache);
            } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insert(realm, (RecipesIngredientRelatedRecipe) firstObj, cache);
            } else if (clazz.equals(RecipesIngredient.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insert(realm, (RecipesIngredient) firstObj, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insert(realm, (RecipesHierarchicalPnnsPortion) firstObj, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroupMedia) firstObj, cache);
            } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insert(realm, (RecipesHierarchicalPnnsGroup) firstObj, cache);
            } else if (clazz.equals(RecipesGroupingId.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insert(realm, (RecipesGroupingId) firstObj, cache);
            } else if (clazz.equals(RecipesFrequency.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insert(realm, (RecipesFrequency) firstObj, cache);
            } else if (clazz.equals(RecipesFood.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insert(realm, (RecipesFood) firstObj, cache);
            } else if (clazz.equals(RecipesFid.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insert(realm, (RecipesFid) firstObj, cache);
            } else if (clazz.equals(RecipesExcludedFood.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insert(realm, (RecipesExcludedFood) firstObj, cache);
            } else if (clazz.equals(RecipesDuration.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insert(realm, (RecipesDuration) firstObj, cache);
            } else if (clazz.equals(RecipesDomain.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insert(realm, (RecipesDomain) firstObj, cache);
            } else if (clazz.equals(RecipesDetectedNutrition.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insert(realm, (RecipesDetectedNutrition) firstObj, cache);
            } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insert(realm, (RecipesDefaultApplianceGroup) firstObj, cache);
            } else if (clazz.equals(RecipesCreator.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insert(realm, (RecipesCreator) firstObj, cache);
            } else if (clazz.equals(RecipesCourses.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insert(realm, (RecipesCourses) firstObj, cache);
            } else if (clazz.equals(RecipesCommunity.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insert(realm, (RecipesCommunity) firstObj, cache);
            } else if (clazz.equals(RecipesClassification.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insert(realm, (RecipesClassification) firstObj, cache);
            } else if (clazz.equals(RecipesBrand.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insert(realm, (RecipesBrand) firstObj, cache);
            } else if (clazz.equals(RecipesBinary.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insert(realm, (RecipesBinary) firstObj, cache);
            } else if (clazz.equals(RecipesApplianceGroup.class)) {
                com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) firstObj, cache);
            } else {
                // An unmatched first element throws before anything is inserted, so the rest of
                // the collection is never read.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here: the first element has been inserted and the
            // iterator is exhausted, so no bulk call is made.
            if (iterator.hasNext()) {
                // The second chain tests the same clazz again to reach the iterator-based insert
                // of the same proxy. It lists the 57 classes in the same order as the first chain,
                // and the two chains must name the same proxy for each class.
                if (clazz.equals(RecipesSortParams.class)) {
                    // The proxy receives the live iterator, now positioned after the first
                    // element, together with the same cache, so it sees elements two through n.
                    // With a collection of five objects, four remain for this call.
                    com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipesPremiumData.class)) {
                    com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, iterator, cache);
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
                    // For RecipesRecipe the bulk call again gets the shared cache that the first
                    // element's insert already used. Both steps of one collection insert therefore
                    // work against one map.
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
                    // Last bulk branch. Like every branch in this chain it returns nothing, and
                    // the method ends when the proxy's call returns.
                    com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of the collection insertOrUpdate. It reduces object to its model
     * class and returns the long from the proxy's insertOrUpdate. It lists the same 57 classes in
     * the same order as insert, so it differs from insert only in which proxy method receives the
     * call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // RecipesSortParams is tested first and needs one equals call. The cache map is the
        // caller's own and goes to the proxy as it is.
        if (clazz.equals(RecipesSortParams.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (RecipesSortParams) object, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (RecipesPremiumData) object, cache);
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
            // RecipesRecipe, the class hasPrimaryKeyImpl tests against, takes no special path
            // here. Any matching of existing objects happens inside its proxy's insertOrUpdate,
            // not in this chain.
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
        } else {
            // As in insert, the exception is thrown before any proxy is called, so an object of an
            // unmatched class leaves the realm and cache untouched by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built like the collection insert: the first element goes
     * through the single-object insertOrUpdate of its proxy, and the remainder through the same
     * proxy's iterator-based insertOrUpdate, all with one shared cache. It exits early with plain
     * returns rather than nesting the work in if blocks; empty and one-element collections get the
     * same outcome either way.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> iterable) {
        // The same iterator is used to read the first element and is then handed to the proxy, so
        // no element is read twice.
        java.util.Iterator<? extends RealmModel> iterator = iterable.iterator();
        // The map is sized by iterable.size() and created before the empty check, so an empty
        // collection still gets one before returning.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(iterable.size());
        // An empty collection returns here, with no proxy call and no error.
        if (!iterator.hasNext()) {
            return;
        }
        // Reading the first element moves the iterator past it, so the bulk call later starts at
        // the second element.
        RealmModel object = iterator.next();
        // The first element decides the proxy class used for the whole collection
        java.lang.Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        // clazz is a raw Class here, unlike the typed variables in the other methods. equals is
        // identity either way, so only the exact model class matches a branch.
        if (clazz.equals(RecipesSortParams.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (RecipesSortParams) object, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (RecipesPremiumData) object, cache);
        } else if (clazz.equals(PremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, (PremiumData) object, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, (RecipesYield) object, cache);
        } else if (clazz.equals(RecipesVariant.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, (RecipesVariant) object, cache);
        } else if (clazz.equals(RecipesUtensil.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, (RecipesUtensil) object, cache);
        } else if (clazz.equals(RecipesUnit.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, (RecipesUnit) object, cache);
        } else if (clazz.equals(RecipesType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, (RecipesType) object, cache);
        } else if (clazz.equals(RecipesTechnique.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, (RecipesTechnique) object, cache);
        } else if (clazz.equals(RecipesStepType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, (RecipesStepType) object, cache);
        } else if (clazz.equals(RecipesStep.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, (RecipesStep) object, cache);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideshowType) object, cache);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, (RecipesSlideshow) object, cache);
        } else if (clazz.equals(RecipesSlideType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, (RecipesSlideType) object, cache);
        } else if (clazz.equals(RecipesSlide.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, (RecipesSlide) object, cache);
        } else if (clazz.equals(RecipesSequence.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, (RecipesSequence) object, cache);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, (RecipesSemanticState) object, cache);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, (RecipesResourceMedia) object, cache);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, (RecipesRecommendedPortion) object, cache);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, (RecipesRecipeType) object, cache);
        } else if (clazz.equals(RecipesRecipe.class)) {
            // A RecipesRecipe first element is written through the single-object insertOrUpdate.
            // Its return value is not kept, since this method returns nothing.
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, (RecipesRecipe) object, cache);
        } else if (clazz.equals(RecipesProgram.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, (RecipesProgram) object, cache);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, (RecipesPrivacyLevel) object, cache);
        } else if (clazz.equals(RecipesPartner.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, (RecipesPartner) object, cache);
        } else if (clazz.equals(RecipesParameter.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, (RecipesParameter) object, cache);
        } else if (clazz.equals(RecipesPack.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, (RecipesPack) object, cache);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, (RecipesOriginalRecipe) object, cache);
        } else if (clazz.equals(RecipesOperation.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, (RecipesOperation) object, cache);
        } else if (clazz.equals(RecipesOccasion.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, (RecipesOccasion) object, cache);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, (RecipesNutritionNutritionalIndicator) object, cache);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutritionHierarchicalNutrient) object, cache);
        } else if (clazz.equals(RecipesNutrition.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, (RecipesNutrition) object, cache);
        } else if (clazz.equals(RecipesNutrient.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, (RecipesNutrient) object, cache);
        } else if (clazz.equals(RecipesMedia.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, (RecipesMedia) object, cache);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, (RecipesMarketingProgram) object, cache);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, (RecipesKitchenware) object, cache);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, (RecipesIngredientRelatedRecipe) object, cache);
        } else if (clazz.equals(RecipesIngredient.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, (RecipesIngredient) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsPortion) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroupMedia) object, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, (RecipesHierarchicalPnnsGroup) object, cache);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, (RecipesGroupingId) object, cache);
        } else if (clazz.equals(RecipesFrequency.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, (RecipesFrequency) object, cache);
        } else if (clazz.equals(RecipesFood.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, (RecipesFood) object, cache);
        } else if (clazz.equals(RecipesFid.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, (RecipesFid) object, cache);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, (RecipesExcludedFood) object, cache);
        } else if (clazz.equals(RecipesDuration.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, (RecipesDuration) object, cache);
        } else if (clazz.equals(RecipesDomain.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, (RecipesDomain) object, cache);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, (RecipesDetectedNutrition) object, cache);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesDefaultApplianceGroup) object, cache);
        } else if (clazz.equals(RecipesCreator.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, (RecipesCreator) object, cache);
        } else if (clazz.equals(RecipesCourses.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, (RecipesCourses) object, cache);
        } else if (clazz.equals(RecipesCommunity.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, (RecipesCommunity) object, cache);
        } else if (clazz.equals(RecipesClassification.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, (RecipesClassification) object, cache);
        } else if (clazz.equals(RecipesBrand.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, (RecipesBrand) object, cache);
        } else if (clazz.equals(RecipesBinary.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, (RecipesBinary) object, cache);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, (RecipesApplianceGroup) object, cache);
        } else {
            // An unmatched first element throws here, before the iterator is handed to any proxy,
            // so the remaining elements are never read.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection ends here after the first insertOrUpdate. The bulk proxy call
        // is made only when at least one more element remains.
        if(!iterator.hasNext()) {
            return;
        }
        // The second chain uses the same clazz and the same order as the first. It selects the
        // iterator-based insertOrUpdate of the proxy that handled the first element, so the
        // collection is expected to hold one model class throughout.
        if (clazz.equals(RecipesSortParams.class)) {
            // The proxy gets the iterator positioned after the first element and the cache already
            // used for it. With two objects in the collection, one element remains for this call.
            com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesVariant.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesUtensil.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesUnit.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesTechnique.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesStepType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesStep.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesSlideshow.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesSlideType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesSlide.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesSequence.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesSemanticState.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesRecipeType.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe's bulk insertOrUpdate receives the same cache map as its single-object
            // call above, so both calls for one collection share whatever that map holds.
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesProgram.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesPartner.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesParameter.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesPack.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesOperation.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesOccasion.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesNutrition.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesNutrient.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesMedia.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesKitchenware.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesIngredient.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesGroupingId.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesFrequency.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesFood.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesFid.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesDuration.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesDomain.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesCreator.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesCourses.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesCommunity.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesClassification.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesBrand.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesBinary.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates or updates one object of the requested class from an already parsed JSONObject by
     * passing realm, json and update to the proxy's createOrUpdateUsingJsonObject. The requested
     * class, not anything in the JSON, picks the proxy. A JSONException raised by the proxy passes
     * straight to the caller, as the throws clause allows.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Unlike copyOrUpdate and the inserts, this method receives the class from the caller
        // instead of deriving it from an object, and it runs checkClass on that class before the
        // chain.
        checkClass(clazz);

        if (clazz.equals(RecipesSortParams.class)) {
            // update is passed through untouched, and this method neither reads it nor looks
            // inside json, so both are interpreted only by the proxy.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PremiumData.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesYield.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesVariant.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesUtensil.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesUnit.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesTechnique.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesStepType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesStep.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlideshow.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlideType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSlide.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSequence.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesSemanticState.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesRecipeType.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe.class selects its proxy on the 21st test, the same position it holds
            // in every chain here.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPartner.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesParameter.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPack.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesOperation.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesOccasion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutrition.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesNutrient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesKitchenware.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesIngredient.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesGroupingId.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesFrequency.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesFid.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDuration.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDomain.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesCreator.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesCourses.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesCommunity.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesClassification.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesBrand.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesBinary.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passes checkClass but is none of the 57 ends here, before json is read
            // at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Builds a model object from a JSON stream by picking the proxy that matches the requested class.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass is applied to the requested class before the reader is passed anywhere, so
        // nothing is read from the stream for a class that checkClass rejects.
        checkClass(clazz);

        if (clazz.equals(RecipesSortParams.class)) {
            // Each proxy name is the model's full class name with dots turned into underscores,
            // followed by "RealmProxy". For example,
            // com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams becomes
            // com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy,
            // so moving or renaming a model means renaming its proxy call here as well. clazz.cast
            // returns the proxy's result typed as E without an unchecked cast, and throws
            // ClassCastException if that result is not an instance of clazz.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // Unlike createOrUpdateUsingJsonObject, the stream form takes no update flag; the
            // proxy receives only realm and reader.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PremiumData.class)) {
            // The reader object itself is passed on, not a copy. Any tokens the proxy reads are
            // consumed from the caller's stream, and the caller sees the reader in whatever state
            // the proxy leaves it.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipesYield.class)) {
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
            // RecipesRecipe takes the same path as the rest. The only per-class difference in this
            // chain is which proxy reads the stream.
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
        } else {
            // Reached before any proxy is called, so the reader is left exactly where the caller
            // had it.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Makes a detached copy of a model through the proxy that matches the model's concrete type.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // clazz is always taken as the superclass, with no RealmObjectProxy test as in
        // copyOrUpdate. It names the model class when realmObject is a generated proxy, so this
        // method expects managed objects.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(RecipesSortParams.class)) {
            // The 0 is the depth given to the object passed in, and maxDepth is forwarded
            // unchanged, so the proxy measures how far below the top object to copy against that
            // pair. clazz is a raw Class, so clazz.cast returns Object and the (E) cast gives back
            // the caller's type.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createDetachedCopy((RecipesSortParams) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesPremiumData.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.createDetachedCopy((RecipesPremiumData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PremiumData.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.createDetachedCopy((PremiumData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesYield.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesYieldRealmProxy.createDetachedCopy((RecipesYield) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesVariant.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesVariantRealmProxy.createDetachedCopy((RecipesVariant) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesUtensil.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUtensilRealmProxy.createDetachedCopy((RecipesUtensil) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesUnit.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesUnitRealmProxy.createDetachedCopy((RecipesUnit) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTypeRealmProxy.createDetachedCopy((RecipesType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesTechnique.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesTechniqueRealmProxy.createDetachedCopy((RecipesTechnique) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesStepType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepTypeRealmProxy.createDetachedCopy((RecipesStepType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesStep.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesStepRealmProxy.createDetachedCopy((RecipesStep) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesSlideshowType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowTypeRealmProxy.createDetachedCopy((RecipesSlideshowType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesSlideshow.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideshowRealmProxy.createDetachedCopy((RecipesSlideshow) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesSlideType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideTypeRealmProxy.createDetachedCopy((RecipesSlideType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesSlide.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSlideRealmProxy.createDetachedCopy((RecipesSlide) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesSequence.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSequenceRealmProxy.createDetachedCopy((RecipesSequence) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesSemanticState.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesSemanticStateRealmProxy.createDetachedCopy((RecipesSemanticState) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesResourceMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesResourceMediaRealmProxy.createDetachedCopy((RecipesResourceMedia) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecommendedPortionRealmProxy.createDetachedCopy((RecipesRecommendedPortion) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesRecipeType.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeTypeRealmProxy.createDetachedCopy((RecipesRecipeType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesRecipe.class)) {
            // A RecipesRecipe copy starts at depth 0 like every other class. The cache map is
            // passed on unchanged, so entries the caller already put in it are visible to the
            // proxy.
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesRecipeRealmProxy.createDetachedCopy((RecipesRecipe) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesProgramRealmProxy.createDetachedCopy((RecipesProgram) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPrivacyLevelRealmProxy.createDetachedCopy((RecipesPrivacyLevel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesPartner.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPartnerRealmProxy.createDetachedCopy((RecipesPartner) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesParameter.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesParameterRealmProxy.createDetachedCopy((RecipesParameter) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesPack.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesPackRealmProxy.createDetachedCopy((RecipesPack) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOriginalRecipeRealmProxy.createDetachedCopy((RecipesOriginalRecipe) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesOperation.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOperationRealmProxy.createDetachedCopy((RecipesOperation) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesOccasion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesOccasionRealmProxy.createDetachedCopy((RecipesOccasion) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionNutritionalIndicatorRealmProxy.createDetachedCopy((RecipesNutritionNutritionalIndicator) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionHierarchicalNutrientRealmProxy.createDetachedCopy((RecipesNutritionHierarchicalNutrient) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesNutrition.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutritionRealmProxy.createDetachedCopy((RecipesNutrition) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesNutrient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesNutrientRealmProxy.createDetachedCopy((RecipesNutrient) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMediaRealmProxy.createDetachedCopy((RecipesMedia) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesMarketingProgram.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesMarketingProgramRealmProxy.createDetachedCopy((RecipesMarketingProgram) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesKitchenware.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesKitchenwareRealmProxy.createDetachedCopy((RecipesKitchenware) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRelatedRecipeRealmProxy.createDetachedCopy((RecipesIngredientRelatedRecipe) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesIngredient.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesIngredientRealmProxy.createDetachedCopy((RecipesIngredient) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsPortionRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsPortion) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupMediaRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsGroupMedia) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesHierarchicalPnnsGroupRealmProxy.createDetachedCopy((RecipesHierarchicalPnnsGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesGroupingId.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesGroupingIdRealmProxy.createDetachedCopy((RecipesGroupingId) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesFrequency.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFrequencyRealmProxy.createDetachedCopy((RecipesFrequency) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFoodRealmProxy.createDetachedCopy((RecipesFood) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesFid.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesFidRealmProxy.createDetachedCopy((RecipesFid) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesExcludedFood.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesExcludedFoodRealmProxy.createDetachedCopy((RecipesExcludedFood) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesDuration.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDurationRealmProxy.createDetachedCopy((RecipesDuration) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesDomain.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDomainRealmProxy.createDetachedCopy((RecipesDomain) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDetectedNutritionRealmProxy.createDetachedCopy((RecipesDetectedNutrition) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesDefaultApplianceGroupRealmProxy.createDetachedCopy((RecipesDefaultApplianceGroup) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesCreator.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCreatorRealmProxy.createDetachedCopy((RecipesCreator) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesCourses.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCoursesRealmProxy.createDetachedCopy((RecipesCourses) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesCommunity.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesCommunityRealmProxy.createDetachedCopy((RecipesCommunity) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesClassification.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesClassificationRealmProxy.createDetachedCopy((RecipesClassification) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesBrand.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBrandRealmProxy.createDetachedCopy((RecipesBrand) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesBinary.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesBinaryRealmProxy.createDetachedCopy((RecipesBinary) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(RecipesApplianceGroup.class)) {
            return (E) clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.createDetachedCopy((RecipesApplianceGroup) realmObject, 0, maxDepth, cache));
        }
        // The branches above are separate if blocks joined by else, each ending in a return, so
        // this throw runs only when none of them matched. It sits after the chain instead of in a
        // final else, with the same effect.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a model class is embedded. Each of the 57 branches returns false, so no
     * class in this module is embedded, which agrees with updateEmbeddedObject throwing for every
     * one of them. No checkClass runs first.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // clazz is compared as given, with no superclass step, so the caller must pass the model
        // class. A proxy class is not equal to any model class and ends at the throw.
        if (clazz.equals(RecipesSortParams.class)) {
            // The answer for each class is a literal, not read from the proxy, so it changes only
            // when this line is edited. updateEmbeddedObject's branch for the same class throws on
            // the same premise, and the two have to change together.
            return false;

        } else if (clazz.equals(RecipesPremiumData.class)) {
            return false;

        } else if (clazz.equals(PremiumData.class)) {
            return false;

        } else if (clazz.equals(RecipesYield.class)) {
            return false;

        } else if (clazz.equals(RecipesVariant.class)) {
            return false;

        } else if (clazz.equals(RecipesUtensil.class)) {
            return false;

        } else if (clazz.equals(RecipesUnit.class)) {
            return false;

        } else if (clazz.equals(RecipesType.class)) {
            return false;

        } else if (clazz.equals(RecipesTechnique.class)) {
            return false;

        } else if (clazz.equals(RecipesStepType.class)) {
            return false;

        } else if (clazz.equals(RecipesStep.class)) {
            return false;

        } else if (clazz.equals(RecipesSlideshowType.class)) {
            return false;

        } else if (clazz.equals(RecipesSlideshow.class)) {
            return false;

        } else if (clazz.equals(RecipesSlideType.class)) {
            return false;

        } else if (clazz.equals(RecipesSlide.class)) {
            return false;

        } else if (clazz.equals(RecipesSequence.class)) {
            return false;

        } else if (clazz.equals(RecipesSemanticState.class)) {
            return false;

        } else if (clazz.equals(RecipesResourceMedia.class)) {
            return false;

        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            return false;

        } else if (clazz.equals(RecipesRecipeType.class)) {
            return false;

        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe gets false like the other 56. The chain returns on the first match, so
            // its answer is decided on the 21st test.
            return false;

        } else if (clazz.equals(RecipesProgram.class)) {
            return false;

        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            return false;

        } else if (clazz.equals(RecipesPartner.class)) {
            return false;

        } else if (clazz.equals(RecipesParameter.class)) {
            return false;

        } else if (clazz.equals(RecipesPack.class)) {
            return false;

        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            return false;

        } else if (clazz.equals(RecipesOperation.class)) {
            return false;

        } else if (clazz.equals(RecipesOccasion.class)) {
            return false;

        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            return false;

        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            return false;

        } else if (clazz.equals(RecipesNutrition.class)) {
            return false;

        } else if (clazz.equals(RecipesNutrient.class)) {
            return false;

        } else if (clazz.equals(RecipesMedia.class)) {
            return false;

        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            return false;

        } else if (clazz.equals(RecipesKitchenware.class)) {
            return false;

        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            return false;

        } else if (clazz.equals(RecipesIngredient.class)) {
            return false;

        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            return false;

        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            return false;

        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            return false;

        } else if (clazz.equals(RecipesGroupingId.class)) {
            return false;

        } else if (clazz.equals(RecipesFrequency.class)) {
            return false;

        } else if (clazz.equals(RecipesFood.class)) {
            return false;

        } else if (clazz.equals(RecipesFid.class)) {
            return false;

        } else if (clazz.equals(RecipesExcludedFood.class)) {
            return false;

        } else if (clazz.equals(RecipesDuration.class)) {
            return false;

        } else if (clazz.equals(RecipesDomain.class)) {
            return false;

        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            return false;

        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            return false;

        } else if (clazz.equals(RecipesCreator.class)) {
            return false;

        } else if (clazz.equals(RecipesCourses.class)) {
            return false;

        } else if (clazz.equals(RecipesCommunity.class)) {
            return false;

        } else if (clazz.equals(RecipesClassification.class)) {
            return false;

        } else if (clazz.equals(RecipesBrand.class)) {
            return false;

        } else if (clazz.equals(RecipesBinary.class)) {
            return false;

        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            return false;

        } else {
            // For a class outside the 57 the answer is neither true nor false: the method throws
            // rather than guessing.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Every branch throws, so this method never completes normally for any class. Each of the 57
     * models is reported through getNotEmbeddedClassException with its fully qualified name, and
     * any other class through getMissingProxyClassException. Neither object is modified, and
     * realm, unmanagedObject, cache and flags are never read.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are generated proxies extending the model class, so the superclass is the model type
        Class clazz = managedObject.getClass().getSuperclass();

        // The check uses only the managed object's superclass. unmanagedObject's class is not
        // compared, so the two arguments are not checked against each other.
        if (clazz.equals(RecipesSortParams.class)) {
            // Unlike getSimpleClassNameImpl, the name here is fully qualified, package included.
            // The literal is not derived from the class, so moving a model to another package
            // leaves this string naming the old location until it is edited.
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams");
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData's name carries search but not search.body, matching its import at
            // the top. Each of the three strings outside the get package spells its own package.
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData");
        } else if (clazz.equals(PremiumData.class)) {
            // PremiumData's qualified name differs from the previous string only in the simple
            // name, so the two classes stay apart in the exception messages.
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData");
        } else if (clazz.equals(RecipesYield.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesYield");
        } else if (clazz.equals(RecipesVariant.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesVariant");
        } else if (clazz.equals(RecipesUtensil.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUtensil");
        } else if (clazz.equals(RecipesUnit.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit");
        } else if (clazz.equals(RecipesType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesType");
        } else if (clazz.equals(RecipesTechnique.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesTechnique");
        } else if (clazz.equals(RecipesStepType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType");
        } else if (clazz.equals(RecipesStep.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep");
        } else if (clazz.equals(RecipesSlideshowType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType");
        } else if (clazz.equals(RecipesSlideshow.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshow");
        } else if (clazz.equals(RecipesSlideType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType");
        } else if (clazz.equals(RecipesSlide.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlide");
        } else if (clazz.equals(RecipesSequence.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSequence");
        } else if (clazz.equals(RecipesSemanticState.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSemanticState");
        } else if (clazz.equals(RecipesResourceMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia");
        } else if (clazz.equals(RecipesRecommendedPortion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecommendedPortion");
        } else if (clazz.equals(RecipesRecipeType.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipeType");
        } else if (clazz.equals(RecipesRecipe.class)) {
            // RecipesRecipe, like every model here, is reported as not embedded, in line with
            // isEmbedded returning false for it.
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe");
        } else if (clazz.equals(RecipesProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesProgram");
        } else if (clazz.equals(RecipesPrivacyLevel.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPrivacyLevel");
        } else if (clazz.equals(RecipesPartner.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner");
        } else if (clazz.equals(RecipesParameter.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter");
        } else if (clazz.equals(RecipesPack.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack");
        } else if (clazz.equals(RecipesOriginalRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe");
        } else if (clazz.equals(RecipesOperation.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation");
        } else if (clazz.equals(RecipesOccasion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOccasion");
        } else if (clazz.equals(RecipesNutritionNutritionalIndicator.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionNutritionalIndicator");
        } else if (clazz.equals(RecipesNutritionHierarchicalNutrient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutritionHierarchicalNutrient");
        } else if (clazz.equals(RecipesNutrition.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrition");
        } else if (clazz.equals(RecipesNutrient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesNutrient");
        } else if (clazz.equals(RecipesMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMedia");
        } else if (clazz.equals(RecipesMarketingProgram.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMarketingProgram");
        } else if (clazz.equals(RecipesKitchenware.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware");
        } else if (clazz.equals(RecipesIngredientRelatedRecipe.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredientRelatedRecipe");
        } else if (clazz.equals(RecipesIngredient.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesIngredient");
        } else if (clazz.equals(RecipesHierarchicalPnnsPortion.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsPortion");
        } else if (clazz.equals(RecipesHierarchicalPnnsGroupMedia.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroupMedia");
        } else if (clazz.equals(RecipesHierarchicalPnnsGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesHierarchicalPnnsGroup");
        } else if (clazz.equals(RecipesGroupingId.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesGroupingId");
        } else if (clazz.equals(RecipesFrequency.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFrequency");
        } else if (clazz.equals(RecipesFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFood");
        } else if (clazz.equals(RecipesFid.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesFid");
        } else if (clazz.equals(RecipesExcludedFood.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesExcludedFood");
        } else if (clazz.equals(RecipesDuration.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration");
        } else if (clazz.equals(RecipesDomain.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDomain");
        } else if (clazz.equals(RecipesDetectedNutrition.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDetectedNutrition");
        } else if (clazz.equals(RecipesDefaultApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDefaultApplianceGroup");
        } else if (clazz.equals(RecipesCreator.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCreator");
        } else if (clazz.equals(RecipesCourses.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCourses");
        } else if (clazz.equals(RecipesCommunity.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity");
        } else if (clazz.equals(RecipesClassification.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesClassification");
        } else if (clazz.equals(RecipesBrand.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand");
        } else if (clazz.equals(RecipesBinary.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary");
        } else if (clazz.equals(RecipesApplianceGroup.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.get.RecipesApplianceGroup");
        } else {
            // A class outside the 57 gets the exception from getMissingProxyClassException
            // instead. A caller can thus tell an unknown class from a known class that is not
            // embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true on every call; it reads no field and depends on no model class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
