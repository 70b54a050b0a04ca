/*
 * Keeps the fragment_pairing_iot views in step with a PairingIotFragmentViewModel and forwards
 * clicks back to it. Setting the view model, or a change in any of its six observed
 * ObservableFields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later swaps
 * the flags out, re-reads only the fields whose bits are set and writes them to the views. Click
 * listeners built in the constructor call _internalCallbackOnClick with a source id, which looks
 * up the current view model at click time. After construction, each read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.zensavo.modpairingiotcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.modpairingiotcore.BR;
import com.zensavo.modpairingiotcore.R;

public class FragmentPairingIotBindingImpl extends FragmentPairingIotBinding implements com.zensavo.modpairingiotcore.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id and put in slots 7 to 9 of the bindings array; slots 0 to 6
        // are the views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTopBar, 7);
        sViewsWithIds.put(R.id.instruction, 8);
        sViewsWithIds.put(R.id.contentContainer, 9);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listeners with source ids 3, 1 and 2 respectively. They are attached to the action button,
     * back button and help link only when bit 0x80 is dirty.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    // all bits set: everything needs a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 10-slot array holding the tagged bound views plus those listed
     * in sViewsWithIds.
     */
    public FragmentPairingIotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPairingIotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, ids 0 to 5, shared by
        // updateRegistration and onFieldChange. Slot order: 1 back, 2 close, 3 progression, 4
        // title, 5 help link, 6 action button, 7 top bar, 8 instruction, 9 content container.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zensavo.modpairingiotcore.ui.widget.PairingIotStepperIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read from these views. setRootTag then stores
        // this binding on the root view.
        this.actionButton.setTag(null);
        this.helpLink.setTag(null);
        this.ibBack.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progression.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zensavo.modpairingiotcore.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.zensavo.modpairingiotcore.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.zensavo.modpairingiotcore.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 title text, 0x2 progression visibility, 0x4 action enabled, 0x8 title
     * visibility, 0x10 action visibility, 0x20 close visibility, 0x40 view model replaced, 0x80
     * everything. Setting 0x80 alone is enough, because every mask tested in executeBindings
     * includes it, and it is the only bit that reattaches click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model re-reads all six fields but
            // leaves the listeners alone. The listeners read mViewModel on each click and so
            // follow the new one anyway.
            mDirtyFlags |= 0x40L;
        }
        // Reports the change under BR.viewModel to callbacks observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets that field's bit. Returning true makes the base class request a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsActionButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsActionButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCloseButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // ObservableField reports a value change with BR._all, so only that id dirties the title
        // text; other ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProgressionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsActionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsActionButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCloseButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCloseButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: the title text is null and every
        // boolean is false.
        boolean viewModelIsProgressionVisibleGet = false;
        int ViewModelIsProgressionVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsActionButtonEnabled = null;
        java.lang.String viewModelTitleTextGet = null;
        boolean viewModelIsActionButtonVisibleGet = false;
        int ViewModelIsActionButtonVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsTitleVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProgressionVisible = null;
        com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsActionButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTitleVisible = null;
        int ViewModelIsTitleVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsActionButtonVisible = null;
        boolean viewModelIsCloseButtonVisibleGet = false;
        int ViewModelIsCloseButtonVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCloseButtonVisible = null;

        // 0xff covers all eight change bits, so the value-reading block is skipped when none is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full rebind, a new view model or a title text change.
            // For example, a title change alone leaves dirtyFlags at 0x1, so only this section and
            // the setText below run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Moves registration slot 0 to the current field and drops the listener on any
                    // previous one. A null field leaves slot 0 unregistered, so later changes are
                    // not observed until a rebind finds a field.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Progression maps false to INVISIBLE rather than GONE, so the indicator keeps its
            // space in the layout while hidden.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressionVisible
                        viewModelIsProgressionVisible = viewModel.isProgressionVisible();
                    }
                    updateRegistration(1, viewModelIsProgressionVisible);


                    if (viewModelIsProgressionVisible != null) {
                        // read viewModel.isProgressionVisible.get()
                        viewModelIsProgressionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressionVisible.get());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsProgressionVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isProgressionVisible.get() ? View.VISIBLE : View.INVISIBLE
                    ViewModelIsProgressionVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsProgressionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The action button ends up disabled when there is no view model, no field or no
            // value.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionButtonEnabled
                        viewModelIsActionButtonEnabled = viewModel.isActionButtonEnabled();
                    }
                    updateRegistration(2, viewModelIsActionButtonEnabled);


                    if (viewModelIsActionButtonEnabled != null) {
                        // read viewModel.isActionButtonEnabled.get()
                        viewModelIsActionButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionButtonEnabled.get());
                    }
            }
            // Title, action button and close button map false to GONE, so hidden views take no
            // space.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTitleVisible
                        viewModelIsTitleVisible = viewModel.isTitleVisible();
                    }
                    updateRegistration(3, viewModelIsTitleVisible);


                    if (viewModelIsTitleVisible != null) {
                        // read viewModel.isTitleVisible.get()
                        viewModelIsTitleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTitleVisible.get());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsTitleVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isTitleVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelIsTitleVisibleViewVISIBLEViewGONE = ((viewModelIsTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionButtonVisible
                        viewModelIsActionButtonVisible = viewModel.isActionButtonVisible();
                    }
                    updateRegistration(4, viewModelIsActionButtonVisible);


                    if (viewModelIsActionButtonVisible != null) {
                        // read viewModel.isActionButtonVisible.get()
                        viewModelIsActionButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionButtonVisible.get());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsActionButtonVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isActionButtonVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelIsActionButtonVisibleViewVISIBLEViewGONE = ((viewModelIsActionButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCloseButtonVisible
                        viewModelIsCloseButtonVisible = viewModel.isCloseButtonVisible();
                    }
                    updateRegistration(5, viewModelIsCloseButtonVisible);


                    if (viewModelIsCloseButtonVisible != null) {
                        // read viewModel.isCloseButtonVisible.get()
                        viewModelIsCloseButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCloseButtonVisible.get());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsCloseButtonVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isCloseButtonVisible.get() ? View.VISIBLE : View.GONE
                    ViewModelIsCloseButtonVisibleViewVISIBLEViewGONE = ((viewModelIsCloseButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask matched, using the same masks as the reading
        // sections above.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.actionButton.setEnabled(viewModelIsActionButtonEnabledGet);
        }
        // Listeners are set only on a full rebind, at construction or after invalidateAll. ibClose
        // has its visibility bound here but gets no listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(mCallback6);
            this.helpLink.setOnClickListener(mCallback5);
            this.ibBack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.actionButton.setVisibility(ViewModelIsActionButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ibClose.setVisibility(ViewModelIsCloseButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.progression.setVisibility(ViewModelIsProgressionVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.title.setVisibility(ViewModelIsTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null title text, such as with no view model, clears the shown text.
            this.title.setText(viewModelTitleTextGet);
        }
    }
    // sourceId 1: back button, 2: help link, 3: action button
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and drops the click when it is null; an unknown source
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.backButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpLinkClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.actionButton();
                }
                break;
            }
        }
    }
}
