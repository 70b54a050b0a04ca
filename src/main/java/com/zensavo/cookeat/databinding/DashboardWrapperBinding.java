/*
 * Binds the views of the dashboard_wrapper layout to typed fields, so callers can reach the
 * appliance image and state row, the recipe title, the step indicator, the six dashboard widgets
 * and their container without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root to bind
 * directly. bind resolves fourteen required ids under the root and calls the private constructor
 * only when every lookup succeeds. Otherwise it throws, naming the first id it could not find.
 * Once built, the binding holds fixed references and does no further lookups.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardAlertWidget;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardIotWidget;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardNoRecipeWidget;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardPreparationWidget;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardRemoteControlWidget;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardTransferWidget;

public final class DashboardWrapperBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind gets it by casting the passed view, so
   * the layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DashboardIotWidget clDashboardIotWidget;

  @NonNull
  public final DashboardRemoteControlWidget clDashboardRemoteControlWidget;

  @NonNull
  public final DashboardAlertWidget flDashboardErrorWidget;

  @NonNull
  public final DashboardNoRecipeWidget flDashboardNoRecipeWidget;

  @NonNull
  public final DashboardPreparationWidget flDashboardPreparationWidget;

  @NonNull
  public final FrameLayout flDashboardSpecificWidgetContainer;

  @NonNull
  public final DashboardTransferWidget flDashboardTransferWidget;

  @NonNull
  public final AppCompatImageView ivDashboardApplianceImage;

  @NonNull
  public final AppCompatImageView ivDashboardApplianceStateIcon;

  /**
   * Refers to the same object as rootView, because bind assigns both from one cast of the root
   * view; no child lookup happens for this field.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout llDashboardApplianceState;

  @NonNull
  public final AppCompatTextView tvDashboardApplianceStateName;

  @NonNull
  public final TextView tvDashboardApplianceStateText;

  @NonNull
  public final AppCompatTextView tvDashboardRecipeTitle;

  @NonNull
  public final AppCompatTextView tvDashboardStepIndicator;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private DashboardWrapperBinding(@NonNull LinearLayoutCompat rootView, @NonNull DashboardIotWidget clDashboardIotWidget,
      @NonNull DashboardRemoteControlWidget clDashboardRemoteControlWidget,
      @NonNull DashboardAlertWidget flDashboardErrorWidget,
      @NonNull DashboardNoRecipeWidget flDashboardNoRecipeWidget,
      @NonNull DashboardPreparationWidget flDashboardPreparationWidget,
      @NonNull FrameLayout flDashboardSpecificWidgetContainer,
      @NonNull DashboardTransferWidget flDashboardTransferWidget,
      @NonNull AppCompatImageView ivDashboardApplianceImage,
      @NonNull AppCompatImageView ivDashboardApplianceStateIcon,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ConstraintLayout llDashboardApplianceState,
      @NonNull AppCompatTextView tvDashboardApplianceStateName,
      @NonNull TextView tvDashboardApplianceStateText,
      @NonNull AppCompatTextView tvDashboardRecipeTitle,
      @NonNull AppCompatTextView tvDashboardStepIndicator) {
    this.rootView = rootView;
    this.clDashboardIotWidget = clDashboardIotWidget;
    this.clDashboardRemoteControlWidget = clDashboardRemoteControlWidget;
    this.flDashboardErrorWidget = flDashboardErrorWidget;
    this.flDashboardNoRecipeWidget = flDashboardNoRecipeWidget;
    this.flDashboardPreparationWidget = flDashboardPreparationWidget;
    this.flDashboardSpecificWidgetContainer = flDashboardSpecificWidgetContainer;
    this.flDashboardTransferWidget = flDashboardTransferWidget;
    this.ivDashboardApplianceImage = ivDashboardApplianceImage;
    this.ivDashboardApplianceStateIcon = ivDashboardApplianceStateIcon;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llDashboardApplianceState = llDashboardApplianceState;
    this.tvDashboardApplianceStateName = tvDashboardApplianceStateName;
    this.tvDashboardApplianceStateText = tvDashboardApplianceStateText;
    this.tvDashboardRecipeTitle = tvDashboardRecipeTitle;
    this.tvDashboardStepIndicator = tvDashboardStepIndicator;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DashboardWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the inflater build the root's layout
    // params from the parent's type. It still returns the inflated root rather than the parent, so
    // bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.dashboard_wrapper, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among the descendants of rootView in a fixed order and leaves the
   * labeled block at the first miss. Example: if the layout lacks only
   * tv_dashboard_step_indicator, the thirteen earlier lookups succeed, id holds
   * R.id.tv_dashboard_step_indicator when the block exits, and that name ends up in the exception.
   */
  @NonNull
  public static DashboardWrapperBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // the code after the block depends on this.
    int id;
    missingId: {
      id = R.id.cl_dashboard_iot_widget;
      DashboardIotWidget clDashboardIotWidget = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardIotWidget == null) {
        break missingId;
      }

      id = R.id.cl_dashboard_remote_control_widget;
      DashboardRemoteControlWidget clDashboardRemoteControlWidget = ViewBindings.findChildViewById(rootView, id);
      if (clDashboardRemoteControlWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_error_widget;
      DashboardAlertWidget flDashboardErrorWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardErrorWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_no_recipe_widget;
      DashboardNoRecipeWidget flDashboardNoRecipeWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardNoRecipeWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_preparation_widget;
      DashboardPreparationWidget flDashboardPreparationWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardPreparationWidget == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_specific_widget_container;
      FrameLayout flDashboardSpecificWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardSpecificWidgetContainer == null) {
        break missingId;
      }

      id = R.id.fl_dashboard_transfer_widget;
      DashboardTransferWidget flDashboardTransferWidget = ViewBindings.findChildViewById(rootView, id);
      if (flDashboardTransferWidget == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_appliance_image;
      AppCompatImageView ivDashboardApplianceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardApplianceImage == null) {
        break missingId;
      }

      id = R.id.iv_dashboard_appliance_state_icon;
      AppCompatImageView ivDashboardApplianceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardApplianceStateIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If rootView is not a LinearLayoutCompat, this
      // throws ClassCastException instead of the missing-view NullPointerException.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      id = R.id.ll_dashboard_appliance_state;
      ConstraintLayout llDashboardApplianceState = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardApplianceState == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_appliance_state_name;
      AppCompatTextView tvDashboardApplianceStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardApplianceStateName == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_appliance_state_text;
      TextView tvDashboardApplianceStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardApplianceStateText == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_recipe_title;
      AppCompatTextView tvDashboardRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_step_indicator;
      AppCompatTextView tvDashboardStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardStepIndicator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which keeps every @NonNull field
      // true for the life of the binding.
      return new DashboardWrapperBinding((LinearLayoutCompat) rootView, clDashboardIotWidget,
          clDashboardRemoteControlWidget, flDashboardErrorWidget, flDashboardNoRecipeWidget,
          flDashboardPreparationWidget, flDashboardSpecificWidgetContainer,
          flDashboardTransferWidget, ivDashboardApplianceImage, ivDashboardApplianceStateIcon,
          linearLayoutCompat, llDashboardApplianceState, tvDashboardApplianceStateName,
          tvDashboardApplianceStateText, tvDashboardRecipeTitle, tvDashboardStepIndicator);
    }
    // getResourceName returns the full name, for example
    // "com.zensavo.cookeat:id/tv_dashboard_recipe_title", so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break ends here, so a layout that does not match this class fails once, at bind time,
    // instead of later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
