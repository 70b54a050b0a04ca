/*
 * Binds the item_search_focus_recipe_history layout: three text views and four image views under a
 * root ConstraintLayout. inflate creates the view tree and passes it to bind, which looks up the
 * seven children one by one in the order of the constructor's parameters. Any missing child stops
 * the lookups and raises an error naming it. Otherwise every field is set and, being final, never
 * changes afterwards.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for item_search_focus_recipe_history.
 */
public final class ItemSearchFocusRecipeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatImageView ivSearchFocusRecipeHistoryThumbnail;

  @NonNull
  public final AppCompatImageView ivSearchFocusRecipeHistoryDevice;

  @NonNull
  public final AppCompatImageView ivSearchFocusRecipeHistoryStar;

  @NonNull
  public final AppCompatImageView ivSearchFocusRecipeHistoryDuration;

  /**
   * Arguments are positional and several share a type. Swapping two AppCompatTextView or two
   * AppCompatImageView arguments would still compile but bind the wrong views, so bind passes them
   * in declaration order.
   */
  private ItemSearchFocusRecipeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvStar, @NonNull AppCompatTextView tvDuration, @NonNull AppCompatImageView ivSearchFocusRecipeHistoryThumbnail, @NonNull AppCompatImageView ivSearchFocusRecipeHistoryDevice, @NonNull AppCompatImageView ivSearchFocusRecipeHistoryStar, @NonNull AppCompatImageView ivSearchFocusRecipeHistoryDuration) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvStar = tvStar;
    this.tvDuration = tvDuration;
    this.ivSearchFocusRecipeHistoryThumbnail = ivSearchFocusRecipeHistoryThumbnail;
    this.ivSearchFocusRecipeHistoryDevice = ivSearchFocusRecipeHistoryDevice;
    this.ivSearchFocusRecipeHistoryStar = ivSearchFocusRecipeHistoryStar;
    this.ivSearchFocusRecipeHistoryDuration = ivSearchFocusRecipeHistoryDuration;
  }

  /**
   * getRoot returns the same ConstraintLayout that bind received, so adding this item to a list or
   * screen uses that object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFocusRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFocusRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The branch below then adds it only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_search_focus_recipe_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFocusRecipeHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The lookup order decides which ID an error reports. Text views are checked before image
    // views, so a layout lacking both tvDuration and ivSearchFocusRecipeHistoryThumbnail fails on
    // R.id.tvDuration.
    missingId: {
      // The ID here is tv_title while the field is tvTitle.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvStar;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.ivSearchFocusRecipeHistoryThumbnail;
      AppCompatImageView ivSearchFocusRecipeHistoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFocusRecipeHistoryThumbnail == null) {
        break missingId;
      }

      id = R.id.ivSearchFocusRecipeHistoryDevice;
      AppCompatImageView ivSearchFocusRecipeHistoryDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFocusRecipeHistoryDevice == null) {
        break missingId;
      }

      id = R.id.ivSearchFocusRecipeHistoryStar;
      AppCompatImageView ivSearchFocusRecipeHistoryStar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFocusRecipeHistoryStar == null) {
        break missingId;
      }

      id = R.id.ivSearchFocusRecipeHistoryDuration;
      AppCompatImageView ivSearchFocusRecipeHistoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFocusRecipeHistoryDuration == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so none of the final fields is null.
      return new ItemSearchFocusRecipeHistoryBinding((ConstraintLayout) rootView, tvTitle, tvStar, tvDuration, ivSearchFocusRecipeHistoryThumbnail, ivSearchFocusRecipeHistoryDevice, ivSearchFocusRecipeHistoryStar, ivSearchFocusRecipeHistoryDuration);
    }
    // id still holds the ID of the lookup that failed, since each step overwrites it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
