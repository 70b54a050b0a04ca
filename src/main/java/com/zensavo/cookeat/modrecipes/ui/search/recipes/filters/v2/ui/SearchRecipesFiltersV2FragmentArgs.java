/*
 * Carries two navigation string arguments, "query" and "searchBodyType", in a map keyed by
 * argument name. fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException when either key is absent or when searchBodyType is null, while query
 * may be null. toBundle and toSavedStateHandle write the stored keys back out. The nested Builder
 * fills a map of its own, and build copies that map into a new instance. equals, hashCode and
 * toString all go through the getters.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchRecipesFiltersV2FragmentArgs implements NavArgs {
  /**
   * A raw map, so every read casts to String. Instances have no setters; the map is filled only
   * while a factory or the Builder constructs the instance.
   */
  private final HashMap arguments = new HashMap();

  private SearchRecipesFiltersV2FragmentArgs() {
  }

  private SearchRecipesFiltersV2FragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes made through the
    // Builder do not reach an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchRecipesFiltersV2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchRecipesFiltersV2FragmentArgs __result = new SearchRecipesFiltersV2FragmentArgs();
    // Sets the loader the Bundle uses to unparcel its values, before any key is read.
    bundle.setClassLoader(SearchRecipesFiltersV2FragmentArgs.class.getClassLoader());
    // Key presence and value are checked separately: a present "query" key holding null is
    // accepted, unlike searchBodyType.
    if (bundle.containsKey("query")) {
      String query;
      query = bundle.getString("query");
      __result.arguments.put("query", query);
    } else {
      throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("searchBodyType")) {
      String searchBodyType;
      searchBodyType = bundle.getString("searchBodyType");
      // A null value fails even when the key exists, so an instance from this factory never holds
      // a null searchBodyType.
      if (searchBodyType == null) {
        throw new IllegalArgumentException("Argument \"searchBodyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchBodyType", searchBodyType);
    } else {
      throw new IllegalArgumentException("Required argument \"searchBodyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchRecipesFiltersV2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchRecipesFiltersV2FragmentArgs __result = new SearchRecipesFiltersV2FragmentArgs();
    // Applies the same presence and null rules as fromBundle, reading through
    // SavedStateHandle.get.
    if (savedStateHandle.contains("query")) {
      String query;
      query = savedStateHandle.get("query");
      __result.arguments.put("query", query);
    } else {
      throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("searchBodyType")) {
      String searchBodyType;
      searchBodyType = savedStateHandle.get("searchBodyType");
      if (searchBodyType == null) {
        throw new IllegalArgumentException("Argument \"searchBodyType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchBodyType", searchBodyType);
    } else {
      throw new IllegalArgumentException("Required argument \"searchBodyType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getQuery() {
    // Returns null both for a stored null and for an absent key; equals checks key presence
    // separately to tell these apart.
    return (String) arguments.get("query");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchBodyType() {
    // Every construction path in this class stores a non-null value under this key, so the cast
    // result is non-null.
    return (String) arguments.get("searchBodyType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes a key only when the map holds it; a null query is still written as a present key with
    // a null value, which fromBundle accepts.
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.putString("query", query);
    }
    if (arguments.containsKey("searchBodyType")) {
      String searchBodyType = (String) arguments.get("searchBodyType");
      __result.putString("searchBodyType", searchBodyType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("query")) {
      String query = (String) arguments.get("query");
      __result.set("query", query);
    }
    if (arguments.containsKey("searchBodyType")) {
      String searchBodyType = (String) arguments.get("searchBodyType");
      __result.set("searchBodyType", searchBodyType);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchRecipesFiltersV2FragmentArgs that = (SearchRecipesFiltersV2FragmentArgs) object;
    // Key presence is compared first, then the values with null-safe equals, so two instances that
    // both hold a null query compare equal on that field.
    if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
      return false;
    }
    if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
      return false;
    }
    if (arguments.containsKey("searchBodyType") != that.arguments.containsKey("searchBodyType")) {
      return false;
    }
    if (getSearchBodyType() != null ? !getSearchBodyType().equals(that.getSearchBodyType()) : that.getSearchBodyType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null values contribute 0, matching equals treating two nulls as equal. With both values null
    // the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
    result = 31 * result + (getSearchBodyType() != null ? getSearchBodyType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchRecipesFiltersV2FragmentArgs{"
        + "query=" + getQuery()
        + ", searchBodyType=" + getSearchBodyType()
        + "}";
  }

  /**
   * Holds its own map, and build copies it, so the same Builder can be changed and built again
   * without affecting instances it produced earlier.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SearchRecipesFiltersV2FragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so a single argument can be changed.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String query, @NonNull String searchBodyType) {
      // query is stored without a check, but searchBodyType is rejected when null, the same rule
      // the factories enforce.
      this.arguments.put("query", query);
      if (searchBodyType == null) {
        throw new IllegalArgumentException("Argument \"searchBodyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchBodyType", searchBodyType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchRecipesFiltersV2FragmentArgs build() {
      SearchRecipesFiltersV2FragmentArgs result = new SearchRecipesFiltersV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setQuery(@Nullable String query) {
      this.arguments.put("query", query);
      return this;
    }

    @NonNull
    public Builder setSearchBodyType(@NonNull String searchBodyType) {
      if (searchBodyType == null) {
        throw new IllegalArgumentException("Argument \"searchBodyType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchBodyType", searchBodyType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchBodyType() {
      return (String) arguments.get("searchBodyType");
    }
  }
}
