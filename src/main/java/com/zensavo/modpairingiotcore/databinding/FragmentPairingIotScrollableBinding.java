/*
 * Declares typed view references and a bindable view model slot for the
 * fragment_pairing_iot_scrollable layout, and leaves setViewModel to a concrete subclass. Its
 * fields match FragmentPairingIotBinding without clTopBar, so the two types are not
 * interchangeable for top bar access. Every static factory resolves to inflateInternal or bind
 * against the fragment_pairing_iot_scrollable layout id. DataBindingUtil.getDefaultComponent() is
 * filled in where no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotcore.R;
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel;
import com.zensavo.modpairingiotcore.ui.widget.PairingIotStepperIndicator;

public abstract class FragmentPairingIotScrollableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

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
   * Null until a subclass's setViewModel stores a value; getViewModel hands it back unchanged.
   */
  @Bindable
  protected PairingIotFragmentViewModel mViewModel;

  /**
   * _localFieldCount fixes how many observable registration slots ViewDataBinding reserves. Each
   * view argument is stored in the field of the same name.
   */
  protected FragmentPairingIotScrollableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, FrameLayout contentContainer,
      AppCompatTextView helpLink, AppCompatImageButton ibBack, AppCompatImageButton ibClose,
      AppCompatTextView instruction, PairingIotStepperIndicator progression,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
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
  public static FragmentPairingIotScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding that DataBindingUtil maps this layout id to, typed as this
    // abstract class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingIotScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPairingIotScrollableBinding>inflateInternal(inflater, R.layout.fragment_pairing_iot_scrollable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairingIotScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingIotScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated without parent layout params.
    return ViewDataBinding.<FragmentPairingIotScrollableBinding>inflateInternal(inflater, R.layout.fragment_pairing_iot_scrollable, null, false, component);
  }

  public static FragmentPairingIotScrollableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairingIotScrollableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated fragment_pairing_iot_scrollable layout. The cast
    // assumes the binding found for that layout id has this type.
    return (FragmentPairingIotScrollableBinding)bind(component, view, R.layout.fragment_pairing_iot_scrollable);
  }
}
