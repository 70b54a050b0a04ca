/*
 * Binds the weighing widget layout, whose buttons, frames, icons, Bluetooth state row, weight text
 * and WeighingProgressView become typed fields. Like the state box, it is inflated directly into a
 * required parent, which then serves as the root that bind searches. bind resolves eleven children
 * in a fixed order and stops at the first one that is absent, so the exception names the earliest
 * missing view in that order.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.widget.wheel.weighing.WeighingProgressView;

import org.jetbrains.annotations.NotNull;

public final class ViewWeighingWidgetBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever was passed to bind. Through inflate it is the
   * parent container, not a view from this layout.
   */
  @NotNull
  private final View rootView;

  @NotNull
  public final AppCompatButton btConnect;

  @NotNull
  public final AppCompatButton btRedo;

  @NotNull
  public final AppCompatButton btValidation;

  @NotNull
  public final FrameLayout flButtons;

  @NotNull
  public final FrameLayout flWeighingInfo;

  @NotNull
  public final AppCompatImageView ivBluetooth;

  @NotNull
  public final AppCompatImageView ivWeighingValidated;

  @NotNull
  public final LinearLayout llBleState;

  /**
   * bind retrieves this custom view with the generic lookup. A view under main_widget of a
   * different class therefore fails with a ClassCastException at the assignment, not with the
   * missing-view exception.
   */
  @NotNull
  public final WeighingProgressView mainWidget;

  @NotNull
  public final AppCompatTextView tvBleState;

  @NotNull
  public final AppCompatTextView tvWeight;

  private ViewWeighingWidgetBinding(@NotNull View rootView, @NotNull AppCompatButton btConnect,
      @NotNull AppCompatButton btRedo, @NotNull AppCompatButton btValidation,
      @NotNull FrameLayout flButtons, @NotNull FrameLayout flWeighingInfo,
      @NotNull AppCompatImageView ivBluetooth, @NotNull AppCompatImageView ivWeighingValidated,
      @NotNull LinearLayout llBleState, @NotNull WeighingProgressView mainWidget,
      @NotNull AppCompatTextView tvBleState, @NotNull AppCompatTextView tvWeight) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.btRedo = btRedo;
    this.btValidation = btValidation;
    this.flButtons = flButtons;
    this.flWeighingInfo = flWeighingInfo;
    this.ivBluetooth = ivBluetooth;
    this.ivWeighingValidated = ivWeighingValidated;
    this.llBleState = llBleState;
    this.mainWidget = mainWidget;
    this.tvBleState = tvBleState;
    this.tvWeight = tvWeight;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewWeighingWidgetBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    // Parent is required here because the layout is inflated into it and it becomes the root. Null
    // is rejected up front, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the layout to parent and ignores the returned view, unlike the unattached
    // inflate used by the other bindings here. bind then searches parent for the children.
    inflater.inflate(R.layout.view_weighing_widget, parent);
    return ViewWeighingWidgetBinding.bind(parent);
  }

  @NotNull
  public static ViewWeighingWidgetBinding bind(@NotNull View rootView) {
    // Each lookup stores its id so that the first missing child can be reported.
    int id;
    // Lookups run in order from bt_connect to tv_weight, and the first null breaks out with id
    // left at that view. For example, if both fl_buttons and tv_weight were absent, the message
    // would name fl_buttons. The break happens at the fourth lookup, so tv_weight is never tried.
    missingId: {
      id = R.id.bt_connect;
      AppCompatButton btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.bt_redo;
      AppCompatButton btRedo = ViewBindings.findChildViewById(rootView, id);
      if (btRedo == null) {
        break missingId;
      }

      id = R.id.bt_validation;
      AppCompatButton btValidation = ViewBindings.findChildViewById(rootView, id);
      if (btValidation == null) {
        break missingId;
      }

      id = R.id.fl_buttons;
      FrameLayout flButtons = ViewBindings.findChildViewById(rootView, id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.fl_weighing_info;
      FrameLayout flWeighingInfo = ViewBindings.findChildViewById(rootView, id);
      if (flWeighingInfo == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      AppCompatImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_weighing_validated;
      AppCompatImageView ivWeighingValidated = ViewBindings.findChildViewById(rootView, id);
      if (ivWeighingValidated == null) {
        break missingId;
      }

      id = R.id.ll_ble_state;
      LinearLayout llBleState = ViewBindings.findChildViewById(rootView, id);
      if (llBleState == null) {
        break missingId;
      }

      id = R.id.main_widget;
      WeighingProgressView mainWidget = ViewBindings.findChildViewById(rootView, id);
      if (mainWidget == null) {
        break missingId;
      }

      id = R.id.tv_ble_state;
      AppCompatTextView tvBleState = ViewBindings.findChildViewById(rootView, id);
      if (tvBleState == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so every field of the new binding is
      // non-null.
      return new ViewWeighingWidgetBinding(rootView, btConnect, btRedo, btValidation, flButtons,
          flWeighingInfo, ivBluetooth, ivWeighingValidated, llBleState, mainWidget, tvBleState,
          tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
