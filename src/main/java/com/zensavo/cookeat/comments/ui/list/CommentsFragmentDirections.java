/*
 * Describes the single navigation action from the comments list to the write-comment screen. The
 * action carries one required, non-null recipe functional id. The static factory builds it.
 * NavController then reads getActionId for the destination resource and getArguments for the
 * Bundle it passes along. equals and hashCode cover both the id argument and the action id.
 */
package com.zensavo.cookeat.comments.ui.list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.R;

import java.util.HashMap;

public class CommentsFragmentDirections {
  private CommentsFragmentDirections() {
  }

  @NonNull
  public static ActionCommentsFragmentToWriteCommentFragment actionCommentsFragmentToWriteCommentFragment(
      @NonNull String recipeFunctionalId) {
    return new ActionCommentsFragmentToWriteCommentFragment(recipeFunctionalId);
  }

  public static class ActionCommentsFragmentToWriteCommentFragment implements NavDirections {
    /**
     * Raw map from argument name to value, converted into a Bundle on each getArguments call.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCommentsFragmentToWriteCommentFragment(
        @NonNull String recipeFunctionalId) {
      if (recipeFunctionalId == null) {
        throw new IllegalArgumentException("Argument \"recipeFunctionalId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeFunctionalId", recipeFunctionalId);
    }

    /**
     * Replaces the id after construction with the same null check, returning this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCommentsFragmentToWriteCommentFragment setRecipeFunctionalId(
        @NonNull String recipeFunctionalId) {
      if (recipeFunctionalId == null) {
        throw new IllegalArgumentException("Argument \"recipeFunctionalId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeFunctionalId", recipeFunctionalId);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so a caller that alters it does not change this action.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("recipeFunctionalId")) {
        String recipeFunctionalId = (String) arguments.get("recipeFunctionalId");
        __result.putString("recipeFunctionalId", recipeFunctionalId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_commentsFragment_to_writeCommentFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getRecipeFunctionalId() {
      return (String) arguments.get("recipeFunctionalId");
    }

    /**
     * Two actions match only when they share the id argument and the action resource id; hashCode
     * folds the same two values with multiplier 31.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCommentsFragmentToWriteCommentFragment that = (ActionCommentsFragmentToWriteCommentFragment) object;
      if (arguments.containsKey("recipeFunctionalId") != that.arguments.containsKey("recipeFunctionalId")) {
        return false;
      }
      if (getRecipeFunctionalId() != null ? !getRecipeFunctionalId().equals(that.getRecipeFunctionalId()) : that.getRecipeFunctionalId() != null) {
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
      result = 31 * result + (getRecipeFunctionalId() != null ? getRecipeFunctionalId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the resource id number first and then the argument, both read through the getters.
     */
    @Override
    public String toString() {
      return "ActionCommentsFragmentToWriteCommentFragment(actionId=" + getActionId() + "){"
          + "recipeFunctionalId=" + getRecipeFunctionalId()
          + "}";
    }
  }
}
