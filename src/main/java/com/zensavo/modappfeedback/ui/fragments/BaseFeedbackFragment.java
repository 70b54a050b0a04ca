package com.zensavo.modappfeedback.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.ComponentDialog;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A step of the feedback flow: its close button, and what back does on it.
 */
public abstract class BaseFeedbackFragment extends FullScreenDialogFragment {

    protected AppCompatImageView mCloseButton;
    protected OnExitFeedbackListener mOnExitFeedbackListener;

    public void setOnExitFeedbackListener(OnExitFeedbackListener onExitFeedbackListener) {
        mOnExitFeedbackListener = onExitFeedbackListener;
    }

    /**
     * Back on the step, when it shows as a dialog.
     */
    protected abstract void backBehavior();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ComponentDialog dialog = new ComponentDialog(requireContext(), getTheme());
        dialog.getOnBackPressedDispatcher().addCallback(dialog, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backBehavior();
            }
        });
        return dialog;
    }
}
