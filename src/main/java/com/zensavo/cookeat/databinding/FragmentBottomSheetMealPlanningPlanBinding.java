/*
 * Binds the fragment_bottom_sheet_meal_planning_plan layout: a ConstraintLayout root with twelve
 * required children. The children mix text, image and button views with a MaterialCalendarView, a
 * ShimmerFrameLayout and a LinearLayout. Both inflate overloads end in bind, which finds each
 * child by ID in field order and exits at the first miss. Only when all twelve are found does the
 * private constructor run, so every public field of an instance is non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zensavo.cookeat.R;

/**
 * Binding for fragment_bottom_sheet_meal_planning_plan.
 */
public final class FragmentBottomSheetMealPlanningPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemRecipeTitle;

  /**
   * Found under R.id.iv_close, an ID that FragmentDialogPurchaseListErrorBinding also looks up.
   * Each bind searches only under its own rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatButton btSave;

  /**
   * Typed as the calendar widget class, so the view under this ID must be a MaterialCalendarView.
   */
  @NonNull
  public final MaterialCalendarView cvMealPlanningCalendar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as ShimmerFrameLayout, so the layout must use that class under R.id.flShimmer for the
   * lookup to fit this field.
   */
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final AppCompatTextView tvRecipeDuration;

  @NonNull
  public final AppCompatTextView tvYieldQuantity;

  @NonNull
  public final AppCompatTextView tvRecipeYield;

  @NonNull
  public final AppCompatImageView ivRecipeImage;

  @NonNull
  public final LinearLayout llYieldInfo;

  @NonNull
  public final AppCompatImageView ivItemRecipeProduct;

  /**
   * Argument order matches the field order and the lookup order in bind.
   */
  private FragmentBottomSheetMealPlanningPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvItemRecipeTitle, @NonNull AppCompatImageView ivClose, @NonNull AppCompatButton btSave, @NonNull MaterialCalendarView cvMealPlanningCalendar, @NonNull AppCompatTextView tvTitle, @NonNull ShimmerFrameLayout flShimmer, @NonNull AppCompatTextView tvRecipeDuration, @NonNull AppCompatTextView tvYieldQuantity, @NonNull AppCompatTextView tvRecipeYield, @NonNull AppCompatImageView ivRecipeImage, @NonNull LinearLayout llYieldInfo, @NonNull AppCompatImageView ivItemRecipeProduct) {
    this.rootView = rootView;
    this.tvItemRecipeTitle = tvItemRecipeTitle;
    this.ivClose = ivClose;
    this.btSave = btSave;
    this.cvMealPlanningCalendar = cvMealPlanningCalendar;
    this.tvTitle = tvTitle;
    this.flShimmer = flShimmer;
    this.tvRecipeDuration = tvRecipeDuration;
    this.tvYieldQuantity = tvYieldQuantity;
    this.tvRecipeYield = tvRecipeYield;
    this.ivRecipeImage = ivRecipeImage;
    this.llYieldInfo = llYieldInfo;
    this.ivItemRecipeProduct = ivItemRecipeProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMealPlanningPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMealPlanningPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view; attaching is done separately
    // through addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_meal_planning_plan, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMealPlanningPlanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      // Each of the twelve steps sets id before it searches, so a break carries the first missing
      // ID. For example, if the calendar view is absent, the first three lookups succeed and id
      // equals R.id.cvMealPlanningCalendar on exit.
      id = R.id.tvItemRecipeTitle;
      AppCompatTextView tvItemRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeTitle == null) {
        break missingId;
      }

      // The underscored IDs iv_close and tv_title feed the camel-case fields ivClose and tvTitle.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btSave;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cvMealPlanningCalendar;
      MaterialCalendarView cvMealPlanningCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvMealPlanningCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.tvRecipeDuration;
      AppCompatTextView tvRecipeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDuration == null) {
        break missingId;
      }

      id = R.id.tvYieldQuantity;
      AppCompatTextView tvYieldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldQuantity == null) {
        break missingId;
      }

      id = R.id.tvRecipeYield;
      AppCompatTextView tvRecipeYield = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeYield == null) {
        break missingId;
      }

      id = R.id.ivRecipeImage;
      AppCompatImageView ivRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImage == null) {
        break missingId;
      }

      id = R.id.llYieldInfo;
      LinearLayout llYieldInfo = ViewBindings.findChildViewById(rootView, id);
      if (llYieldInfo == null) {
        break missingId;
      }

      // Final lookup: passing this check means all twelve required views exist under the root.
      id = R.id.ivItemRecipeProduct;
      AppCompatImageView ivItemRecipeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecipeProduct == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentBottomSheetMealPlanningPlanBinding((ConstraintLayout) rootView, tvItemRecipeTitle, ivClose, btSave, cvMealPlanningCalendar, tvTitle, flShimmer, tvRecipeDuration, tvYieldQuantity, tvRecipeYield, ivRecipeImage, llYieldInfo, ivItemRecipeProduct);
    }
    // Runs only after a break and names the first missing view in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
