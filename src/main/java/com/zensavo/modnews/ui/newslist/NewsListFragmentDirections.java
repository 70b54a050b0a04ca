/*
 * Builds the navigation directions that leave the news list: a local action to the detail screen
 * that can carry a newsArticleId, and a global detail action handed to NavGraphNewsDirections. The
 * local action keeps its argument in a map, turns it into a Bundle in getArguments, and names
 * itself by a fixed resource id.
 */
package com.zensavo.modnews.ui.newslist;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zensavo.modnews.ui.NavGraphNewsDirections;
import com.zensavo.modnews.ui.R;

import java.util.HashMap;

public class NewsListFragmentDirections {
  private NewsListFragmentDirections() {
  }

  @NonNull
  public static ActionNewsListFragmentToNewsDetailFragment actionNewsListFragmentToNewsDetailFragment(
      ) {
    // Each call returns a new action with no argument set. Callers chain setNewsArticleId on the
    // result before navigating.
    return new ActionNewsListFragmentToNewsDetailFragment();
  }

  @NonNull
  public static NavGraphNewsDirections.ActionGlobalNewsDetailFragment actionGlobalNewsDetailFragment(
      ) {
    return NavGraphNewsDirections.actionGlobalNewsDetailFragment();
  }

  public static class ActionNewsListFragmentToNewsDetailFragment implements NavDirections {
    /**
     * A key is present only after setNewsArticleId has been called, with null counting as set.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewsListFragmentToNewsDetailFragment() {
    }

    @NonNull
    public ActionNewsListFragmentToNewsDetailFragment setNewsArticleId(
        @Nullable String newsArticleId) {
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newsArticleId")) {
        String newsArticleId = (String) arguments.get("newsArticleId");
        __result.putString("newsArticleId", newsArticleId);
      } else {
        // If the id was never set an explicit null is written, so the bundle always holds the key.
        __result.putString("newsArticleId", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @IdRes
    public int getActionId() {
      return R.id.action_newsListFragment_to_newsDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getNewsArticleId() {
      return (String) arguments.get("newsArticleId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNewsListFragmentToNewsDetailFragment that = (ActionNewsListFragmentToNewsDetailFragment) object;
      // An action whose id was never set is not equal to one set to null, even though both report
      // a null id.
      if (arguments.containsKey("newsArticleId") != that.arguments.containsKey("newsArticleId")) {
        return false;
      }
      if (getNewsArticleId() != null ? !getNewsArticleId().equals(that.getNewsArticleId()) : that.getNewsArticleId() != null) {
        return false;
      }
      // The action id is the same constant for every instance of this class, so this check never
      // decides the result between two of them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
      // Adding the constant action id shifts every hash by the same amount. For a null id the
      // result is 31*(31*1+0)+actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewsListFragmentToNewsDetailFragment(actionId=" + getActionId() + "){"
          + "newsArticleId=" + getNewsArticleId()
          + "}";
    }
  }
}
