/*
 * Builds the navigation action that goes from ingredient choice to preparation choice, carrying
 * one non-null MarketingFood argument. Both the constructor and setIngredient reject null.
 * getArguments picks the bundle storage at runtime by checking whether MarketingFood is Parcelable
 * or Serializable. If the class is neither, it throws when the arguments are read, not when the
 * action is created.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood;

import java.io.Serializable;
import java.util.HashMap;

public class PerfectMixIngredientChoiceFragmentDirections {
  private PerfectMixIngredientChoiceFragmentDirections() {
  }

  public static ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice actionPerfectMixIngredientChoiceToPerfectMixPreparationChoice(
      @NonNull MarketingFood ingredient) {
    return new ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice(ingredient);
  }

  public static class ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice implements NavDirections {
    /**
     * The raw map keyed by argument name holds the ingredient until getArguments copies it into a
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice(
        @NonNull MarketingFood ingredient) {
      if (ingredient == null) {
        throw new IllegalArgumentException("Argument \"ingredient\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ingredient", ingredient);
    }

    /**
     * This replaces the ingredient with the same null rule as the constructor and returns this for
     * chaining.
     */
    @NonNull
    public ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice setIngredient(
        @NonNull MarketingFood ingredient) {
      if (ingredient == null) {
        throw new IllegalArgumentException("Argument \"ingredient\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ingredient", ingredient);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ingredient")) {
        MarketingFood ingredient = (MarketingFood) arguments.get("ingredient");
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable. The null branch cannot be reached through this class, since null is rejected
        // on entry.
        if (Parcelable.class.isAssignableFrom(MarketingFood.class) || ingredient == null) {
          __result.putParcelable("ingredient", (Parcelable) Parcelable.class.cast(ingredient));
        } else if (Serializable.class.isAssignableFrom(MarketingFood.class)) {
          // This is the fallback used only when MarketingFood is Serializable but not Parcelable.
          __result.putSerializable("ingredient", (Serializable) Serializable.class.cast(ingredient));
        } else {
          // The failure surfaces only when the Bundle is requested, which is typically at the
          // moment of navigation.
          throw new UnsupportedOperationException(MarketingFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_perfect_mix_ingredient_choice_to_perfect_mix_preparation_choice;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MarketingFood getIngredient() {
      // This is non-null because the only writers, the constructor and setIngredient, both reject
      // null.
      return (MarketingFood) arguments.get("ingredient");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice that = (ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice) object;
      if (arguments.containsKey("ingredient") != that.arguments.containsKey("ingredient")) {
        return false;
      }
      // Equality relies on MarketingFood.equals, so two actions match only if their ingredients
      // are equal by that method.
      if (getIngredient() != null ? !getIngredient().equals(that.getIngredient()) : that.getIngredient() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for an ingredient with hash h, the result is (31 + h) * 31 + actionId, computed
      // with int overflow wrapping.
      result = 31 * result + (getIngredient() != null ? getIngredient().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPerfectMixIngredientChoiceToPerfectMixPreparationChoice(actionId=" + getActionId() + "){"
          + "ingredient=" + getIngredient()
          + "}";
    }
  }
}
