/*
 * Collects the 27 required children of the fragment_perfect_mix_details layout, plus its
 * ConstraintLayout root, into final fields so the details screen can fill its header images,
 * ingredient texts and tips without searching the tree again. Both inflate overloads end in bind,
 * which looks the children up one by one in a fixed order. bind turns the included error section
 * into its own binding and aborts at the first absent ID. The private constructor runs only when
 * every lookup succeeds, so each view field comes from a lookup already checked for null.
 */
package com.zensavo.cookeat.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_perfect_mix_details.
 */
public final class FragmentPerfectMixDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pgPerfectMixDetails;

  /**
   * The five header image fields start here; bind checks them in this same declaration order.
   */
  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsHeaderBottomRight;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsHeaderBottomLeft;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsHeaderTopRight;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsHeaderTopLeft;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsHeaderCenter;

  /**
   * bind looks this up with R.id.ivivPerfectMixDetailsCloseScreen, so renaming that ID in the
   * layout needs the same change here.
   */
  @NonNull
  public final AppCompatImageView ivivPerfectMixDetailsCloseScreen;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsFriendIngredient;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsMainIngredient;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsTextureTips;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsIngredientOrderDrawing;

  @NonNull
  public final LinearLayout llPerfectMixDetails;

  /**
   * Holds a nested binding, not a View. bind finds the included view by ID and wraps it with
   * ViewPerfectmixIngredientErrorBinding.bind.
   */
  @NonNull
  public final ViewPerfectmixIngredientErrorBinding includePerfectMixPreparationError;

  @NonNull
  public final NestedScrollView nsvPerfectMixDetailsContent;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsTipsTitle;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsTitle;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsTextureTips;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsTips;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsAdvices;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsMainIngredient;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsFriendIngredient;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsAceIngredient;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsAceIngredient;

  /**
   * Typed as plain View, as is vPerfectMixDetailsGenerousIngredient, so callers get only View
   * methods on it.
   */
  @NonNull
  public final View vPerfectMixDetailsAceIngredient;

  @NonNull
  public final AppCompatTextView tvPerfectMixDetailsGenerousIngredient;

  @NonNull
  public final AppCompatImageView ivPerfectMixDetailsGenerousIngredient;

  @NonNull
  public final View vPerfectMixDetailsGenerousIngredient;

  /**
   * Arguments are matched purely by position. Many share the type AppCompatImageView or
   * AppCompatTextView, so swapping two of them in the call from bind would still compile and bind
   * the wrong views.
   */
  private FragmentPerfectMixDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pgPerfectMixDetails, @NonNull AppCompatImageView ivPerfectMixDetailsHeaderBottomRight, @NonNull AppCompatImageView ivPerfectMixDetailsHeaderBottomLeft, @NonNull AppCompatImageView ivPerfectMixDetailsHeaderTopRight, @NonNull AppCompatImageView ivPerfectMixDetailsHeaderTopLeft, @NonNull AppCompatImageView ivPerfectMixDetailsHeaderCenter, @NonNull AppCompatImageView ivivPerfectMixDetailsCloseScreen, @NonNull AppCompatImageView ivPerfectMixDetailsFriendIngredient, @NonNull AppCompatImageView ivPerfectMixDetailsMainIngredient, @NonNull AppCompatImageView ivPerfectMixDetailsTextureTips, @NonNull AppCompatImageView ivPerfectMixDetailsIngredientOrderDrawing, @NonNull LinearLayout llPerfectMixDetails, @NonNull ViewPerfectmixIngredientErrorBinding includePerfectMixPreparationError, @NonNull NestedScrollView nsvPerfectMixDetailsContent, @NonNull AppCompatTextView tvPerfectMixDetailsTipsTitle, @NonNull AppCompatTextView tvPerfectMixDetailsTitle, @NonNull AppCompatTextView tvPerfectMixDetailsTextureTips, @NonNull AppCompatTextView tvPerfectMixDetailsTips, @NonNull AppCompatTextView tvPerfectMixDetailsAdvices, @NonNull AppCompatTextView tvPerfectMixDetailsMainIngredient, @NonNull AppCompatTextView tvPerfectMixDetailsFriendIngredient, @NonNull AppCompatTextView tvPerfectMixDetailsAceIngredient, @NonNull AppCompatImageView ivPerfectMixDetailsAceIngredient, @NonNull View vPerfectMixDetailsAceIngredient, @NonNull AppCompatTextView tvPerfectMixDetailsGenerousIngredient, @NonNull AppCompatImageView ivPerfectMixDetailsGenerousIngredient, @NonNull View vPerfectMixDetailsGenerousIngredient) {
    // All fields are final and set only here, so a binding's references never change after bind
    // returns.
    this.rootView = rootView;
    this.pgPerfectMixDetails = pgPerfectMixDetails;
    this.ivPerfectMixDetailsHeaderBottomRight = ivPerfectMixDetailsHeaderBottomRight;
    this.ivPerfectMixDetailsHeaderBottomLeft = ivPerfectMixDetailsHeaderBottomLeft;
    this.ivPerfectMixDetailsHeaderTopRight = ivPerfectMixDetailsHeaderTopRight;
    this.ivPerfectMixDetailsHeaderTopLeft = ivPerfectMixDetailsHeaderTopLeft;
    this.ivPerfectMixDetailsHeaderCenter = ivPerfectMixDetailsHeaderCenter;
    this.ivivPerfectMixDetailsCloseScreen = ivivPerfectMixDetailsCloseScreen;
    this.ivPerfectMixDetailsFriendIngredient = ivPerfectMixDetailsFriendIngredient;
    this.ivPerfectMixDetailsMainIngredient = ivPerfectMixDetailsMainIngredient;
    this.ivPerfectMixDetailsTextureTips = ivPerfectMixDetailsTextureTips;
    this.ivPerfectMixDetailsIngredientOrderDrawing = ivPerfectMixDetailsIngredientOrderDrawing;
    this.llPerfectMixDetails = llPerfectMixDetails;
    this.includePerfectMixPreparationError = includePerfectMixPreparationError;
    this.nsvPerfectMixDetailsContent = nsvPerfectMixDetailsContent;
    this.tvPerfectMixDetailsTipsTitle = tvPerfectMixDetailsTipsTitle;
    this.tvPerfectMixDetailsTitle = tvPerfectMixDetailsTitle;
    this.tvPerfectMixDetailsTextureTips = tvPerfectMixDetailsTextureTips;
    this.tvPerfectMixDetailsTips = tvPerfectMixDetailsTips;
    this.tvPerfectMixDetailsAdvices = tvPerfectMixDetailsAdvices;
    this.tvPerfectMixDetailsMainIngredient = tvPerfectMixDetailsMainIngredient;
    this.tvPerfectMixDetailsFriendIngredient = tvPerfectMixDetailsFriendIngredient;
    this.tvPerfectMixDetailsAceIngredient = tvPerfectMixDetailsAceIngredient;
    this.ivPerfectMixDetailsAceIngredient = ivPerfectMixDetailsAceIngredient;
    this.vPerfectMixDetailsAceIngredient = vPerfectMixDetailsAceIngredient;
    this.tvPerfectMixDetailsGenerousIngredient = tvPerfectMixDetailsGenerousIngredient;
    this.ivPerfectMixDetailsGenerousIngredient = ivPerfectMixDetailsGenerousIngredient;
    this.vPerfectMixDetailsGenerousIngredient = vPerfectMixDetailsGenerousIngredient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same object bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentPerfectMixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfectMixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams suited to it.
    // attachToRoot stays false and addView below does the attaching, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_perfect_mix_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent when
    // attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static FragmentPerfectMixDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if
      // llPerfectMixDetails and tvPerfectMixDetailsTitle were both missing, the eleven lookups
      // before llPerfectMixDetails succeed, it fails twelfth, and only it is reported.
      id = R.id.pgPerfectMixDetails;
      // findChildViewById looks through the root's children and their subtrees, never at the root
      // itself, and returns the first match in child order when an ID repeats.
      ProgressBar pgPerfectMixDetails = ViewBindings.findChildViewById(rootView, id);
      if (pgPerfectMixDetails == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsHeaderBottomRight;
      AppCompatImageView ivPerfectMixDetailsHeaderBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsHeaderBottomRight == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsHeaderBottomLeft;
      AppCompatImageView ivPerfectMixDetailsHeaderBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsHeaderBottomLeft == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsHeaderTopRight;
      AppCompatImageView ivPerfectMixDetailsHeaderTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsHeaderTopRight == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsHeaderTopLeft;
      AppCompatImageView ivPerfectMixDetailsHeaderTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsHeaderTopLeft == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsHeaderCenter;
      AppCompatImageView ivPerfectMixDetailsHeaderCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsHeaderCenter == null) {
        break missingId;
      }

      id = R.id.ivivPerfectMixDetailsCloseScreen;
      AppCompatImageView ivivPerfectMixDetailsCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivivPerfectMixDetailsCloseScreen == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsFriendIngredient;
      AppCompatImageView ivPerfectMixDetailsFriendIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsFriendIngredient == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsMainIngredient;
      AppCompatImageView ivPerfectMixDetailsMainIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsMainIngredient == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsTextureTips;
      AppCompatImageView ivPerfectMixDetailsTextureTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsTextureTips == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsIngredientOrderDrawing;
      AppCompatImageView ivPerfectMixDetailsIngredientOrderDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsIngredientOrderDrawing == null) {
        break missingId;
      }

      id = R.id.llPerfectMixDetails;
      LinearLayout llPerfectMixDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectMixDetails == null) {
        break missingId;
      }

      id = R.id.includePerfectMixPreparationError;
      // Looked up as a plain View and null-checked like the others, so a missing include is
      // reported by its own ID before the nested bind runs.
      View includePerfectMixPreparationError = ViewBindings.findChildViewById(rootView, id);
      if (includePerfectMixPreparationError == null) {
        break missingId;
      }
      // The included root is handed to ViewPerfectmixIngredientErrorBinding.bind, and the binding
      // it returns, not the raw view, is what the constructor stores.
      ViewPerfectmixIngredientErrorBinding binding_includePerfectMixPreparationError = ViewPerfectmixIngredientErrorBinding.bind(includePerfectMixPreparationError);

      id = R.id.nsvPerfectMixDetailsContent;
      NestedScrollView nsvPerfectMixDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvPerfectMixDetailsContent == null) {
        break missingId;
      }

      // The lookups from here on are text, image and plain views; none is optional, so every ID
      // below must exist in the layout.
      id = R.id.tvPerfectMixDetailsTipsTitle;
      AppCompatTextView tvPerfectMixDetailsTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsTipsTitle == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsTitle;
      AppCompatTextView tvPerfectMixDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsTextureTips;
      AppCompatTextView tvPerfectMixDetailsTextureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsTextureTips == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsTips;
      AppCompatTextView tvPerfectMixDetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsTips == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsAdvices;
      AppCompatTextView tvPerfectMixDetailsAdvices = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsAdvices == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsMainIngredient;
      AppCompatTextView tvPerfectMixDetailsMainIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsMainIngredient == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsFriendIngredient;
      AppCompatTextView tvPerfectMixDetailsFriendIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsFriendIngredient == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsAceIngredient;
      AppCompatTextView tvPerfectMixDetailsAceIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsAceIngredient == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsAceIngredient;
      AppCompatImageView ivPerfectMixDetailsAceIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsAceIngredient == null) {
        break missingId;
      }

      id = R.id.vPerfectMixDetailsAceIngredient;
      // Even a plain View lookup requires presence: an absent vPerfectMixDetailsAceIngredient
      // aborts binding just as a missing text view would.
      View vPerfectMixDetailsAceIngredient = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixDetailsAceIngredient == null) {
        break missingId;
      }

      id = R.id.tvPerfectMixDetailsGenerousIngredient;
      AppCompatTextView tvPerfectMixDetailsGenerousIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectMixDetailsGenerousIngredient == null) {
        break missingId;
      }

      id = R.id.ivPerfectMixDetailsGenerousIngredient;
      AppCompatImageView ivPerfectMixDetailsGenerousIngredient = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectMixDetailsGenerousIngredient == null) {
        break missingId;
      }

      // Last lookup. If it fails, all 26 earlier views were found, but none is kept, since the
      // locals are discarded when the exception is thrown.
      id = R.id.vPerfectMixDetailsGenerousIngredient;
      View vPerfectMixDetailsGenerousIngredient = ViewBindings.findChildViewById(rootView, id);
      if (vPerfectMixDetailsGenerousIngredient == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new FragmentPerfectMixDetailsBinding((ConstraintLayout) rootView, pgPerfectMixDetails, ivPerfectMixDetailsHeaderBottomRight, ivPerfectMixDetailsHeaderBottomLeft, ivPerfectMixDetailsHeaderTopRight, ivPerfectMixDetailsHeaderTopLeft, ivPerfectMixDetailsHeaderCenter, ivivPerfectMixDetailsCloseScreen, ivPerfectMixDetailsFriendIngredient, ivPerfectMixDetailsMainIngredient, ivPerfectMixDetailsTextureTips, ivPerfectMixDetailsIngredientOrderDrawing, llPerfectMixDetails, binding_includePerfectMixPreparationError, nsvPerfectMixDetailsContent, tvPerfectMixDetailsTipsTitle, tvPerfectMixDetailsTitle, tvPerfectMixDetailsTextureTips, tvPerfectMixDetailsTips, tvPerfectMixDetailsAdvices, tvPerfectMixDetailsMainIngredient, tvPerfectMixDetailsFriendIngredient, tvPerfectMixDetailsAceIngredient, ivPerfectMixDetailsAceIngredient, vPerfectMixDetailsAceIngredient, tvPerfectMixDetailsGenerousIngredient, ivPerfectMixDetailsGenerousIngredient, vPerfectMixDetailsGenerousIngredient);
    }
    // Example: with ivPerfectMixDetailsTextureTips absent, id holds
    // R.id.ivPerfectMixDetailsTextureTips here, and getResourceName yields a name of the form
    // <package>:id/ivPerfectMixDetailsTextureTips for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name rather than
    // returned as null, so callers of inflate or bind get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
