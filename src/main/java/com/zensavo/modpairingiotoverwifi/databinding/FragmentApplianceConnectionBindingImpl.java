/*
 * Concrete binding for the fragment layout. The static tables tell mapBindings which of six slots
 * each view fills. Slot 0 is the root, slot 2 is the included no-progress layout bound as a child
 * data binding, and slots 1, 3, 4 and 5 are views found by id. The child binding is tracked as
 * local field 0, so a whole-object change it reports sets flag 0x1. The invalidate, pending-check
 * and execute steps are also forwarded to the child, while flag 0x2 marks this binding's own
 * invalidation.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zensavo.modpairingiotoverwifi.BR;
import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.widget.AutomaticTextSwitcher;

public class FragmentApplianceConnectionBindingImpl extends FragmentApplianceConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the progress section, the included layout, the tips container, the
        // tips title and the switcher.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Include entry for the root's children: the named layout fills slot 2 and is bound as its
        // own binding using the given layout id.
        sIncludes.setIncludes(0, 
            new String[] {"appliance_connection_with_no_progress"},
            new int[] {2},
            new int[] {R.layout.appliance_connection_with_no_progress});
        sViewsWithIds = new SparseIntArray();
        // The progress section is found only by id, so slot 1 holds a raw View, which the
        // constructor then wraps with the view binding.
        sViewsWithIds.put(R.id.layoutWithProgress, 1);
        sViewsWithIds.put(R.id.layoutEndingPairingTips, 3);
        sViewsWithIds.put(R.id.tipsTitle, 4);
        sViewsWithIds.put(R.id.automaticTextSwitcher, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentApplianceConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentApplianceConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the no-progress child, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (AutomaticTextSwitcher) bindings[5]
            , (ConstraintLayout) bindings[3]
            , bindings[1] != null ? ApplianceConnectionWithProgressBinding.bind((View) bindings[1]) : null
            , (ApplianceConnectionWithNoProgressBinding) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Registers the child so that its rebind requests are forwarded to this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.layoutWithoutProgress);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit, kept apart from the child's 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the next executeBindings pass rebinds it too.
        layoutWithoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutWithoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the child observes data under the same lifecycle.
        layoutWithoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the no-progress child, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWithoutProgress((ApplianceConnectionWithNoProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWithoutProgress(ApplianceConnectionWithNoProgressBinding LayoutWithoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; changes to a specific property
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the child's pending bindings run here, so one pass updates
        // both bindings.
        executeBindingsOn(layoutWithoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWithoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
