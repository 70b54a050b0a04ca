package com.zensavo.modappfeedback.ui.fragments;

/**
 * Told when the user leaves the feedback flow, in place of the step dismissing itself.
 */
public interface OnExitFeedbackListener {
    void onExitFeedbackEvent();
}
