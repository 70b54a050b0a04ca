/*
 * Finds the Lottie view, the product image and the root ViewGroup in an inflated
 * fragment_find_pairing_code tree, then hands the two views with ids to the typed parent.
 * mapBindings fills an array by the slots in sViewsWithIds, and the private constructor casts each
 * slot to its widget type. The layout has no expressions, so the dirty flag just marks a pending
 * pass. invalidateAll sets it to 1 with a rebind request, executeBindings zeroes it, and
 * hasPendingBindings checks it.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotoverwifi.R;

/**
 * Binding for fragment_find_pairing_code with no bound expressions: views are found by id, the root by its layout tag.
 */
public class FragmentFindPairingCodeBindingImpl extends FragmentFindPairingCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLottieAnim, 1);
        // ivLottieAnim maps to bindings[1] and ivProduct to bindings[2]; these numbers must stay
        // aligned with the casts below.
        sViewsWithIds.put(R.id.ivProduct, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentFindPairingCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root in slot 0 and the two registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFindPairingCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is cast only to ViewGroup, so this binding works whatever container type the
        // layout's root uses.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Drops the layout marker from the root's plain tag after it has been used to select this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set, yet nothing is stored, because the layout has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass touches no views; it only moves the flags from 1 to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
