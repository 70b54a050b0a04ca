/*
 * Holds typed references to the seven named views of the fragment_pair_account_with_appliance
 * layout, and offers static factories that inflate or bind that layout through the data binding
 * library. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling. That sibling
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library
 * builds the concrete subclass, which hands the views it found to the protected constructor. The
 * view fields are final and are set once there, so a binding instance always points at the same
 * views.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.widget.AutomaticTextSwitcher;

public abstract class FragmentPairAccountWithApplianceBinding extends ViewDataBinding {
  @NonNull
  public final AutomaticTextSwitcher automaticTextSwitcher;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final ConstraintLayout layoutEndingPairingTips;

  @NonNull
  public final LottieAnimationView leftLottieAnim;

  @NonNull
  public final AppCompatTextView pairingProgress;

  @NonNull
  public final LottieAnimationView rightLottieAnim;

  @NonNull
  public final AppCompatTextView tipsTitle;

  /**
   * The concrete subclass calls this with views it has already located. _localFieldCount goes
   * straight to ViewDataBinding and must equal the number of observable fields the subclass
   * tracks; FragmentPairAccountWithApplianceBindingImpl passes 0.
   */
  protected FragmentPairAccountWithApplianceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutomaticTextSwitcher automaticTextSwitcher,
      AppCompatImageView brandImage, ConstraintLayout layoutEndingPairingTips,
      LottieAnimationView leftLottieAnim, AppCompatTextView pairingProgress,
      LottieAnimationView rightLottieAnim, AppCompatTextView tipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticTextSwitcher = automaticTextSwitcher;
    this.brandImage = brandImage;
    this.layoutEndingPairingTips = layoutEndingPairingTips;
    this.leftLottieAnim = leftLottieAnim;
    this.pairingProgress = pairingProgress;
    this.rightLottieAnim = rightLottieAnim;
    this.tipsTitle = tipsTitle;
  }

  @NonNull
  public static FragmentPairAccountWithApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, so callers do not need a component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairAccountWithApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library adds the inflated layout to root when it is
    // true. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPairAccountWithApplianceBinding>inflateInternal(inflater, R.layout.fragment_pair_account_with_appliance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairAccountWithApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairAccountWithApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPairAccountWithApplianceBinding>inflateInternal(inflater, R.layout.fragment_pair_account_with_appliance, null, false, component);
  }

  public static FragmentPairAccountWithApplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairAccountWithApplianceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_pair_account_with_appliance,
    // since the library picks the binding class from that layout id.
    return (FragmentPairAccountWithApplianceBinding)bind(component, view, R.layout.fragment_pair_account_with_appliance);
  }
}
