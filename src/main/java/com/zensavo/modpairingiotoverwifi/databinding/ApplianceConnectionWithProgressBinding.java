/*
 * Plain view binding, with no data binding variables, for the appliance_connection_with_progress
 * layout. It holds the root ConstraintLayout and five children: an animation, an inner layout, a
 * progress bar and two text views. inflate never attaches during inflation; it adds the root to
 * the parent itself when asked and then hands off to bind. bind looks up every child by id and
 * builds the instance only when all five are found. Any missing view aborts with a
 * NullPointerException that names the resource.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.modpairingiotoverwifi.R;

public final class ApplianceConnectionWithProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageOrAnimation;

  @NonNull
  public final ConstraintLayout layoutAnimationStep5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressValue;

  @NonNull
  public final AppCompatTextView stepTitle;

  private ApplianceConnectionWithProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageOrAnimation,
      @NonNull ConstraintLayout layoutAnimationStep5, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressValue, @NonNull AppCompatTextView stepTitle) {
    this.rootView = rootView;
    this.imageOrAnimation = imageOrAnimation;
    this.layoutAnimationStep5 = layoutAnimationStep5;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplianceConnectionWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created with no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplianceConnectionWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs; attaching is done below instead.
    View root = inflater.inflate(R.layout.appliance_connection_with_progress, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplianceConnectionWithProgressBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path; reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.imageOrAnimation;
      // Searches the descendants of rootView for the id and returns null when there is no match.
      LottieAnimationView imageOrAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageOrAnimation == null) {
        break missingId;
      }

      id = R.id.layoutAnimationStep5;
      ConstraintLayout layoutAnimationStep5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimationStep5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressValue;
      AppCompatTextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new ApplianceConnectionWithProgressBinding((ConstraintLayout) rootView,
          imageOrAnimation, layoutAnimationStep5, progressBar, progressValue, stepTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, which makes the missing
    // view easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
