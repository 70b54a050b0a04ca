/*
 * Carries the one required "ingredient" argument, a MarketingFood, into and out of the
 * preparation-choice screen. Values enter through fromBundle, fromSavedStateHandle or the Builder,
 * and each of these rejects a missing or null ingredient. The value is stored in a private map
 * under the key "ingredient". toBundle and toSavedStateHandle write that key back out, choosing
 * Parcelable or Serializable storage from the runtime type of MarketingFood. equals, hashCode and
 * toString look only at that single entry.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood;

import java.io.Serializable;
import java.util.HashMap;

public class PerfectMixPreparationChoiceFragmentArgs implements NavArgs {
  /**
   * The map is untyped, and every read casts the value back to MarketingFood, so nothing but a
   * MarketingFood should ever be put under "ingredient".
   */
  private final HashMap arguments = new HashMap();

  private PerfectMixPreparationChoiceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PerfectMixPreparationChoiceFragmentArgs(HashMap argumentsMap) {
    // Entries are copied rather than the map being shared, so a Builder that keeps changing its
    // own map after build() leaves this instance untouched.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PerfectMixPreparationChoiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PerfectMixPreparationChoiceFragmentArgs __result = new PerfectMixPreparationChoiceFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal app classes such as MarketingFood when
    // the value is read below.
    bundle.setClassLoader(PerfectMixPreparationChoiceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ingredient")) {
      // If MarketingFood is neither Parcelable nor Serializable, the key is present but
      // unreadable, so this throws UnsupportedOperationException instead of returning.
      if (Parcelable.class.isAssignableFrom(MarketingFood.class) || Serializable.class.isAssignableFrom(MarketingFood.class)) {
        MarketingFood ingredient = (MarketingFood) bundle.get("ingredient");
        // A key that is present but holds null is rejected, so instances built here always hold a
        // non-null ingredient.
        if (ingredient == null) {
          throw new IllegalArgumentException("Argument \"ingredient\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("ingredient", ingredient);
      } else {
        throw new UnsupportedOperationException(MarketingFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"ingredient\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PerfectMixPreparationChoiceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PerfectMixPreparationChoiceFragmentArgs __result = new PerfectMixPreparationChoiceFragmentArgs();
    // Unlike fromBundle, there is no class loader setup or type check here; a value of another
    // type fails at the cast with ClassCastException.
    if (savedStateHandle.contains("ingredient")) {
      MarketingFood ingredient = (MarketingFood) savedStateHandle.get("ingredient");
      if (ingredient == null) {
        throw new IllegalArgumentException("Argument \"ingredient\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ingredient", ingredient);
    } else {
      throw new IllegalArgumentException("Required argument \"ingredient\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MarketingFood getIngredient() {
    // Every construction path either stores a non-null value under this key or throws, which is
    // what backs the @NonNull on this getter.
    return (MarketingFood) arguments.get("ingredient");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ingredient")) {
      MarketingFood ingredient = (MarketingFood) arguments.get("ingredient");
      // The Parcelable branch is tried first, and a null value also takes it; Serializable is used
      // only for a non-null value whose class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(MarketingFood.class) || ingredient == null) {
        __result.putParcelable("ingredient", (Parcelable) Parcelable.class.cast(ingredient));
      } else if (Serializable.class.isAssignableFrom(MarketingFood.class)) {
        __result.putSerializable("ingredient", (Serializable) Serializable.class.cast(ingredient));
      } else {
        throw new UnsupportedOperationException(MarketingFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ingredient")) {
      MarketingFood ingredient = (MarketingFood) arguments.get("ingredient");
      // The branch order matches toBundle, so a value is stored as the same kind in both
      // containers.
      if (Parcelable.class.isAssignableFrom(MarketingFood.class) || ingredient == null) {
        __result.set("ingredient", (Parcelable) Parcelable.class.cast(ingredient));
      } else if (Serializable.class.isAssignableFrom(MarketingFood.class)) {
        __result.set("ingredient", (Serializable) Serializable.class.cast(ingredient));
      } else {
        throw new UnsupportedOperationException(MarketingFood.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerfectMixPreparationChoiceFragmentArgs that = (PerfectMixPreparationChoiceFragmentArgs) object;
    // Key presence is compared first. When both sides lack the key, the null-safe comparison on
    // the next line treats the two nulls as equal.
    if (arguments.containsKey("ingredient") != that.arguments.containsKey("ingredient")) {
      return false;
    }
    if (getIngredient() != null ? !getIngredient().equals(that.getIngredient()) : that.getIngredient() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, an ingredient whose hash is 5 gives 31 * 1 + 5 = 36; a null ingredient
    // gives 31.
    result = 31 * result + (getIngredient() != null ? getIngredient().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PerfectMixPreparationChoiceFragmentArgs{"
        + "ingredient=" + getIngredient()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requiring the ingredient up front means build() can never produce an instance without one.
     */
    public Builder(@NonNull MarketingFood ingredient) {
      if (ingredient == null) {
        throw new IllegalArgumentException("Argument \"ingredient\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ingredient", ingredient);
    }

    public Builder(@NonNull PerfectMixPreparationChoiceFragmentArgs original) {
      // The original's entries are copied, so calling setIngredient on this Builder does not
      // change the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PerfectMixPreparationChoiceFragmentArgs build() {
      // The constructor copies this map, so the Builder can go on being changed and can build
      // further, independent instances.
      PerfectMixPreparationChoiceFragmentArgs result = new PerfectMixPreparationChoiceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIngredient(@NonNull MarketingFood ingredient) {
      // The same null rule as the constructor applies, so a Builder's map never holds null for
      // this key.
      if (ingredient == null) {
        throw new IllegalArgumentException("Argument \"ingredient\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ingredient", ingredient);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MarketingFood getIngredient() {
      return (MarketingFood) arguments.get("ingredient");
    }
  }
}
