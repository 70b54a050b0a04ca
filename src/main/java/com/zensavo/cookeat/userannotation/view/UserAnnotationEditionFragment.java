/*
 * Presents an editor for the user's personal note as a dialog-style fragment and passes the user's
 * actions to a UserAnnotationEditionContract presenter, which must be supplied through
 * setPresenter before the fragment resumes. Tapping validate shows a blocking spinner, hands the
 * typed text to the presenter and asks it to send. The presenter answers through the show...Dialog
 * callbacks, each of which ends in showGenericDialog. That method toasts the message and hides the
 * spinner; on success only, it reports the trimmed text to the optional OnUserAnnotationChange
 * listener and closes the fragment. It also builds a page-load analytics event that carries search
 * context when a search is active.
 */
package com.zensavo.cookeat.userannotation.view;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.extension.ViewExtKt;
import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad;
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase;
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase;
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase;
import com.zensavo.cookeat.userannotation.UserAnnotationEditionContract;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modeventcollector.events.GSPageLoadEvent;
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadDialogFragment;
import com.zensavo.modnavigation.service.NavigationManager;
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary;

import org.koin.java.KoinJavaComponent;

public class UserAnnotationEditionFragment extends GSTrackablePageLoadDialogFragment implements UserAnnotationEditionContract.View {

    public static final String TAG = "UserAnnotationEditionFragment";

    //// FIELDS ////
    private UserAnnotationEditionContract.Presenter mPresenter;
    /**
     * These are resolved from Koin when the fragment object is constructed, so the dependencies
     * must already be registered when newInstance is called.
     */
    private final GSEventCollector mEventCollector = KoinJavaComponent.get(GSEventCollector.class);
    private final IsInSearchUseCase mIsInSearchUseCase = KoinJavaComponent.get(IsInSearchUseCase.class);
    private final GetCurrentQueryIdUseCase mGetCurrentQueryIdUseCase = KoinJavaComponent.get(GetCurrentQueryIdUseCase.class);
    private final GetRecipeSearchPositionUseCase mGetRecipeSearchPositionUseCase = KoinJavaComponent.get(GetRecipeSearchPositionUseCase.class);

    //// PUBLIC METHODS ////

    public static UserAnnotationEditionFragment newInstance() {
        // No arguments bundle is set; the note text reaches the editor later through
        // showUserAnnotationContent.
        return new UserAnnotationEditionFragment();
    }

    //// LIFECYCLE ////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater.inflate(R.layout.fragment_annotation_edition, container, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on setPresenter having been called first; start runs on every resume, not just
        // the first one.
        mPresenter.start();
    }

    //// FIELDS ////

    private EditText mEditTextAnnotation;
    /**
     * This {@link ProgressDialog} is used to display a message of progression while the application is waiting for the server response
     */
    private ProgressDialog mLoadingProgressDialog;
    /**
     * Optional listener; when it is null, a successful result still closes the fragment but
     * nothing receives the new content.
     */
    private OnUserAnnotationChange mOnUserAnnotationChange;

    //// PUBLIC METHODS ////

    protected View initView(View root) {
        // getDialog is null when the fragment is hosted as a plain fragment, so the title bar is
        // removed only in dialog mode; requestFeature has to run before the window content is set,
        // which is why it happens during view creation.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        mEditTextAnnotation = root.findViewById(R.id.et_annotation_edition);

        Button buttonValidateAnnotation = root.findViewById(R.id.bt_annotation_validate);
        Drawable drawable = CharteUtils.getTintedDrawable(getContext(), R.drawable.ic_done_white_24dp, com.zensavo.modchartev2.R.attr.gs_content_color_reverse);
        buttonValidateAnnotation.setBackground(drawable);

        // Both the button and its enclosing layout send the note, so a tap anywhere on the larger
        // area is enough.
        buttonValidateAnnotation.setOnClickListener(v -> sendAnnotation());
        root.findViewById(R.id.ll_annotation_validate).setOnClickListener(v -> sendAnnotation());

        setupToolbar(root.findViewById(R.id.tb_annotation_edition));

        return root;
    }

    private void setupToolbar(final Toolbar mToolbar) {
        mToolbar.setTitle(R.string.common_comments_annotations_title);
        mToolbar.setNavigationContentDescription(R.string.common_generic_back_button_accessibility);
        mToolbar.setNavigationIcon(CharteUtils.getTintedDrawable(getContext(), R.drawable.ic_clear_white, com.zensavo.modchartev2.R.attr.gs_content_color_reverse));
        // Closes the dialog and also pops the back stack, so a transaction that added this
        // fragment is undone as well.
        mToolbar.setNavigationOnClickListener(view -> {
            dismiss();
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void setPresenter(UserAnnotationEditionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the fragment is still attached before calling back into
        // it.
        return isAdded();
    }

    @Override
    public void showCreationSuccessDialog() {
        // The true isCreation flag passed here is what the listener receives; the update and
        // delete paths pass false.
        showGenericDialog(getString(R.string.common_comments_annotations_creation_success), true, true);
    }

    @Override
    public void showCreationErrorDialog(boolean isEmptyComment) {
        // The detail is appended only when the note was empty, giving "<error text> : <empty
        // content text>"; otherwise the generic error stands alone.
        String message = isEmptyComment ? " : " + getString(R.string.common_annotations_creation_error_empty_content_toast_android) : "";
        showGenericDialog(getString(R.string.common_annotations_creation_error_toast_android) + message, false, true);
    }

    @Override
    public void showUpdateSuccessDialog() {
        showGenericDialog(getString(R.string.common_comments_annotations_update_success), true, false);
    }

    @Override
    public void showUpdateErrorDialog(int code) {
        // Only code 400 adds the bad-content detail; any other code shows just the generic update
        // error.
        String message = code == 400 ? " : " + getString(R.string.common_annotations_update_error_bad_content_toast_android) : "";
        showGenericDialog(getString(R.string.common_annotations_update_error_toast_android) + message, false, false);
    }

    @Override
    public void showDeleteSuccessDialog() {
        showGenericDialog(getString(R.string.common_comments_annotations_deletion_success), true, false);
    }

    @Override
    public void showDeleteErrorDialog() {
        // Failure results leave the editor open with its text intact, so the user can correct it
        // and send again.
        showGenericDialog(getString(R.string.common_annotations_deletion_error_toast_android), false, false);
    }

    @Override
    public void showUserAuthentication() {
        NavigationManager.getInstance().goTo(getActivity(), UserNavigationDictionary.LogIncitementPath.TAG);
    }

    @Override
    public void exitAnnotationEdition() {
        dismiss();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showUserAnnotationContent(String content) {
        mEditTextAnnotation.setText(content);
    }

    //// PRIVATE METHODS ////

    private void showGenericDialog(String message, boolean isSuccessful, boolean isCreation) {
        // The toast is shown first, so the message stays on screen even though the fragment may be
        // dismissed a few lines below.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        dismissLoadingDialog();

        if (isSuccessful) {
            mEditTextAnnotation.clearFocus();
            // Focus is cleared and the keyboard hidden before dismissal so the soft keyboard does
            // not stay open over the previous screen.
            ViewExtKt.hideKeyboard(mEditTextAnnotation);

            if (getOnUserAnnotationChange() != null) {
                // The listener receives the trimmed text, whereas sendAnnotation hands the
                // presenter the untrimmed text.
                getOnUserAnnotationChange().userAnnotationChange(isCreation, mEditTextAnnotation.getText().toString().trim());
            }

            dismiss();

            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void sendAnnotation() {
        // The spinner goes up before any presenter call, so it is already showing even if the
        // presenter answers at once; showGenericDialog takes it down.
        showLoadingDialog();
        // The raw EditText content is handed over before the send is requested.
        mPresenter.addOrEditPersonalNote(mEditTextAnnotation.getText().toString());
        mPresenter.sendAnnotation();
    }

    public OnUserAnnotationChange getOnUserAnnotationChange() {
        return mOnUserAnnotationChange;
    }

    public void setOnUserAnnotationChange(OnUserAnnotationChange onUserAnnotationChange) {
        this.mOnUserAnnotationChange = onUserAnnotationChange;
    }

    private void showLoadingDialog() {
        // Created once and reused for later sends; it cannot be cancelled by the back key or an
        // outside touch, so the user waits for the presenter's answer.
        if (mLoadingProgressDialog == null) {
            mLoadingProgressDialog = new ProgressDialog(getContext(), com.zensavo.modchartev2.R.style.GSDialogTheme);
            mLoadingProgressDialog.setMessage(getString(R.string.common_annotations_saving_in_progress_android));
            mLoadingProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingProgressDialog.setIndeterminate(false);
            mLoadingProgressDialog.setCancelable(false);
            mLoadingProgressDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingProgressDialog.show();
    }

    private void dismissLoadingDialog() {
        // Guarded because a result callback can reach showGenericDialog before any spinner has
        // been created.
        if (mLoadingProgressDialog != null) {
            mLoadingProgressDialog.dismiss();
        }
    }

    //// Trackable ////

    @Override
    public GSPageLoadEvent createPageLoadEvent() {
        // Defaults used outside a search: the event then carries an empty query id and position
        // -1; inside a search both values come from the use cases.
        int searchPosition = -1;
        String queryID = "";
        if (mIsInSearchUseCase.invoke()) {
            queryID = mGetCurrentQueryIdUseCase.invoke();
            searchPosition = mGetRecipeSearchPositionUseCase.invoke();
        }

        return new CookeatPageLoad(
                "RECIPE",
                "Recipe_Personal_Note",
                "",
                "",
                queryID,
                searchPosition);
    }

    @Override
    public GSEventCollector getEventCollector() {
        return mEventCollector;
    }

    public interface OnUserAnnotationChange {
        void userAnnotationChange(boolean isCreation, String annotationContent);
    }
}
