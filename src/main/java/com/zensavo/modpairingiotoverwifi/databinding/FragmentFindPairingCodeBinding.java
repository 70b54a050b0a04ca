/*
 * Provides typed fields for the animation and product image in fragment_find_pairing_code, plus
 * static factories for the binding. Inflate calls without a component use DataBindingUtil's
 * default component and route to the overloads that pass this layout's id to inflateInternal. The
 * bind calls attach a binding to a view that is already inflated. The constructor simply keeps the
 * two views the subclass found.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Typed fields for fragment_find_pairing_code. The concrete subclass supplies the views.
 */
public abstract class FragmentFindPairingCodeBinding extends ViewDataBinding {
  /**
   * A Lottie animation view; the binding neither loads nor starts any animation.
   */
  @NonNull
  public final LottieAnimationView ivLottieAnim;

  /**
   * The product image; no image source is set by the binding.
   */
  @NonNull
  public final ImageView ivProduct;

  /**
   * The subclass passes 0 for _localFieldCount, since it has nothing to observe.
   */
  protected FragmentFindPairingCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivLottieAnim, ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLottieAnim = ivLottieAnim;
    this.ivProduct = ivProduct;
  }

  @NonNull
  public static FragmentFindPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only shapes the layout parameters of
    // the inflated view.
    return ViewDataBinding.<FragmentFindPairingCodeBinding>inflateInternal(inflater, R.layout.fragment_find_pairing_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPairingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFindPairingCodeBinding>inflateInternal(inflater, R.layout.fragment_find_pairing_code, null, false, component);
  }

  public static FragmentFindPairingCodeBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPairingCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from fragment_find_pairing_code, or the cast to this type throws
    // ClassCastException.
    return (FragmentFindPairingCodeBinding)bind(component, view, R.layout.fragment_find_pairing_code);
  }
}
