/*
 * Data binding for the fragment_ask_pairing_code layout, exposing a WebView and one bindable
 * variable of type AskPairingCodeViewModel. The concrete subclass implements setViewModel and
 * stores the model in mViewModel, and getViewModel reads it back. Instances come from inflating
 * the layout or from binding an existing view. Every route resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's id, followed by a cast to this type.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.withwebview.ui.askpairingcode.AskPairingCodeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAskPairingCodeBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    protected AskPairingCodeViewModel mViewModel;

    protected FragmentAskPairingCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored; getViewModel returns it
     * only if the subclass writes it to mViewModel.
     */
    public abstract void setViewModel(@Nullable AskPairingCodeViewModel viewModel);

    @Nullable
    public AskPairingCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAskPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; with attachToRoot true the layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAskPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the mapper returning this type for the layout id.
        return (FragmentAskPairingCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_pairing_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAskPairingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAskPairingCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is inflated detached.
        return (FragmentAskPairingCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_pairing_code, null, false, component);
    }

    public static FragmentAskPairingCodeBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAskPairingCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to the inherited static ViewDataBinding.bind with this layout's id.
        return (FragmentAskPairingCodeBinding)bind(component, view, R.layout.fragment_ask_pairing_code);
    }
}
