/*
 * Holds typed references to the three views of fragment_product_connection: a background image and
 * two Lottie animation views, with the same names as the success binding's views. The binding
 * works through the data binding library rather than plain lookups. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * versions. Those versions hand the layout id to ViewDataBinding, which builds the concrete
 * subclass and passes the found views to the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.modpairingiotoverwifi.R;

public abstract class FragmentProductConnectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackgroundProduct;

  @NonNull
  public final LottieAnimationView ivProduct;

  @NonNull
  public final LottieAnimationView lvAnimProductConnection;

  /**
   * The concrete subclass supplies views it has already located. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentProductConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackgroundProduct,
      LottieAnimationView ivProduct, LottieAnimationView lvAnimProductConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackgroundProduct = ivBackgroundProduct;
    this.ivProduct = ivProduct;
    this.lvAnimProductConnection = lvAnimProductConnection;
  }

  @NonNull
  public static FragmentProductConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the library adds the inflated layout to root. If it is false,
    // root only provides layout parameters.
    return ViewDataBinding.<FragmentProductConnectionBinding>inflateInternal(inflater, R.layout.fragment_product_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentProductConnectionBinding>inflateInternal(inflater, R.layout.fragment_product_connection, null, false, component);
  }

  public static FragmentProductConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_product_connection, since the library
    // selects the binding class by layout id.
    return (FragmentProductConnectionBinding)bind(component, view, R.layout.fragment_product_connection);
  }
}
