/*
 * Holds typed references to the three named views of fragment_permissions_refusal (an error image,
 * a settings button and a hint text) for use with the data binding library. The inflate and bind
 * overloads that take no component fetch DataBindingUtil.getDefaultComponent() and forward to
 * their deprecated counterparts. Those counterparts pass the layout id to ViewDataBinding, which
 * creates the concrete subclass and supplies the located views to the protected constructor.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotoverwifi.R;

public abstract class FragmentPermissionsRefusalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView errorStateImage;

  @NonNull
  public final AppCompatButton goToSettings;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * The subclass passes views it has already found. _localFieldCount is forwarded unchanged to
   * ViewDataBinding and must match the observable fields the subclass tracks.
   */
  protected FragmentPermissionsRefusalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView errorStateImage, AppCompatButton goToSettings,
      AppCompatTextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorStateImage = errorStateImage;
    this.goToSettings = goToSettings;
    this.hint = hint;
  }

  @NonNull
  public static FragmentPermissionsRefusalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionsRefusalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated layout to root. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentPermissionsRefusalBinding>inflateInternal(inflater, R.layout.fragment_permissions_refusal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionsRefusalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionsRefusalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentPermissionsRefusalBinding>inflateInternal(inflater, R.layout.fragment_permissions_refusal, null, false, component);
  }

  public static FragmentPermissionsRefusalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsRefusalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_permissions_refusal, because the
    // library chooses the binding class from the layout id.
    return (FragmentPermissionsRefusalBinding)bind(component, view, R.layout.fragment_permissions_refusal);
  }
}
