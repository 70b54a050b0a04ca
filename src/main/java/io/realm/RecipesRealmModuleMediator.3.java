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

/*
 * Realm module mediator for the recipes models. Maps between Realm model
 * classes and their simple names, and reports whether a model class has a
 * primary key.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a model class to the name string this module uses for it. This chain and the one in
     * getClazzImpl must list the same 57 classes with identical strings, so that
     * getClazzImpl(getSimpleClassNameImpl(c)) returns c. A class added to only one chain fails the
     * round trip with the missing-proxy exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The argument is validated before the chain. Without this call, a null clazz would fail
        // at the first clazz.equals with a bare NullPointerException.
        checkClass(clazz);

        // Each test is an exact equals, so a subclass or proxy class never matches a branch and
        // falls through to the exception. Because no two branches can match the same class, their
        // order has no effect on the result. It only sets how many comparisons a lookup costs, up
        // to 57 for RecipesApplianceGroup.
        if (clazz.equals(RecipesSortParams.class)) {
            return "RecipesSortParams";
        } else if (clazz.equals(RecipesPremiumData.class)) {
            // RecipesPremiumData and PremiumData are separate model classes with separate names.
            // The two strings must stay distinct, or getClazzImpl could return only one of them.
            return "RecipesPremiumData";
        } else if (clazz.equals(PremiumData.class)) {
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
            return "RecipesApplianceGroup";
        } else {
            // The helper builds the exception and this line throws it, so an unlisted class never
            // gets a name. There is no fallback to clazz.getSimpleName().
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This is the reverse of getSimpleClassNameImpl. It accepts only the exact strings returned
     * there.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before any equals call. className.equals would otherwise throw
        // NullPointerException on null.
        checkClassName(className);

        // The comparisons are case-sensitive whole-string matches. "recipesRecipe", "RecipesRecipe
        // " and an empty string all fall through to the exception. Because the comparison is
        // written as className.equals, className itself must be non-null, which the call above
        // ensures.
        if (className.equals("RecipesSortParams")) {
            return RecipesSortParams.class;
        } else if (className.equals("RecipesPremiumData")) {
            return RecipesPremiumData.class;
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
        } else {
            // Unknown names end here rather than returning null. Callers therefore never receive a
            // null class from this method.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Only RecipesRecipe is reported as having a primary key. Every other class answers false,
     * including classes not in this module: unlike the two lookups above, this method never throws
     * for an unknown class and never calls checkClass.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom matches RecipesRecipe and any subclass of it, while the name lookups
        // match only the exact class. A subclass of RecipesRecipe gets true here but hits the
        // missing-proxy exception in getSimpleClassNameImpl. A null clazz makes
        // Class.isAssignableFrom throw NullPointerException.
        return RecipesRecipe.class.isAssignableFrom(clazz);
    }
}
