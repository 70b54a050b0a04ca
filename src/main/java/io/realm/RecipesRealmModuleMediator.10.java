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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator that routes Realm model classes to their generated proxies.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates an object of clazz in realm from json, or updates one, by handing the JSON to the
     * proxy for that exact class. The update flag is forwarded untouched to the proxy, and this
     * method never reads it. Any JSONException from a proxy propagates unchanged to the caller.
     * Any model class added to the module needs its own branch in this chain. Without one, calls
     * for that class always end at getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // checkClass runs before any comparison, so a bad argument is rejected by the base
        // mediator's own check. Without it, a null clazz would fail on the first clazz.equals call
        // with a bare NullPointerException.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, so a subclass of a model, or a proxy
        // class passed in place of its model, matches no branch and ends at the throw below. The
        // branches test distinct classes, so their order never changes which proxy is chosen. It
        // only sets how many comparisons run. There are 57 branches, so RecipesApplianceGroup is
        // found on the 57th equals call, and a class missing from the chain costs 57 failed checks
        // before the exception.
        if (clazz.equals(RecipesSortParams.class)) {
            // clazz.cast turns the proxy's result into E with a runtime check. Because this branch
            // matched clazz exactly, the result is expected to be of that type. A null result
            // passes through as null, since Class.cast accepts null.
            return clazz.cast(com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // This class and the one tested next come from the search package, and the first
            // branch's class comes from the search body package. All branches after them use
            // classes from the get package. Only the imports tell these packages apart, so a class
            // that shared a simple name across packages would need its import checked here.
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
            // Like every branch, this one passes realm and json straight through. Any nested
            // objects inside the JSON are handled entirely by the proxy, not by this mediator.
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
            // The helper only builds the exception, and this line throws it. The throw also lets
            // the method compile without a return value on this path. It is reached for every
            // class that passed checkClass but matches none of the 57 classes above.
            throw getMissingProxyClassException(clazz);
        }
    }

}
