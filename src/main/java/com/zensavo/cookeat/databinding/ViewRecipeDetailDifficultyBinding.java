/*
 * Binds the single text view of the view_recipe_detail_difficulty layout, whose views are inflated
 * straight into a parent the caller supplies. The root here is that parent, typed as a plain View.
 * inflate needs a parent and, after inflating, calls bind on the parent to find tvDifficulty. bind
 * can also be called on any view that already holds these views.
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
 * Binding for view_recipe_detail_difficulty.
 */
public final class ViewRecipeDetailDifficultyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvDifficulty;

  private ViewRecipeDetailDifficultyBinding(@NonNull View rootView, @NonNull AppCompatTextView tvDifficulty) {
    this.rootView = rootView;
    this.tvDifficulty = tvDifficulty;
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
  public static ViewRecipeDetailDifficultyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check is needed because the NonNull annotation does not stop a Java caller from
    // passing null. A merge layout cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout needs. Its return value is
    // dropped because bind searches from parent itself.
    inflater.inflate(R.layout.view_recipe_detail_difficulty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailDifficultyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvDifficulty;
      AppCompatTextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      // Any View is accepted as the root, so this cast cannot fail.
      return new ViewRecipeDetailDifficultyBinding((View) rootView, tvDifficulty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
