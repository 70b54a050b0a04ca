/*
 * Binds header_selected_ingredient, whose views are inflated into a caller-supplied parent and
 * attached to it immediately. The binding's root is that parent, and bind searches it for the
 * weighing button and then the RecyclerView, throwing with the id name when either is absent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class HeaderSelectedIngredientBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever was passed to bind, which in the inflate path is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton btnWeighing;

  @NonNull
  public final RecyclerView rvRecipesSelectedIngredients;

  private HeaderSelectedIngredientBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton btnWeighing,
      @NonNull RecyclerView rvRecipesSelectedIngredients) {
    this.rootView = rootView;
    this.btnWeighing = btnWeighing;
    this.rvRecipesSelectedIngredients = rvRecipesSelectedIngredients;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload; parent is required because the inflated views are attached to
   * it at once.
   */
  @NonNull
  public static HeaderSelectedIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_selected_ingredient, parent);
    // Lookups run over the whole parent, so both ids must resolve somewhere beneath it.
    return bind(parent);
  }

  @NonNull
  public static HeaderSelectedIngredientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_weighing;
      AppCompatImageButton btnWeighing = ViewBindings.findChildViewById(rootView, id);
      if (btnWeighing == null) {
        break missingId;
      }

      id = R.id.rv_recipes_selected_ingredients;
      RecyclerView rvRecipesSelectedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesSelectedIngredients == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View subtype is accepted as the root.
      return new HeaderSelectedIngredientBinding(rootView, btnWeighing, rvRecipesSelectedIngredients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
