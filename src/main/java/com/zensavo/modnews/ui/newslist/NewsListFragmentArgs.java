/*
 * Holds a single optional string navigation argument, newsArticleId, in a raw HashMap keyed by
 * argument name. fromBundle and fromSavedStateHandle read it and store null when the key is
 * absent. toBundle and toSavedStateHandle always write the key back out. Builder collects the
 * value, empty or seeded from an existing instance, and build copies it into a new instance.
 */
package com.zensavo.modnews.ui.newslist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsListFragmentArgs implements NavArgs {
  /**
   * A missing key and a key mapped to null both give null from getNewsArticleId. Only equals,
   * through containsKey, tells them apart.
   */
  private final HashMap arguments = new HashMap();

  private NewsListFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private NewsListFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so a Builder reused after build cannot change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static NewsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsListFragmentArgs __result = new NewsListFragmentArgs();
    // The class loader is set before reading so the bundle unparcels with this class's loader.
    bundle.setClassLoader(NewsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsArticleId")) {
      String newsArticleId;
      newsArticleId = bundle.getString("newsArticleId");
      __result.arguments.put("newsArticleId", newsArticleId);
    } else {
      // Storing null for a missing key makes two instances read from bundles with and without the
      // key compare equal.
      __result.arguments.put("newsArticleId", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static NewsListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewsListFragmentArgs __result = new NewsListFragmentArgs();
    if (savedStateHandle.contains("newsArticleId")) {
      String newsArticleId;
      // The generic get is assigned to a String, so a value of another type under this key throws
      // ClassCastException here.
      newsArticleId = savedStateHandle.get("newsArticleId");
      __result.arguments.put("newsArticleId", newsArticleId);
    } else {
      __result.arguments.put("newsArticleId", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @Nullable
  public String getNewsArticleId() {
    return (String) arguments.get("newsArticleId");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsArticleId")) {
      String newsArticleId = (String) arguments.get("newsArticleId");
      __result.putString("newsArticleId", newsArticleId);
    } else {
      // Even an instance from an empty Builder writes an explicit null, so the bundle always
      // contains the key.
      __result.putString("newsArticleId", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("newsArticleId")) {
      String newsArticleId = (String) arguments.get("newsArticleId");
      __result.set("newsArticleId", newsArticleId);
    } else {
      __result.set("newsArticleId", null);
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
    NewsListFragmentArgs that = (NewsListFragmentArgs) object;
    // Presence is compared first. new Builder().build() and fromBundle on an empty bundle both
    // report null, yet they are not equal.
    if (arguments.containsKey("newsArticleId") != that.arguments.containsKey("newsArticleId")) {
      return false;
    }
    if (getNewsArticleId() != null ? !getNewsArticleId().equals(that.getNewsArticleId()) : that.getNewsArticleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, giving 31*1+0 = 31. Presence is ignored, which stays consistent
    // with equals.
    result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsListFragmentArgs{"
        + "newsArticleId=" + getNewsArticleId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder() {
    }

    @SuppressWarnings("unused")
    public Builder(@NonNull NewsListFragmentArgs original) {
      // The original's map is copied, so setting the id here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    @NonNull
    public NewsListFragmentArgs build() {
      NewsListFragmentArgs result = new NewsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNewsArticleId(@Nullable String newsArticleId) {
      // The key is recorded even when the value is null, and that affects equals on the built
      // instance.
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getNewsArticleId() {
      return (String) arguments.get("newsArticleId");
    }
  }
}
