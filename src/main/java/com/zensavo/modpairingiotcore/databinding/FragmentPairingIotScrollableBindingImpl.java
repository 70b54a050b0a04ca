/*
 * Binds a pairing screen's layout to a PairingIotFragmentViewModel. Six observable fields drive
 * the title text, the visibility of the title, stepper, action button and close button, and the
 * action button's enabled state, while three view clicks are routed back to the view model. Each
 * change source sets bits in the shared mDirtyFlags word under a lock, and requestRebind then
 * schedules executeBindings, which snapshots and clears the bits and updates only the views whose
 * mask matches. Bits 0x1 to 0x20 belong to the six fields in local id order, 0x40 to a new view
 * model and 0x80 to a full invalidation.
 */
package com.zensavo.modpairingiotcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.modpairingiotcore.BR;
import com.zensavo.modpairingiotcore.R;

/**
 * Implements the click Listener so the three OnClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentPairingIotScrollableBindingImpl extends FragmentPairingIotScrollableBinding implements com.zensavo.modpairingiotcore.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout includes no other binding layouts.
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here; mapBindings stores
        // each at the given index of the bindings array, so instruction lands at 7 and
        // contentContainer at 8, while indices 0 to 6 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instruction, 7);
        sViewsWithIds.put(R.id.contentContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.zensavo.modpairingiotcore.generated.callback.OnClickListener mCallback2;
    private com.zensavo.modpairingiotcore.generated.callback.OnClickListener mCallback3;
    private com.zensavo.modpairingiotcore.generated.callback.OnClickListener mCallback1;

    public FragmentPairingIotScrollableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPairingIotScrollableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids that can hold an observable registration,
        // matching cases 0 to 5 in onFieldChange; the casts must follow the parameter order of the
        // base constructor.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.zensavo.modpairingiotcore.ui.widget.PairingIotStepperIndicator) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Once mapBindings has located these views by their binding tags the tags are no longer
        // needed, so each is cleared.
        this.actionButton.setTag(null);
        this.helpLink.setTag(null);
        this.ibBack.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progression.setTag(null);
        this.title.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zensavo.modpairingiotcore.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zensavo.modpairingiotcore.generated.callback.OnClickListener(this, 3);
        // The int given to each listener is the source id that _internalCallbackOnClick switches
        // on: 1 for back, 2 for the help link, 3 for the action button.
        mCallback1 = new com.zensavo.modpairingiotcore.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x80, and because every mask in executeBindings includes 0x80 the first pass
        // binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 already falls inside every mask, so any other
                // pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived while executeBindings was
            // running, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout; any other id stores nothing and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new view model makes all six
            // fields re-read and re-register; the click listeners are not reattached because they
            // read mViewModel at click time.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so 0 is
        // titleText, 1 isProgressionVisible, 2 isActionButtonEnabled, 3 isTitleVisible, 4
        // isActionButtonVisible and 5 isCloseButtonVisible; an unknown id returns false.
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
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1; a
        // change reported with any other field id returns false and schedules nothing. The five
        // handlers below follow the same rule, each with its own bit.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that arrives while views are
        // being updated sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: a null
        // title, false booleans, and each visibility int reassigned below whenever its setter will
        // run.
        java.lang.String viewModelTitleTextGet = null;
        boolean viewModelIsProgressionVisibleGet = false;
        int viewModelIsProgressionVisibleGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsActionButtonEnabled = null;
        boolean viewModelIsActionButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        boolean viewModelIsTitleVisibleGet = false;
        int viewModelIsTitleVisibleGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsActionButtonVisible = null;
        boolean viewModelIsActionButtonVisibleGet = false;
        int viewModelIsActionButtonVisibleGetBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelIsCloseButtonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCloseButtonVisible = null;
        com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProgressionVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTitleVisible = null;
        int viewModelIsCloseButtonVisibleGetBooleanViewVISIBLEViewGONE = 0;

        // 0xff covers the eight bits with meaning; with none set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full invalidation, a new view model, or a titleText change. Example:
            // setViewModel leaves 0x40, and 0x40 & 0xc1 = 0x40, so the title is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Called even when the field is null, so switching to a null view model or a
                    // null field drops the listener on the previously registered observable.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressionVisible
                        viewModelIsProgressionVisible = viewModel.isProgressionVisible();
                    }
                    updateRegistration(1, viewModelIsProgressionVisible);


                    // safeUnbox turns a null Boolean into false, so a field holding null hides the
                    // stepper rather than throwing.
                    if (viewModelIsProgressionVisible != null) {
                        // read viewModel.isProgressionVisible.get()
                        viewModelIsProgressionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressionVisible.get());
                    }
                // Bits 0x4000 and 0x8000, and the matching pairs in the blocks below, are set only
                // on the local copy to record which branch was taken; every later mask in this
                // method stays within 0xff and they never reach mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsProgressionVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isProgressionVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsProgressionVisibleGetBooleanViewVISIBLEViewGONE = ((viewModelIsProgressionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The enabled state needs no visibility mapping, so this block records no branch bits.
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
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isTitleVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsTitleVisibleGetBooleanViewVISIBLEViewGONE = ((viewModelIsTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is full invalidation, a new view model, or an isActionButtonVisible change.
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
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isActionButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsActionButtonVisibleGetBooleanViewVISIBLEViewGONE = ((viewModelIsActionButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is full invalidation, a new view model, or an isCloseButtonVisible change.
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
                    viewModelIsCloseButtonVisibleGetBooleanViewVISIBLEViewGONE = ((viewModelIsCloseButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no view model the action button is disabled, since the boolean default is
            // false.
            this.actionButton.setEnabled(viewModelIsActionButtonEnabledGet);
        }
        // Only a full invalidation attaches listeners; they were created once in the constructor
        // and resolve the view model when a click happens, so swapping view models needs no new
        // listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(mCallback3);
            this.helpLink.setOnClickListener(mCallback2);
            // ibClose is given no listener here; only its visibility is bound, below.
            this.ibBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.actionButton.setVisibility(viewModelIsActionButtonVisibleGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // GONE rather than INVISIBLE means a hidden view takes no layout space.
            this.ibClose.setVisibility(viewModelIsCloseButtonVisibleGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.progression.setVisibility(viewModelIsProgressionVisibleGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.title.setVisibility(viewModelIsTitleVisibleGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null title text leaves the view showing empty text.
            this.title.setText(viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel viewModel = mViewModel;



        // mViewModel was read once into a local above, so a view model swapped during the switch
        // cannot change which object is null-checked and then called.
        switch(sourceId) {
            case 3: {
                // viewModel.actionButton()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives with no view model set is dropped without any call.
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionButton();
                }
                break;
            }
            case 2: {
                // viewModel.onHelpLinkClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHelpLinkClick();
                }
                break;
            }
            case 1: {
                // viewModel.backButton()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.backButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
