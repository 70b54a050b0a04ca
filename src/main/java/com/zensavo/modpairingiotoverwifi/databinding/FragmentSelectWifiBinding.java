/*
 * Gives typed access to the password and network-name fields and to the view for picking another
 * network in fragment_select_wifi, and holds a SelectWifiViewModel for the layout's expressions.
 * Storing the view model is left to the abstract setViewModel in the concrete subclass;
 * getViewModel only reads the protected field. The inflate overloads without a component use
 * DataBindingUtil's default component and reach inflateInternal with this layout's id, and bind
 * handles views that are already inflated.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.SelectWifiViewModel;

/**
 * Typed fields for fragment_select_wifi and its view model. The concrete subclass supplies the views.
 */
public abstract class FragmentSelectWifiBinding extends ViewDataBinding {
  /**
   * The password input; the binding exposes it but does not read or mask its text here.
   */
  @NonNull
  public final AppCompatEditText password;

  /**
   * A FrameLayout container; any click handling on it is set up outside this type.
   */
  @NonNull
  public final FrameLayout selectAnotherWifiNetwork;

  @NonNull
  public final AppCompatEditText wifiNameEditable;

  @Bindable
  protected SelectWifiViewModel mViewModel;

  /**
   * Takes the three views in the order password, selectAnotherWifiNetwork, wifiNameEditable, and
   * the subclass must pass them in that order.
   */
  protected FragmentSelectWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText password, FrameLayout selectAnotherWifiNetwork,
      AppCompatEditText wifiNameEditable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.selectAnotherWifiNetwork = selectAnotherWifiNetwork;
    this.wifiNameEditable = wifiNameEditable;
  }

  /**
   * The subclass decides how the view model is stored and how a rebind is triggered.
   */
  public abstract void setViewModel(@Nullable SelectWifiViewModel viewModel);

  @Nullable
  public SelectWifiViewModel getViewModel() {
    // Returns whatever was last stored, or null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the result is not
    // attached to it.
    return ViewDataBinding.<FragmentSelectWifiBinding>inflateInternal(inflater, R.layout.fragment_select_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and detached, so the caller adds the root view and should set a view model before
    // the first pass.
    return ViewDataBinding.<FragmentSelectWifiBinding>inflateInternal(inflater, R.layout.fragment_select_wifi, null, false, component);
  }

  public static FragmentSelectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_select_wifi, or the cast to this type throws
    // ClassCastException.
    return (FragmentSelectWifiBinding)bind(component, view, R.layout.fragment_select_wifi);
  }
}
