/*
 * Binds the ingredients section of a recipe detail screen, whose views are merged straight into a
 * parent the caller supplies. Most children are plain views: a RecyclerView, a LinearLayout, two
 * ConstraintLayouts, an image view and a button. Three children are included layouts; for each,
 * bind finds the included root by ID and passes it to that layout's own binding's bind, storing
 * the nested binding. inflate needs a parent, inflates into it and then binds from it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for view_recipe_detail_ingredients.
 */
public final class ViewRecipeDetailIngredientsBinding implements ViewBinding {
  /**
   * The parent the views were merged into, kept as a plain View. getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final LinearLayout llBottomOneElement;

  /**
   * This is a nested binding, not a view. Its getRoot is the included ConstraintLayout found by
   * R.id.clWeighing, and its ivWeighing is the image inside it.
   */
  @NonNull
  public final WidgetButtonWeighingIngredientBinding clWeighing;

  @NonNull
  public final ConstraintLayout clNutritionalInfoContainer;

  /**
   * A nested binding built from the included view found by R.id.clEditAdaptation.
   */
  @NonNull
  public final WidgetButtonEditAdaptationBinding clEditAdaptation;

  /**
   * A nested binding built from the included view found by R.id.clShoppingList.
   */
  @NonNull
  public final WidgetButtonShoppingListBinding clShoppingList;

  /**
   * This lookup is separate from clShoppingList.ivShoppingList. Both use R.id.ivShoppingList, but
   * this one searches from the outer root, while the nested one searches only under the included
   * view.
   */
  @NonNull
  public final AppCompatImageView ivShoppingList;

  @NonNull
  public final AppCompatButton btNutritionalInfo;

  @NonNull
  public final ConstraintLayout clBottomMultipleElements;

  private ViewRecipeDetailIngredientsBinding(@NonNull View rootView, @NonNull RecyclerView rvIngredients, @NonNull LinearLayout llBottomOneElement, @NonNull WidgetButtonWeighingIngredientBinding clWeighing, @NonNull ConstraintLayout clNutritionalInfoContainer, @NonNull WidgetButtonEditAdaptationBinding clEditAdaptation, @NonNull WidgetButtonShoppingListBinding clShoppingList, @NonNull AppCompatImageView ivShoppingList, @NonNull AppCompatButton btNutritionalInfo, @NonNull ConstraintLayout clBottomMultipleElements) {
    this.rootView = rootView;
    this.rvIngredients = rvIngredients;
    this.llBottomOneElement = llBottomOneElement;
    this.clWeighing = clWeighing;
    this.clNutritionalInfoContainer = clNutritionalInfoContainer;
    this.clEditAdaptation = clEditAdaptation;
    this.clShoppingList = clShoppingList;
    this.ivShoppingList = ivShoppingList;
    this.btNutritionalInfo = btNutritionalInfo;
    this.clBottomMultipleElements = clBottomMultipleElements;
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
  public static ViewRecipeDetailIngredientsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, and a merge layout needs a
    // parent to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the merged views to parent. bind then searches from parent, since there is no
    // separate layout root.
    inflater.inflate(R.layout.view_recipe_detail_ingredients, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailIngredientsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // The order decides which missing ID is reported. If rvIngredients is missing, nothing else is
    // checked.
    missingId: {
      id = R.id.rvIngredients;
      RecyclerView rvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.llBottomOneElement;
      LinearLayout llBottomOneElement = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOneElement == null) {
        break missingId;
      }

      id = R.id.clWeighing;
      // This is typed as View because only its presence is checked here. The included layout's
      // bind then checks its root type and its child.
      View clWeighing = ViewBindings.findChildViewById(rootView, id);
      if (clWeighing == null) {
        break missingId;
      }
      // If the nested bind finds no ivWeighing, it throws its own NullPointerException, naming
      // that ID, before the lookups below run. A non-ConstraintLayout include root throws
      // ClassCastException.
      WidgetButtonWeighingIngredientBinding binding_clWeighing = WidgetButtonWeighingIngredientBinding.bind(clWeighing);

      id = R.id.clNutritionalInfoContainer;
      ConstraintLayout clNutritionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNutritionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.clEditAdaptation;
      View clEditAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (clEditAdaptation == null) {
        break missingId;
      }
      // Works the same as clWeighing. A failure inside the nested bind surfaces as that binding's
      // exception, not through this method's break.
      WidgetButtonEditAdaptationBinding binding_clEditAdaptation = WidgetButtonEditAdaptationBinding.bind(clEditAdaptation);

      id = R.id.clShoppingList;
      View clShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (clShoppingList == null) {
        break missingId;
      }
      // The nested bind searches only under the included view for its ivShoppingList.
      WidgetButtonShoppingListBinding binding_clShoppingList = WidgetButtonShoppingListBinding.bind(clShoppingList);

      id = R.id.ivShoppingList;
      AppCompatImageView ivShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingList == null) {
        break missingId;
      }

      id = R.id.btNutritionalInfo;
      AppCompatButton btNutritionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btNutritionalInfo == null) {
        break missingId;
      }

      id = R.id.clBottomMultipleElements;
      ConstraintLayout clBottomMultipleElements = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMultipleElements == null) {
        break missingId;
      }

      // The nested bindings are stored in place of the raw included views looked up above.
      return new ViewRecipeDetailIngredientsBinding((View) rootView, rvIngredients, llBottomOneElement, binding_clWeighing, clNutritionalInfoContainer, binding_clEditAdaptation, binding_clShoppingList, ivShoppingList, btNutritionalInfo, clBottomMultipleElements);
    }
    // This is reached only through a break, so id is the failed lookup's ID, resolved to a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
