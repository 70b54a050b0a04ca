/*
 * Supplies the static factories for a binding of fragment_hotspot_connection_error. That layout
 * exposes no views with ids, so the class has no view fields. The inflate overloads without a
 * component add DataBindingUtil's default component and forward to the overloads that call
 * inflateInternal with this layout's id. bind works the same way for a view that is already
 * inflated.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Typed fields for fragment_hotspot_connection_error. The concrete subclass supplies the views.
 */
public abstract class FragmentHotspotConnectionErrorBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout registers none with ids; the subclass passes 0 for
   * _localFieldCount.
   */
  protected FragmentHotspotConnectionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHotspotConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotspotConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only provides layout parameters and
    // the result stays detached.
    return ViewDataBinding.<FragmentHotspotConnectionErrorBinding>inflateInternal(inflater, R.layout.fragment_hotspot_connection_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotspotConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotspotConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentHotspotConnectionErrorBinding>inflateInternal(inflater, R.layout.fragment_hotspot_connection_error, null, false, component);
  }

  public static FragmentHotspotConnectionErrorBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotspotConnectionErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_hotspot_connection_error, or the cast to this type throws
    // ClassCastException.
    return (FragmentHotspotConnectionErrorBinding)bind(component, view, R.layout.fragment_hotspot_connection_error);
  }
}
