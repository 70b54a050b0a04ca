/*
 * Gives typed access to the fragment_appliance_connection_error_three_times layout: a Lottie
 * animation view and a CardView. The fields are set once by a subclass through the protected
 * constructor and stay final after that. Instances come either from inflating the layout or from
 * binding a view that is already inflated. Each route resolves to ViewDataBinding.inflateInternal
 * or bind with this layout's id, followed by a cast to this type.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensavo.modpairingiotoverwifi.R;

@SuppressWarnings("unchecked")
public abstract class FragmentApplianceConnectionErrorThreeTimesBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView imageOrAnimation;

    @NonNull
    public final CardView viewPairingIssuesChat;

    /**
     * The two views arrive already located; the base class gets the component, the root and the
     * local field count unchanged.
     */
    protected FragmentApplianceConnectionErrorThreeTimesBinding(Object _bindingComponent,
            View _root, int _localFieldCount, LottieAnimationView imageOrAnimation,
            CardView viewPairingIssuesChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOrAnimation = imageOrAnimation;
        this.viewPairingIssuesChat = viewPairingIssuesChat;
    }

    @NonNull
    public static FragmentApplianceConnectionErrorThreeTimesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; with attachToRoot true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplianceConnectionErrorThreeTimesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the mapper returning this type for the layout id.
        return (FragmentApplianceConnectionErrorThreeTimesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appliance_connection_error_three_times, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplianceConnectionErrorThreeTimesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplianceConnectionErrorThreeTimesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false leaves the view detached and without a parent's
        // layout params.
        return (FragmentApplianceConnectionErrorThreeTimesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appliance_connection_error_three_times, null, false, component);
    }

    public static FragmentApplianceConnectionErrorThreeTimesBinding bind(@NonNull View view) {
        // The view must be the root of this layout; binding uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplianceConnectionErrorThreeTimesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with this layout's id, then casts the
        // result.
        return (FragmentApplianceConnectionErrorThreeTimesBinding)bind(component, view, R.layout.fragment_appliance_connection_error_three_times);
    }
}
