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
import java.util.HashMap;
import java.util.Iterator;

/*
 * Routes Realm model objects to their generated proxy classes.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Bulk insert of a collection that is expected to hold instances of a single model class.
     * Routing is decided once, from the first element, and every other element goes to the same
     * generated proxy. For example, a list of 10 RecipesRecipe objects sends the first to the
     * single-object insert and the remaining 9, through the iterator, to the iterator-based insert
     * of the same proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first element is consumed here, so the iterator
        // later handed to the proxy already points at the second element, and no element is
        // inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single map is created per call and passed to every proxy call below. Entries recorded
        // while inserting the first element are therefore still visible when the rest are
        // inserted. It is sized to the collection up front, so a collection of 10 objects starts
        // with room for 10 entries.
        java.util.Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection falls through without touching the Realm, without resolving a class
        // and without throwing, even when no proxy would exist for its type.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstObj = iterator.next();
            // Only the first element decides this class, and later elements are never inspected in
            // this method. A collection mixing model classes is routed as a whole by whatever its
            // first element is.
            Class<? extends RealmModel> clazz;
            // Managed objects are instances of a generated proxy subclass, not of the model class
            // itself. Every branch below compares against the model class with equals(), so using
            // the proxy's own class would match nothing and end in the missing-proxy exception.
            if (firstObj instanceof RealmObjectProxy) {
                // The proxy's direct superclass is taken as the model class. This relies on the
                // proxy extending the model class with no class in between.
                clazz = (Class<? extends RealmModel>)firstObj.getClass().getSuperclass();
            } else {
                // For an unmanaged object, its runtime class is used as is. Because the branches
                // use exact equality rather than instanceof, an instance of a subclass of a model
                // class does not match its parent's branch.
                clazz = (Class<? extends RealmModel>)firstObj.getClass();
            }
            // Each model class in this module needs a branch here and a matching branch in the
            // chain below. Branches compare distinct classes by equality, so their order does not
            // change which one is taken. The cast in each branch cannot fail, because the class
            // was just checked for equality.
            if (clazz.equals(RecipesSortParams.class)) {
                // The first element goes through the single-object overload. The remaining
                // elements, if any, go through the iterator overload further down, which shares
                // the same map.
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
                // This is reached when the first element's class is not listed in this mediator.
                // Nothing has been inserted by this call at that point, because every insert in
                // this chain sits in a branch that was not taken.
                throw getMissingProxyClassException(clazz);
            }
            // This only runs for collections of two or more elements. With exactly one element,
            // the single-object insert above is the whole operation.
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes, mapped to the same proxies, as
                // the chain above. It reuses the class resolved from the first element rather than
                // looking at the next one. The remaining elements are handed over as a raw
                // iterator with no cast, so their types are never checked here.
                if (clazz.equals(RecipesSortParams.class)) {
                    // The iterator-based overload receives the iterator as it stands, already past
                    // the first element, together with the map filled by the first insert.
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
                } else {
                    // Same exception as the first chain, for the same resolved class. The class
                    // does not change between the two chains.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
