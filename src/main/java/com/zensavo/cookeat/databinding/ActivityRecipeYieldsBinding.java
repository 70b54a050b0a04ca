/*
 * Builds the view tree of the activity_recipe_yields layout and exposes its nine required child
 * views as fields next to the ConstraintLayout root. Both inflate overloads end in bind, and bind
 * hands its lookups to the private constructor, so every instance passes through bind. bind
 * searches under the given root for each ID in a fixed order and stops at the first one it cannot
 * find. It either returns a binding whose fields are all non-null, or throws before any binding
 * exists.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for activity_recipe_yields.
 */
public final class ActivityRecipeYieldsBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot; the child fields all point into
   * this same tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor assigns each public field exactly once from bind's lookups, so none is ever
   * null and none can be reassigned to a view outside rootView's tree.
   */
  @NonNull
  public final AppCompatImageView ivIllReproportionedYieldActivity;

  @NonNull
  public final AppCompatTextView tvYieldActivitySubtitle;

  @NonNull
  public final AppCompatTextView tvYieldActivityWarning;

  @NonNull
  public final AppCompatTextView tvYieldActivityProfile;

  @NonNull
  public final AppCompatTextView tvYieldActivityFinger;

  @NonNull
  public final AppCompatTextView tvYieldActivityCheckbox;

  @NonNull
  public final AppCompatCheckBox cbYieldActivity;

  @NonNull
  public final AppCompatButton btYieldActivityValidate;

  @NonNull
  public final Toolbar toolbarYieldActivity;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument.
   */
  private ActivityRecipeYieldsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIllReproportionedYieldActivity, @NonNull AppCompatTextView tvYieldActivitySubtitle, @NonNull AppCompatTextView tvYieldActivityWarning, @NonNull AppCompatTextView tvYieldActivityProfile, @NonNull AppCompatTextView tvYieldActivityFinger, @NonNull AppCompatTextView tvYieldActivityCheckbox, @NonNull AppCompatCheckBox cbYieldActivity, @NonNull AppCompatButton btYieldActivityValidate, @NonNull Toolbar toolbarYieldActivity) {
    this.rootView = rootView;
    this.ivIllReproportionedYieldActivity = ivIllReproportionedYieldActivity;
    this.tvYieldActivitySubtitle = tvYieldActivitySubtitle;
    this.tvYieldActivityWarning = tvYieldActivityWarning;
    this.tvYieldActivityProfile = tvYieldActivityProfile;
    this.tvYieldActivityFinger = tvYieldActivityFinger;
    this.tvYieldActivityCheckbox = tvYieldActivityCheckbox;
    this.cbYieldActivity = cbYieldActivity;
    this.btYieldActivityValidate = btYieldActivityValidate;
    this.toolbarYieldActivity = toolbarYieldActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the caller must add the returned root to a window or
   * container itself.
   */
  @NonNull
  public static ActivityRecipeYieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityRecipeYieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated view. The parent only supplies layout params, and addView below does
    // the attaching, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_recipe_yields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeYieldsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Each step sets id before its search, so a break leaves id holding the first ID that was
      // not found. For example, if tvYieldActivityWarning is absent, the first two lookups succeed
      // and id is R.id.tvYieldActivityWarning when the block exits.
      id = R.id.ivIllReproportionedYieldActivity;
      AppCompatImageView ivIllReproportionedYieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivIllReproportionedYieldActivity == null) {
        break missingId;
      }

      id = R.id.tvYieldActivitySubtitle;
      AppCompatTextView tvYieldActivitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivitySubtitle == null) {
        break missingId;
      }

      id = R.id.tvYieldActivityWarning;
      AppCompatTextView tvYieldActivityWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityWarning == null) {
        break missingId;
      }

      id = R.id.tvYieldActivityProfile;
      AppCompatTextView tvYieldActivityProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityProfile == null) {
        break missingId;
      }

      id = R.id.tvYieldActivityFinger;
      AppCompatTextView tvYieldActivityFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityFinger == null) {
        break missingId;
      }

      id = R.id.tvYieldActivityCheckbox;
      AppCompatTextView tvYieldActivityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityCheckbox == null) {
        break missingId;
      }

      id = R.id.cbYieldActivity;
      AppCompatCheckBox cbYieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (cbYieldActivity == null) {
        break missingId;
      }

      id = R.id.btYieldActivityValidate;
      AppCompatButton btYieldActivityValidate = ViewBindings.findChildViewById(rootView, id);
      if (btYieldActivityValidate == null) {
        break missingId;
      }

      id = R.id.toolbarYieldActivity;
      Toolbar toolbarYieldActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarYieldActivity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityRecipeYieldsBinding((ConstraintLayout) rootView, ivIllReproportionedYieldActivity, tvYieldActivitySubtitle, tvYieldActivityWarning, tvYieldActivityProfile, tvYieldActivityFinger, tvYieldActivityCheckbox, cbYieldActivity, btYieldActivityValidate, toolbarYieldActivity);
    }
    // Runs only after a break and turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
