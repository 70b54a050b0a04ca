/*
 * Exposes the single list view of the fragment_connection_error_wrong_password layout and the
 * static factories for its binding. The inflate overloads that omit a component supply
 * DataBindingUtil's default component and forward to overloads that call inflateInternal with this
 * layout's id. The bind overloads map an already inflated view to its binding in the same way. The
 * constructor stores only what the subclass passes, so the subclass does the view lookup.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavo.modpairingiotoverwifi.R;

/**
 * Typed fields for fragment_connection_error_wrong_password. The concrete subclass supplies the views.
 */
public abstract class FragmentConnectionErrorWrongPasswordBinding extends ViewDataBinding {
  /**
   * The tips list for this screen; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView tipsList;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentConnectionErrorWrongPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tipsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsList = tipsList;
  }

  @NonNull
  public static FragmentConnectionErrorWrongPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionErrorWrongPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only; the returned
    // binding's root is the inflated layout, not the parent.
    return ViewDataBinding.<FragmentConnectionErrorWrongPasswordBinding>inflateInternal(inflater, R.layout.fragment_connection_error_wrong_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionErrorWrongPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionErrorWrongPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentConnectionErrorWrongPasswordBinding>inflateInternal(inflater, R.layout.fragment_connection_error_wrong_password, null, false, component);
  }

  public static FragmentConnectionErrorWrongPasswordBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionErrorWrongPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_connection_error_wrong_password; otherwise
    // the cast to this type throws ClassCastException.
    return (FragmentConnectionErrorWrongPasswordBinding)bind(component, view, R.layout.fragment_connection_error_wrong_password);
  }
}
