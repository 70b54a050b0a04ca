/*
 * Builds the navigation requests for the tablet news tab: one opens the empty detail placeholder,
 * and the other opens the news detail with an optional article id and appliance domain. Both
 * setters write into one private map, and getArguments, equals, hashCode and toString all read
 * from it. The caller sets the arguments first and then passes the object to the navigation
 * library, which uses getActionId and getArguments.
 */
package com.zensavo.modnews.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphNewsTabDirections {
  private NavGraphNewsTabDirections() {}

  /**
   * The placeholder action takes no arguments, so the library's action-only type is enough and
   * nothing needs to be set.
   */
  @NonNull
  public static NavDirections actionGlobalNewsDetailEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_newsDetailEmptyFragment);
  }

  @NonNull
  public static ActionGlobalNewsDetailFragment actionGlobalNewsDetailFragment() {
    return new ActionGlobalNewsDetailFragment();
  }

  public static class ActionGlobalNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalNewsDetailFragment() {}

    @NonNull
    public ActionGlobalNewsDetailFragment setNewsArticleId(@Nullable String newsArticleId) {
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @NonNull
    public ActionGlobalNewsDetailFragment setApplianceDomain(@Nullable String applianceDomain) {
      // This works like setNewsArticleId: a null value still counts as set when equals checks
      // presence.
      this.arguments.put("applianceDomain", applianceDomain);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each argument is handled on its own. A missing key is written as null, so the bundle
      // always holds both keys whichever setters were called.
      if (arguments.containsKey("newsArticleId")) {
        String newsArticleId = (String) arguments.get("newsArticleId");
        __result.putString("newsArticleId", newsArticleId);
      }
      else {
        __result.putString("newsArticleId", null);
      }
      if (arguments.containsKey("applianceDomain")) {
        String applianceDomain = (String) arguments.get("applianceDomain");
        __result.putString("applianceDomain", applianceDomain);
      }
      else {
        __result.putString("applianceDomain", null);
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

    @Nullable
    public String getApplianceDomain() {
      return (String) arguments.get("applianceDomain");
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
      // For each argument, presence is checked before value, in the same order as getArguments:
      // the article id first, then the domain. Setting a value to null is therefore different from
      // never setting it.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each null value counts as 0 and the action id is added last. With both values null: 31 * 1
      // + 0 = 31, then 31 * 31 + 0 = 961, then 961 * 31 + actionId. Presence is not hashed, so
      // actions that differ only in set-to-null versus unset get the same hash.
      result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
      result = 31 * result + (getApplianceDomain() != null ? getApplianceDomain().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNewsDetailFragment(actionId=" + getActionId() + "){" +
          "newsArticleId=" + getNewsArticleId() +
          ", applianceDomain=" + getApplianceDomain() +
          "}";
    }
  }
}
