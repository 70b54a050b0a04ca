/*
 * Gives typed access to the fragment_appliance_connection layout: a text switcher, a tips
 * container with its title, and two nested bindings, one for the progress variant and one for the
 * no-progress variant. The no-progress part is a data binding, while the progress part is a plain
 * view binding. Both reach this class already constructed from the subclass, so this class never
 * looks anything up itself. The static factories end in ViewDataBinding.inflateInternal or bind
 * with this layout's id, using the default component unless the caller passes one.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.widget.AutomaticTextSwitcher;

@SuppressWarnings("unchecked")
public abstract class FragmentApplianceConnectionBinding extends ViewDataBinding {
    @NonNull
    public final AutomaticTextSwitcher automaticTextSwitcher;

    @NonNull
    public final ConstraintLayout layoutEndingPairingTips;

    /**
     * This field holds a binding, not a view; its getRoot gives the progress section's root
     * layout.
     */
    @NonNull
    public final ApplianceConnectionWithProgressBinding layoutWithProgress;

    /**
     * A data binding in its own right; the subclass registers it as a contained binding, so it
     * rebinds together with this one.
     */
    @NonNull
    public final ApplianceConnectionWithNoProgressBinding layoutWithoutProgress;

    @NonNull
    public final AppCompatTextView tipsTitle;

    /**
     * The fields are final, so the subclass must build both nested bindings before this
     * constructor runs.
     */
    protected FragmentApplianceConnectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AutomaticTextSwitcher automaticTextSwitcher,
            ConstraintLayout layoutEndingPairingTips,
            ApplianceConnectionWithProgressBinding layoutWithProgress,
            ApplianceConnectionWithNoProgressBinding layoutWithoutProgress,
            AppCompatTextView tipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.automaticTextSwitcher = automaticTextSwitcher;
        this.layoutEndingPairingTips = layoutEndingPairingTips;
        this.layoutWithProgress = layoutWithProgress;
        this.layoutWithoutProgress = layoutWithoutProgress;
        this.tipsTitle = tipsTitle;
    }

    @NonNull
    public static FragmentApplianceConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; with attachToRoot true the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplianceConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning this type for the fragment_appliance_connection
        // id.
        return (FragmentApplianceConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appliance_connection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplianceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplianceConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is inflated detached and without a parent's layout params.
        return (FragmentApplianceConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appliance_connection, null, false, component);
    }

    public static FragmentApplianceConnectionBinding bind(@NonNull View view) {
        // The view must be the root of this layout; binding uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplianceConnectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to the inherited static ViewDataBinding.bind with this layout's id.
        return (FragmentApplianceConnectionBinding)bind(component, view, R.layout.fragment_appliance_connection);
    }
}
