/*
 * Gives typed access to three views of the appliance_connection_with_no_progress layout: a
 * background image and two Lottie animation views, held on top of the data binding base class.
 * Callers get an instance either by inflating the layout or by wrapping a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id and a binding component, then casts the result to this type. A
 * subclass passes the views in once through the protected constructor, and the final fields keep
 * that view set for the binding's whole life.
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

@SuppressWarnings("unchecked")
public abstract class ApplianceConnectionWithNoProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundProduct;

    @NonNull
    public final LottieAnimationView ivProduct;

    @NonNull
    public final LottieAnimationView wifiLottieAnim;

    /**
     * The base arguments go straight to ViewDataBinding, and the three views arrive already
     * located, so this constructor does no lookups of its own.
     */
    protected ApplianceConnectionWithNoProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backgroundProduct, LottieAnimationView ivProduct,
            LottieAnimationView wifiLottieAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundProduct = backgroundProduct;
        this.ivProduct = ivProduct;
        this.wifiLottieAnim = wifiLottieAnim;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the default component comes
     * from DataBindingUtil.
     */
    @NonNull
    public static ApplianceConnectionWithNoProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApplianceConnectionWithNoProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the data binding mapper returning this type for this layout id.
        return (ApplianceConnectionWithNoProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appliance_connection_with_no_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ApplianceConnectionWithNoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApplianceConnectionWithNoProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false means the view gets no layout params from a
        // parent and stays detached.
        return (ApplianceConnectionWithNoProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appliance_connection_with_no_progress, null, false, component);
    }

    /**
     * The view must be the root of this layout; binding goes through the default component.
     */
    public static ApplianceConnectionWithNoProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplianceConnectionWithNoProgressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind(component, view, layoutId), then casts
        // the result.
        return (ApplianceConnectionWithNoProgressBinding)bind(component, view, R.layout.appliance_connection_with_no_progress);
    }
}
