/*
 * Gives typed access to the two views of the fragment_connection_error_tips layout, and offers the
 * static ways to get a binding for it. Each inflate overload without a component fills in
 * DataBindingUtil's default component and delegates to an overload that calls inflateInternal with
 * this layout's id. The bind overloads do the same for a view that is already inflated. The
 * constructor only stores the views it is handed, so the subclass must locate them before calling
 * it.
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
 * Typed fields for fragment_connection_error_tips. The concrete subclass supplies the views.
 */
public abstract class FragmentConnectionErrorTipsBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View viewPairingIssuesChat;

  /**
   * The binding only holds this list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView tipsList;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected FragmentConnectionErrorTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewPairingIssuesChat, RecyclerView tipsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPairingIssuesChat = viewPairingIssuesChat;
    this.tipsList = tipsList;
  }

  @NonNull
  public static FragmentConnectionErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the inflated layout stays detached.
    return ViewDataBinding.<FragmentConnectionErrorTipsBinding>inflateInternal(inflater, R.layout.fragment_connection_error_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<FragmentConnectionErrorTipsBinding>inflateInternal(inflater, R.layout.fragment_connection_error_tips, null, false, component);
  }

  public static FragmentConnectionErrorTipsBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionErrorTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_connection_error_tips; a binding of any other
    // type makes it throw ClassCastException.
    return (FragmentConnectionErrorTipsBinding)bind(component, view, R.layout.fragment_connection_error_tips);
  }
}
