/*
 * Keeps the name field and the view model in step through a dirty bit mask guarded by this
 * object's lock: 0x1 marks a new view model and 0x2 a full refresh. Setting the model or
 * invalidating queues a pass, and executeBindings installs a text watcher bound to the model
 * current at that pass.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavo.modpairingiotoverwifi.BR;
import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.choosename.ChooseNameViewModel;

/**
 * Binding for fragment_choose_name: each change of the name field goes to the view model's
 * onApplianceNameChange. Views are found by id, the root by its layout tag.
 */
public class FragmentChooseNameBindingImpl extends FragmentChooseNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit text takes slot 1 of the bindings array; slot 0 is the root, held only as a
        // ViewGroup.
        sViewsWithIds.put(R.id.applianceNameEdition, 1);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentChooseNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes that array: root and edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChooseNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones mask with 0x2 and queues a first pass, which installs the
        // watcher only if a view model is already set.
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
        if (BR.viewModel == variableId) {
            setViewModel((ChooseNameViewModel) variable);
        }
        else {
            // Ids other than viewModel are refused, so the caller learns nothing was stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2, giving 0x3 when a model arrives before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind queues the pass rather than running it; executePendingBindings forces it
        // at once.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a model set during the pass raises a
            // new bit and queues another pass.
            mDirtyFlags = 0;
        }
        // The final local lets the lambda keep this pass's view model; a later setViewModel only
        // reaches the field once the next pass installs a new watcher.
        final ChooseNameViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Only the on-change callback is given; before-change, after-change and the
            // inverse-binding listener are null, so text flows one way, e.g. typing c after ab
            // calls onApplianceNameChange with abc.
            TextViewBindingAdapter.setTextWatcher(this.applianceNameEdition, null,
                    (s, start, before, count) -> viewModel.onApplianceNameChange(s), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
