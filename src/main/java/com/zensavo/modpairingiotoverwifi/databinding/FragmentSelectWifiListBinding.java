/*
 * Declares the typed view fields of the Wi-Fi list layout and the static ways to obtain one. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin inflates or binds R.layout.fragment_select_wifi_list through
 * ViewDataBinding. The concrete subclass then fills refresh and wifiRecyclerView from the layout.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Typed fields for fragment_select_wifi_list. The concrete subclass supplies the views.
 */
public abstract class FragmentSelectWifiListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout refresh;

  @NonNull
  public final RecyclerView wifiRecyclerView;

  protected FragmentSelectWifiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout refresh, RecyclerView wifiRecyclerView) {
    // _localFieldCount is the number of observed fields. The concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.wifiRecyclerView = wifiRecyclerView;
  }

  @NonNull
  public static FragmentSelectWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true, so root may be null otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectWifiListBinding>inflateInternal(inflater, R.layout.fragment_select_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSelectWifiListBinding>inflateInternal(inflater, R.layout.fragment_select_wifi_list, null, false, component);
  }

  public static FragmentSelectWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectWifiListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view as the root of fragment_select_wifi_list and casts the result to this
    // type.
    return (FragmentSelectWifiListBinding)bind(component, view, R.layout.fragment_select_wifi_list);
  }
}
