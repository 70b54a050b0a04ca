package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Typed fields for fragment_select_wifi. The concrete subclass supplies the views.
 */
public abstract class FragmentSelectWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView password;

  @NonNull
  public final FrameLayout selectAnotherWifiNetwork;

  protected FragmentSelectWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView password, FrameLayout selectAnotherWifiNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.selectAnotherWifiNetwork = selectAnotherWifiNetwork;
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
    return ViewDataBinding.<FragmentSelectWifiBinding>inflateInternal(inflater, R.layout.fragment_select_wifi, null, false, component);
  }

  public static FragmentSelectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectWifiBinding)bind(component, view, R.layout.fragment_select_wifi);
  }
}
