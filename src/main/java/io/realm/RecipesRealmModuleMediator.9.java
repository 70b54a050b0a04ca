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
import java.util.Collection;

// Routes Realm models to their generated proxy classes for bulk insert-or-update.
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of the collection through the proxy for the first element's class,
     * inserting new objects or updating existing ones. The realm is passed unchanged to each proxy
     * call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> iterable) {
        // The same iterator serves both steps. The first element is taken from it here, and that
        // iterator, already past the first element, goes to the bulk call. This way the first
        // element is written exactly once; a fresh iterator for the second step would write it
        // twice. A null collection fails right here with a NullPointerException.
        java.util.Iterator<? extends RealmModel> iterator = iterable.iterator();
        // One cache is shared by the single-object call and the bulk call, so whatever the first
        // write records is still there while the rest are written. It is sized from the
        // collection: with 10 elements, HashMap rounds the capacity up to 16 buckets and resizes
        // only after 12 entries. It is built before the empty check, so an empty collection still
        // allocates it.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(iterable.size());
        // An empty collection returns before any class lookup, so it writes nothing and never
        // throws the missing-proxy exception.
        if (!iterator.hasNext()) {
            return;
        }
        // A null first element makes the class lookup below throw a NullPointerException:
        // instanceof is false for null, so getClass() is then called on it. An element that is a
        // RealmObjectProxy is a subclass of its model, so its superclass is the model class
        // matched below.
        RealmModel object = iterator.next();
        // The first element decides the proxy class used for the whole collection
        java.lang.Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        // Every branch tests exact class equality, so the order of the branches does not change
        // which proxy is picked, as long as each model class appears only once. The cast in each
        // branch matches the class just tested and so cannot throw a ClassCastException.
        if (clazz.equals(RecipesSortParams.class)) {
            // The first element always goes through the single-object overload, whatever the size
            // of the collection.
            com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, (RecipesSortParams) object, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, (RecipesPremiumData) object, cache);
        } else if (clazz.equals(PremiumData.class)) {
            // Because matching is exact, PremiumData and RecipesPremiumData stay on separate
            // branches whatever their type relation.
            com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, (PremiumData) object, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            // From here on the models come from the get package, listed in reverse alphabetical
            // order. Keeping that order makes a missing or duplicate class easy to spot against
            // the second chain.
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
            // Reached when the first element's class is not one of this module's models. Because
            // every test is exact equality, this includes a plain subclass of a model that is not
            // a RealmObjectProxy. No proxy has been called yet, so this call writes nothing before
            // throwing.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection ends here, and the bulk overload is never called.
        if(!iterator.hasNext()) {
            return;
        }
        // The remaining elements all go to the proxy chosen from the first element's class. This
        // chain does not look at the class of any later element.
        if (clazz.equals(RecipesSortParams.class)) {
            // Each bulk call receives the iterator positioned after the first element, not the
            // collection itself.
            com_zensavo_cookeat_modrecipes_api_beans_search_body_RecipesSortParamsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesPremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_RecipesPremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PremiumData.class)) {
            com_zensavo_cookeat_modrecipes_api_beans_search_PremiumDataRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(RecipesYield.class)) {
            // Same reverse alphabetical order as the first chain, so the two can be compared
            // branch by branch when a model is added or removed.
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
            // This chain has to list the same classes, each paired with the same proxy, as the
            // chain above. While the two lists match, any class arriving here was already rejected
            // above, before anything was written.
            throw getMissingProxyClassException(clazz);
        }
    }
}
