/*
 * Holds three text views of the view_food_cooking_facet_widget layout. Its views are merged into a
 * caller's container instead of having their own root. inflate appends them to that container and
 * passes it on to bind, which finds tvCookingName, tvDescription and tvSummary by ID and stores
 * the container as the root.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_food_cooking_facet_widget.
 */
public final class ViewFoodCookingFacetWidgetBinding implements ViewBinding {
  /**
   * Typed as a plain View, since the root is whatever container the views were merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvCookingName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSummary;

  private ViewFoodCookingFacetWidgetBinding(@NonNull View rootView, @NonNull AppCompatTextView tvCookingName, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSummary) {
    this.rootView = rootView;
    this.tvCookingName = tvCookingName;
    this.tvDescription = tvDescription;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight to the parent, which is the root.
   */
  @NonNull
  public static ViewFoodCookingFacetWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating because a merge layout cannot be inflated without a container to
    // add its views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is dropped because this call attaches the views to parent, and bind then
    // searches parent.
    inflater.inflate(R.layout.view_food_cooking_facet_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFoodCookingFacetWidgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvCookingName;
      AppCompatTextView tvCookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast to View always succeeds, so no particular layout type is required of the root
      // here.
      return new ViewFoodCookingFacetWidgetBinding((View) rootView, tvCookingName, tvDescription, tvSummary);
    }
    // id names the first of the three text views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
