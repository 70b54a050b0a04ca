/*
 * Holds the two navigation arguments of the V2 recipe search fragment in a map and converts them
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle require both
 * keys to be present. The query value may be null, but the search body type must not be. Builder
 * creates new argument sets or edited copies of existing ones, and build copies its map into a
 * fresh instance. equals and hashCode compare the stored values.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchRecipesV2FragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "argument_query" and "argument_searchBodyType"; values are read back with
   * String casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factory methods, which fill the map themselves.
   */
  private SearchRecipesV2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchRecipesV2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchRecipesV2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchRecipesV2FragmentArgs __result = new SearchRecipesV2FragmentArgs();
    // Sets the class loader before any read so the bundle unparcels its values with this class's
    // loader.
    bundle.setClassLoader(SearchRecipesV2FragmentArgs.class.getClassLoader());
    // Only the key's presence is required; a key mapped to null is accepted as a null query.
    if (bundle.containsKey("argument_query")) {
      String argumentQuery;
      argumentQuery = bundle.getString("argument_query");
      __result.arguments.put("argument_query", argumentQuery);
    } else {
      throw new IllegalArgumentException("Required argument \"argument_query\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("argument_searchBodyType")) {
      String argumentSearchBodyType;
      argumentSearchBodyType = bundle.getString("argument_searchBodyType");
      // A missing key and a null value both fail, with different messages.
      if (argumentSearchBodyType == null) {
        throw new IllegalArgumentException("Argument \"argument_searchBodyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argument_searchBodyType", argumentSearchBodyType);
    } else {
      throw new IllegalArgumentException("Required argument \"argument_searchBodyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchRecipesV2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchRecipesV2FragmentArgs __result = new SearchRecipesV2FragmentArgs();
    // Applies the same presence and null rules as fromBundle.
    if (savedStateHandle.contains("argument_query")) {
      String argumentQuery;
      argumentQuery = savedStateHandle.get("argument_query");
      __result.arguments.put("argument_query", argumentQuery);
    } else {
      throw new IllegalArgumentException("Required argument \"argument_query\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("argument_searchBodyType")) {
      String argumentSearchBodyType;
      argumentSearchBodyType = savedStateHandle.get("argument_searchBodyType");
      if (argumentSearchBodyType == null) {
        throw new IllegalArgumentException("Argument \"argument_searchBodyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("argument_searchBodyType", argumentSearchBodyType);
    } else {
      throw new IllegalArgumentException("Required argument \"argument_searchBodyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgumentQuery() {
    // Returns null both when the query was stored as null and when the key is absent.
    return (String) arguments.get("argument_query");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgumentSearchBodyType() {
    // No null check here; the value was checked on every path that stores it.
    return (String) arguments.get("argument_searchBodyType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writes only keys present in the map, so a null query is kept as a key with a null value, and
    // fromBundle accepts it again on a round trip.
    if (arguments.containsKey("argument_query")) {
      String argumentQuery = (String) arguments.get("argument_query");
      __outBundle.putString("argument_query", argumentQuery);
    }
    if (arguments.containsKey("argument_searchBodyType")) {
      String argumentSearchBodyType = (String) arguments.get("argument_searchBodyType");
      __outBundle.putString("argument_searchBodyType", argumentSearchBodyType);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and presence rule.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("argument_query")) {
      String argumentQuery = (String) arguments.get("argument_query");
      __outSavedStateHandle.set("argument_query", argumentQuery);
    }
    if (arguments.containsKey("argument_searchBodyType")) {
      String argumentSearchBodyType = (String) arguments.get("argument_searchBodyType");
      __outSavedStateHandle.set("argument_searchBodyType", argumentSearchBodyType);
    }
    return __outSavedStateHandle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SearchRecipesV2FragmentArgs that = (SearchRecipesV2FragmentArgs) object;
    // Key presence is compared separately from value, so an absent query and a query stored as
    // null are not equal.
    if (arguments.containsKey("argument_query") != that.arguments.containsKey("argument_query")) {
      return false;
    }
    // Null-aware comparison: two null queries match, and a null query never matches a non-null
    // one.
    if (getArgumentQuery() != null ? !getArgumentQuery().equals(that.getArgumentQuery()) : that.getArgumentQuery() != null) {
      return false;
    }
    if (arguments.containsKey("argument_searchBodyType") != that.arguments.containsKey("argument_searchBodyType")) {
      return false;
    }
    if (getArgumentSearchBodyType() != null ? !getArgumentSearchBodyType().equals(that.getArgumentSearchBodyType()) : that.getArgumentSearchBodyType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both values with multiplier 31. For example, with a null query and body type "x",
    // the result is 31 * (31 * 1 + 0) + 120 = 1081.
    int result = 1;
    result = 31 * result + (getArgumentQuery() != null ? getArgumentQuery().hashCode() : 0);
    result = 31 * result + (getArgumentSearchBodyType() != null ? getArgumentSearchBodyType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchRecipesV2FragmentArgs{"
        + "argumentQuery=" + getArgumentQuery()
        + ", argumentSearchBodyType=" + getArgumentSearchBodyType()
        + "}";
  }

  /**
   * Mutable companion used to create arguments from scratch or to change a copy of existing ones.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchRecipesV2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String argumentQuery, @NonNull String argumentSearchBodyType) {
      this.arguments.put("argument_query", argumentQuery);
      // The query is stored before this check, but a throw here discards the half-built builder
      // anyway.
      if (argumentSearchBodyType == null) {
        throw new IllegalArgumentException("Argument \"argument_searchBodyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument_searchBodyType", argumentSearchBodyType);
    }

    @NonNull
    public SearchRecipesV2FragmentArgs build() {
      // Each build copies the current map, so the builder can be edited and built again.
      SearchRecipesV2FragmentArgs result = new SearchRecipesV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgumentQuery(@Nullable String argumentQuery) {
      this.arguments.put("argument_query", argumentQuery);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgumentSearchBodyType(@NonNull String argumentSearchBodyType) {
      // Rejects null the same way the two-argument constructor does.
      if (argumentSearchBodyType == null) {
        throw new IllegalArgumentException("Argument \"argument_searchBodyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argument_searchBodyType", argumentSearchBodyType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgumentQuery() {
      // Reads the builder's own map, reflecting setters called since construction.
      return (String) arguments.get("argument_query");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgumentSearchBodyType() {
      return (String) arguments.get("argument_searchBodyType");
    }
  }
}
