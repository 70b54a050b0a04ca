/*
 * Builds the navigation request that opens the news detail destination with an optional article
 * id. The static factory returns a fresh action object; the caller chains setNewsArticleId, then
 * the navigation library reads getActionId and getArguments. The argument is kept in a private
 * map, so equals, hashCode and toString see the same value that goes into the bundle.
 */
package com.zensavo.modnews.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphNewsDirections {
  private NavGraphNewsDirections() {}

  @NonNull
  public static ActionGlobalNewsDetailFragment actionGlobalNewsDetailFragment() {
    return new ActionGlobalNewsDetailFragment();
  }

  public static class ActionGlobalNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNewsDetailFragment() {}

    @NonNull
    public ActionGlobalNewsDetailFragment setNewsArticleId(@Nullable String newsArticleId) {
      // Storing null still marks the key as present, and equals checks presence separately from
      // the value.
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If setNewsArticleId was never called, the key is still written with a null value, so the
      // receiving side finds "newsArticleId" in the bundle either way.
      if (arguments.containsKey("newsArticleId")) {
        String newsArticleId = (String) arguments.get("newsArticleId");
        __result.putString("newsArticleId", newsArticleId);
      }
      else {
        __result.putString("newsArticleId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_newsDetailFragment;
    }

    @Nullable
    public String getNewsArticleId() {
      return (String) arguments.get("newsArticleId");
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if(object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalNewsDetailFragment that = (ActionGlobalNewsDetailFragment) object;
      // Presence is compared first, so an action whose id was set to null is not equal to one
      // whose id was never set, even though both getters return null.
      if (arguments.containsKey("newsArticleId") != that.arguments.containsKey("newsArticleId")) {
        return false;
      }
      if (getNewsArticleId() != null ? !getNewsArticleId().equals(that.getNewsArticleId()) : that.getNewsArticleId() != null) {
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
      // Only the value is hashed, not its presence, so those two unequal actions share a hash,
      // which the equals/hashCode contract allows. With a null id: 31 * 1 + 0 = 31, then 31 * 31 +
      // actionId.
      result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNewsDetailFragment(actionId=" + getActionId() + "){" +
          "newsArticleId=" + getNewsArticleId() +
          "}";
    }
  }
}
