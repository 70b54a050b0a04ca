/*
 * Declares typed view references and a bindable view model slot for the fragment_pairing_iot
 * layout, and leaves setViewModel to a concrete subclass. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with the fragment_pairing_iot layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). Callers reach views through
 * the public final fields, which the constructor fills once.
 */
package com.zensavo.modpairingiotcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotcore.R;
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel;
import com.zensavo.modpairingiotcore.ui.widget.PairingIotStepperIndicator;

public abstract class FragmentPairingIotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView helpLink;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView instruction;

  @NonNull
  public final PairingIotStepperIndicator progression;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected PairingIotFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
   * uses. The view arguments land in the fields of the same names.
   */
  protected FragmentPairingIotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout clTopBar, FrameLayout contentContainer,
      AppCompatTextView helpLink, AppCompatImageButton ibBack, AppCompatImageButton ibClose,
      AppCompatTextView instruction, PairingIotStepperIndicator progression,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.clTopBar = clTopBar;
    this.contentContainer = contentContainer;
    this.helpLink = helpLink;
    this.ibBack = ibBack;
    this.ibClose = ibClose;
    this.instruction = instruction;
    this.progression = progression;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PairingIotFragmentViewModel viewModel);

  @Nullable
  public PairingIotFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPairingIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is whatever concrete binding DataBindingUtil maps this layout id to, seen through
    // this abstract type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPairingIotBinding>inflateInternal(inflater, R.layout.fragment_pairing_iot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairingIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentPairingIotBinding>inflateInternal(inflater, R.layout.fragment_pairing_iot, null, false, component);
  }

  public static FragmentPairingIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairingIotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_pairing_iot layout. The cast relies on the
    // binding found for that layout id being of this type.
    return (FragmentPairingIotBinding)bind(component, view, R.layout.fragment_pairing_iot);
  }
}
