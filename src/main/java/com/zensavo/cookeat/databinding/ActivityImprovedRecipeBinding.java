/*
 * View binding for the improved recipe screen: it inflates the layout or wraps an inflated root,
 * then finds the image, two texts, button and toolbar by ID. Both inflate overloads end in bind,
 * which is the only place the private constructor is called, so a binding never holds a null view.
 * Lookups run in field order and the first missing view ends binding with an exception naming its
 * resource.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for activity_improved_recipe.
 */
public final class ActivityImprovedRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIllImprovedActivity;

  @NonNull
  public final AppCompatTextView tvImprovedActivityTitle;

  @NonNull
  public final AppCompatTextView tvImprovedActivityIcon;

  @NonNull
  public final AppCompatButton btImprovedActivityValidate;

  @NonNull
  public final Toolbar toolbarImprovedActivity;

  private ActivityImprovedRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIllImprovedActivity, @NonNull AppCompatTextView tvImprovedActivityTitle, @NonNull AppCompatTextView tvImprovedActivityIcon, @NonNull AppCompatButton btImprovedActivityValidate, @NonNull Toolbar toolbarImprovedActivity) {
    this.rootView = rootView;
    this.ivIllImprovedActivity = ivIllImprovedActivity;
    this.tvImprovedActivityTitle = tvImprovedActivityTitle;
    this.tvImprovedActivityIcon = tvImprovedActivityIcon;
    this.btImprovedActivityValidate = btImprovedActivityValidate;
    this.toolbarImprovedActivity = toolbarImprovedActivity;
  }

  /**
   * The root view itself, needed for setContentView or attaching elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprovedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprovedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from that
    // parent; attachment is done by hand below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_improved_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImprovedRecipeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivIllImprovedActivity;
      // Looked up in field order, so if several views are absent, only the first one is reported.
      AppCompatImageView ivIllImprovedActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivIllImprovedActivity == null) {
        break missingId;
      }

      id = R.id.tvImprovedActivityTitle;
      AppCompatTextView tvImprovedActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovedActivityTitle == null) {
        break missingId;
      }

      id = R.id.tvImprovedActivityIcon;
      AppCompatTextView tvImprovedActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvImprovedActivityIcon == null) {
        break missingId;
      }

      id = R.id.btImprovedActivityValidate;
      AppCompatButton btImprovedActivityValidate = ViewBindings.findChildViewById(rootView, id);
      if (btImprovedActivityValidate == null) {
        break missingId;
      }

      id = R.id.toolbarImprovedActivity;
      Toolbar toolbarImprovedActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImprovedActivity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityImprovedRecipeBinding((ConstraintLayout) rootView, ivIllImprovedActivity, tvImprovedActivityTitle, tvImprovedActivityIcon, btImprovedActivityValidate, toolbarImprovedActivity);
    }
    // The resource name, in the form package:id/entry, makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
