/*
 * Gives code a typed handle on the check-bluetooth layout: the inflate and bind factories go
 * through the data binding library, which builds the concrete binding for the layout and passes
 * its image view to this constructor. Overloads without a component use the default from
 * DataBindingUtil; those taking one as an Object are deprecated.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Typed fields for fragment_check_bluetooth. The concrete subclass supplies the views.
 */
public abstract class FragmentCheckBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bluetoothStateImage;

  protected FragmentCheckBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bluetoothStateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so it refers to the same view for the binding's whole life.
    this.bluetoothStateImage = bluetoothStateImage;
  }

  @NonNull
  public static FragmentCheckBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new views to root, which then must not be
    // null.
    return ViewDataBinding.<FragmentCheckBluetoothBinding>inflateInternal(inflater, R.layout.fragment_check_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root are not applied.
    return ViewDataBinding.<FragmentCheckBluetoothBinding>inflateInternal(inflater, R.layout.fragment_check_bluetooth, null, false, component);
  }

  public static FragmentCheckBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckBluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_check_bluetooth layout; the result is cast to this
    // type.
    return (FragmentCheckBluetoothBinding)bind(component, view, R.layout.fragment_check_bluetooth);
  }
}
