/*
 * Holds two optional string navigation arguments, newsArticleId and applianceDomain, in a raw
 * HashMap keyed by argument name. fromBundle and fromSavedStateHandle read them and store null for
 * any absent key, so both keys exist in instances made that way. toBundle and toSavedStateHandle
 * write them back out. Builder gathers values, either empty or seeded from an existing instance,
 * and build copies them into a new instance. equals compares both whether each key is present and
 * its value.
 */
package com.zensavo.modnews.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsDetailFragmentArgs implements NavArgs {
  /**
   * Whether a key is missing or maps to null only matters to equals, which checks containsKey. The
   * getters return null in both cases.
   */
  private final HashMap arguments = new HashMap();

  private NewsDetailFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private NewsDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static NewsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsDetailFragmentArgs __result = new NewsDetailFragmentArgs();
    // The class loader is set before any read so that unparcelling the bundle uses this class's
    // loader.
    bundle.setClassLoader(NewsDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsArticleId")) {
      String newsArticleId;
      newsArticleId = bundle.getString("newsArticleId");
      __result.arguments.put("newsArticleId", newsArticleId);
    } else {
      // A missing key is stored as null, not left out. Two instances read from bundles with and
      // without the key therefore compare equal.
      __result.arguments.put("newsArticleId", null);
    }
    if (bundle.containsKey("applianceDomain")) {
      String applianceDomain;
      applianceDomain = bundle.getString("applianceDomain");
      __result.arguments.put("applianceDomain", applianceDomain);
    } else {
      __result.arguments.put("applianceDomain", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static NewsDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewsDetailFragmentArgs __result = new NewsDetailFragmentArgs();
    if (savedStateHandle.contains("newsArticleId")) {
      String newsArticleId;
      // get is generic, so a non-String value stored under this key throws ClassCastException on
      // this assignment.
      newsArticleId = savedStateHandle.get("newsArticleId");
      __result.arguments.put("newsArticleId", newsArticleId);
    } else {
      __result.arguments.put("newsArticleId", null);
    }
    if (savedStateHandle.contains("applianceDomain")) {
      String applianceDomain;
      applianceDomain = savedStateHandle.get("applianceDomain");
      __result.arguments.put("applianceDomain", applianceDomain);
    } else {
      __result.arguments.put("applianceDomain", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @Nullable
  public String getNewsArticleId() {
    return (String) arguments.get("newsArticleId");
  }

  @SuppressWarnings("unused")
  @Nullable
  public String getApplianceDomain() {
    return (String) arguments.get("applianceDomain");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance from an empty Builder has no key, yet an explicit null is still written, so the
    // returned bundle always holds both keys.
    if (arguments.containsKey("newsArticleId")) {
      String newsArticleId = (String) arguments.get("newsArticleId");
      __result.putString("newsArticleId", newsArticleId);
    } else {
      __result.putString("newsArticleId", null);
    }
    if (arguments.containsKey("applianceDomain")) {
      String applianceDomain = (String) arguments.get("applianceDomain");
      __result.putString("applianceDomain", applianceDomain);
    } else {
      __result.putString("applianceDomain", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // As with toBundle, both keys are always set on the new handle, with null standing in for a
    // missing one.
    if (arguments.containsKey("newsArticleId")) {
      String newsArticleId = (String) arguments.get("newsArticleId");
      __result.set("newsArticleId", newsArticleId);
    } else {
      __result.set("newsArticleId", null);
    }
    if (arguments.containsKey("applianceDomain")) {
      String applianceDomain = (String) arguments.get("applianceDomain");
      __result.set("applianceDomain", applianceDomain);
    } else {
      __result.set("applianceDomain", null);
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
    NewsDetailFragmentArgs that = (NewsDetailFragmentArgs) object;
    // Presence is compared before value. An instance from new Builder().build() and one from
    // fromBundle on an empty bundle both return null from the getter, but they are not equal.
    if (arguments.containsKey("newsArticleId") != that.arguments.containsKey("newsArticleId")) {
      return false;
    }
    if (getNewsArticleId() != null ? !getNewsArticleId().equals(that.getNewsArticleId()) : that.getNewsArticleId() != null) {
      return false;
    }
    if (arguments.containsKey("applianceDomain") != that.arguments.containsKey("applianceDomain")) {
      return false;
    }
    if (getApplianceDomain() != null ? !getApplianceDomain().equals(that.getApplianceDomain()) : that.getApplianceDomain() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each null contributes 0. With both arguments null the result is 31*(31*1+0)+0 = 961. Key
    // presence is ignored here, which still agrees with equals.
    result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
    result = 31 * result + (getApplianceDomain() != null ? getApplianceDomain().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsDetailFragmentArgs{"
        + "newsArticleId=" + getNewsArticleId()
        + ", applianceDomain=" + getApplianceDomain()
        + "}";
  }

  /**
   * Setters record the key even for a null value. After setNewsArticleId(null) the built instance
   * therefore counts as having that key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder() {
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull NewsDetailFragmentArgs original) {
      // Starts from a copy of the original's map, so setting values here never changes the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    @NonNull
    public NewsDetailFragmentArgs build() {
      // The constructor copies the map, so further setter calls on this Builder do not affect a
      // result already returned.
      NewsDetailFragmentArgs result = new NewsDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNewsArticleId(@Nullable String newsArticleId) {
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @NonNull
    public Builder setApplianceDomain(@Nullable String applianceDomain) {
      this.arguments.put("applianceDomain", applianceDomain);
      return this;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getNewsArticleId() {
      return (String) arguments.get("newsArticleId");
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getApplianceDomain() {
      return (String) arguments.get("applianceDomain");
    }
  }
}
