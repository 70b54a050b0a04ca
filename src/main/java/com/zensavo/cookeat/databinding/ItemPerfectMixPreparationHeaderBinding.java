/*
 * Binds the item_perfect_mix_preparation_header layout, whose only required child is the text view
 * ivPerfectMixPreparationSectionTitle under a root ConstraintLayout. inflate without a parent
 * yields a detached tree, and the three-argument form may add it to a parent. Either way, bind
 * checks for the child and builds the binding.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_perfect_mix_preparation_header.
 */
public final class ItemPerfectMixPreparationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ivPerfectMixPreparationSectionTitle;

  private ItemPerfectMixPreparationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ivPerfectMixPreparationSectionTitle) {
    this.rootView = rootView;
    this.ivPerfectMixPreparationSectionTitle = ivPerfectMixPreparationSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectMixPreparationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectMixPreparationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching is decided by the branch below; passing the parent still
    // lets the inflater derive layout params for it.
    View root = inflater.inflate(R.layout.item_perfect_mix_preparation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectMixPreparationHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // With only one lookup, id can only hold R.id.ivPerfectMixPreparationSectionTitle when the
    // block is left by break.
    missingId: {
      id = R.id.ivPerfectMixPreparationSectionTitle;
      AppCompatTextView ivPerfectMixPreparationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixPreparationSectionTitle == null) {
        break missingId;
      }

      return new ItemPerfectMixPreparationHeaderBinding((ConstraintLayout) rootView, ivPerfectMixPreparationSectionTitle);
    }
    // The error is raised as a NullPointerException rather than by returning null, so callers
    // never receive a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
