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
import java.util.Set;

/**
 * Per-module dispatcher that the Realm runtime consults by model class. Both methods below keep
 * one branch per model type of the module, and the two lists must name the same set of classes.
 * The search-body and search types are dispatched here alongside the get beans, so they share the
 * same rules.
 */
@RealmModule
class RecipesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers false for every model class in this module, so no type here is stored as an embedded
     * object owned by a parent. The caller must pass the model class itself, not its proxy class,
     * or the lookup falls through to the missing-proxy error. A null clazz throws
     * NullPointerException on the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No two listed classes are equal, so the order of the branches changes only how many
        // comparisons a lookup takes, never which branch answers. A duplicated class would make
        // its second branch unreachable.
        if (clazz.equals(RecipesSortParams.class)) {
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
            // Any class not listed above ends here. That includes a generated proxy class passed
            // instead of its model class, because every check uses equals on the exact class and
            // so never matches a subclass. A model added to the module without its own branch
            // fails here at runtime on its first lookup, not at build time, so each new model
            // needs a branch in both methods of this class.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Raw Class and the suppressed warnings are needed because getSuperclass returns a wildcard
     * type that cannot be compared against the model classes without a cast. A null managedObject
     * throws NullPointerException before any branch runs. The unmanagedObject, cache and flags
     * parameters are never read, since every path ends in an exception.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are generated proxies extending the model class, so the superclass is the model type
        Class clazz = managedObject.getClass().getSuperclass();

        // Every model of this module is non-embedded, so each matched branch throws and this
        // method never copies any data. The branches must cover exactly the classes for which
        // isEmbedded returns false. A class listed there but missing here reports a missing proxy
        // instead of a not-embedded error.
        if (clazz.equals(RecipesSortParams.class)) {
            // The string literal is the fully qualified name of the class tested just above.
            // Moving or renaming a model class means changing both the import and this literal, or
            // the error message will name a class that no longer exists.
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams");
        } else if (clazz.equals(RecipesPremiumData.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.modrecipes.api.beans.search.RecipesPremiumData");
        } else if (clazz.equals(PremiumData.class)) {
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
            // Reached when managedObject is not a generated proxy. A plain model instance has a
            // superclass that is not in this list, whether that is a Realm base class or Object,
            // so it falls through to the missing-proxy error instead of the not-embedded branch
            // for its own type.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Tells the Realm runtime that the build-time bytecode transformer has run over the model
        // classes. Returning false would make the runtime treat the models as untransformed.
        return true;
    }
}
