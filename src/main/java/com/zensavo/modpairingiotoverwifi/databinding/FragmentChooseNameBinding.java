/*
 * Typed access to the choose-name layout: the name edit text and a view model variable.
 * setViewModel is left to the concrete class, which stores the model in mViewModel and queues a
 * rebind; getViewModel reads the field back and gives null before any set. The inflate and bind
 * methods ask the data binding library for a fragment_choose_name binding, with DataBindingUtil's
 * default component unless one is passed.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.choosename.ChooseNameViewModel;

/**
 * Typed fields for fragment_choose_name and its view model. The concrete subclass supplies the views.
 */
public abstract class FragmentChooseNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText applianceNameEdition;

  @Bindable
  protected ChooseNameViewModel mViewModel;

  protected FragmentChooseNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText applianceNameEdition) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, so the field always refers to the edit text found at construction.
    this.applianceNameEdition = applianceNameEdition;
  }

  public abstract void setViewModel(@Nullable ChooseNameViewModel viewModel);

  @Nullable
  public ChooseNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root, which must then be non-null, as in LayoutInflater.
    return ViewDataBinding.<FragmentChooseNameBinding>inflateInternal(inflater, R.layout.fragment_choose_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the layout's root are not applied.
    return ViewDataBinding.<FragmentChooseNameBinding>inflateInternal(inflater, R.layout.fragment_choose_name, null, false, component);
  }

  public static FragmentChooseNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a fragment_choose_name layout and casts the library's result to this
    // type.
    return (FragmentChooseNameBinding)bind(component, view, R.layout.fragment_choose_name);
  }
}
