/*
 * Typed access to the check-location layout and its image view: the static inflate and bind
 * methods ask the data binding library for the binding of fragment_check_location, and the
 * library's concrete class hands the found image view to this constructor. Methods without a
 * component fall back to DataBindingUtil's default; the ones accepting an Object component are
 * deprecated.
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
 * Typed fields for fragment_check_location. The concrete subclass supplies the views.
 */
public abstract class FragmentCheckLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView locationStateImage;

  protected FragmentCheckLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView locationStateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, so the field always refers to the view found at construction.
    this.locationStateImage = locationStateImage;
  }

  @NonNull
  public static FragmentCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root, which must then be non-null, as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentCheckLocationBinding>inflateInternal(inflater, R.layout.fragment_check_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are ignored.
    return ViewDataBinding.<FragmentCheckLocationBinding>inflateInternal(inflater, R.layout.fragment_check_location, null, false, component);
  }

  public static FragmentCheckLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a fragment_check_location layout and casts the library's result to
    // this type.
    return (FragmentCheckLocationBinding)bind(component, view, R.layout.fragment_check_location);
  }
}
