/*
 * Links the ask-pairing-code layout to its view model: setViewModel stores the model and marks it
 * dirty, and a later binding pass hands the model's web view client to the web view. Dirty state
 * lives in one bit mask guarded by this object's lock, with 0x1 for a new view model and 0x2 for a
 * full refresh.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotoverwifi.R;

/**
 * Binding for fragment_ask_pairing_code with no bound expressions: views are found by id, the root by its layout tag.
 */
public class FragmentAskPairingCodeBindingImpl extends FragmentAskPairingCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the web view's id to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAskPairingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array: the root plus the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAskPairingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones mask with 0x2 and queues a first pass; the client is
        // applied in that pass only if a view model is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zensavo.modpairingiotoverwifi.BR.viewModel == variableId) {
            setViewModel((com.zensavo.modpairingiotoverwifi.withwebview.ui.askpairingcode.AskPairingCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zensavo.modpairingiotoverwifi.withwebview.ui.askpairingcode.AskPairingCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zensavo.modpairingiotoverwifi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a change arriving during the
            // pass sets a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // app:webViewClient="@{viewModel.webViewClient}"
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // Runs when either bit is set, e.g. setViewModel leaves 0x1 and 0x1 & 0x3 is 1; with a
            // null view model the pass only clears the mask.
            com.zensavo.modpairingiotoverwifi.withwebview.webview.WebViewBindingAdapterKt.setWebViewClient(this.webView, mViewModel.getWebViewClient());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
