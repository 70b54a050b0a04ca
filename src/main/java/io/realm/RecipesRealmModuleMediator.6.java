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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each model class of this module to its generated proxy class. The proxies are named without
 * an import, so they share the io.realm package with this mediator. A model class added to the
 * module needs both its proxy and a branch here, or its objects reach the exception at the end.
 */
@RealmModule
 class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object through the proxy for its class and returns whatever long that
     * proxy's insert returns. A null realmModel fails with NullPointerException at getClass,
     * before any branch is tested. The cache map is not read or changed here; it is passed on
     * unchanged to the chosen proxy.
     */
    @Override
    public long insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> cache) {
        // A generated proxy's superclass is the model class; any other object is the model class itself
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((realmModel instanceof RealmObjectProxy)
                ? realmModel.getClass().getSuperclass()
                : realmModel.getClass());
        // Each test uses equals, not isAssignableFrom, so only the exact model class or a
        // generated proxy of it matches. A hand-written subclass of a model falls through to the
        // exception. The classes are distinct, so at most one branch can match. The order of tests
        // changes only how many comparisons run, not which proxy is chosen.
        if (clazz.equals(RecipesSortParams.class)) {
            // This cast cannot fail because clazz is RecipesSortParams, so realmModel is that
            // class or a proxy extending it. Every branch below follows the same pattern of test,
            // cast and call.
            return com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insert(realm, (RecipesSortParams) realmModel, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // PremiumData and RecipesPremiumData are separate branches. Matching is exact, so an
            // object of one is never sent to the other's proxy.
            return com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insert(realm, (RecipesPremiumData) realmModel, cache);
        } else if (clazz.equals(PremiumData.class)) {
            return com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insert(realm, (PremiumData) realmModel, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            // Proxy names are the package segments joined by underscores, followed by the class
            // name and RealmProxy. For example, RecipesYield in the get package becomes
            // ..._beans_get_RecipesYieldRealmProxy. A branch whose proxy name does not follow this
            // pattern will not compile.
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
            return com_zensavo_cookeat_modrecipes_api_beans_get_RecipesApplianceGroupRealmProxy.insert(realm, (RecipesApplianceGroup) realmModel, cache);
        } else {
            // Reached for any class not listed above: a model from another module, a non-proxy
            // subclass of a listed model, or a class with no proxy. The exception is built by
            // getMissingProxyClassException and thrown here, so insert never returns a value for
            // an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
