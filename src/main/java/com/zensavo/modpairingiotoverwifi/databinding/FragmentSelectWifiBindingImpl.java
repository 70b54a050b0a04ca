/*
 * Binds the Wi-Fi selection layout to a SelectWifiViewModel. The constructor maps the root and
 * three ids into an array and passes slots 1 to 3 to the superclass fields. It then marks
 * everything dirty. setViewModel adds its own dirty bit and asks for a rebind. executeBindings
 * reads and clears the shared dirty bits under the object's lock. Only when a view model is set
 * does it copy the network name into the name field and install watchers that push each edit of
 * the name and password back to the view model.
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
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.SelectWifiViewModel;

/**
 * Binding for fragment_select_wifi: the name field shows the view model's network name, and each
 * change of the name or password fields goes back to the view model. Views are found by id, the
 * root by its layout tag.
 */
public class FragmentSelectWifiBindingImpl extends FragmentSelectWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that the private constructor casts: password to 1,
        // selectAnotherWifiNetwork to 2 and wifiNameEditable to 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.selectAnotherWifiNetwork, 2);
        sViewsWithIds.put(R.id.wifiNameEditable, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentSelectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. While no view model is set, executeBindings writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a new view model. executeBindings tests
                // both with the mask 0x3.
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
        // Only the viewModel variable is known. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SelectWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectWifiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full rebind is kept: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The bits are copied and cleared in one locked step. A change that arrives during the
            // bind sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SelectWifiViewModel viewModel = mViewModel;
        // A null view model skips the whole block, so the previous text and watchers stay in
        // place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.wifiNameEditable, viewModel.getSsidName());
            // On the first bind the text is written before any watcher exists, so that write does
            // not reach onWifiNameChange.
            TextViewBindingAdapter.setTextWatcher(this.wifiNameEditable, null,
                    (s, start, before, count) -> viewModel.onWifiNameChange(s), null, null);
            TextViewBindingAdapter.setTextWatcher(this.password, null,
                    (s, start, before, count) -> viewModel.onWifiPasswordChange(s), null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
