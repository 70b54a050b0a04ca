/*
 * Collects a feedback step, its fragment arguments and an exit listener through chained calls that
 * each return the builder. build() picks the fragment class from the step and hands it the
 * arguments and the listener. show, add and replace each call build() again, so each of them shows
 * a new fragment.
 */
package com.zensavo.modappfeedback.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zensavo.modappfeedback.utils.FeedbackConstants;

/**
 * Builds a step of the feedback flow with its arguments (the keys its fragments read) and shows
 * it as a dialog or in a container.
 */
public class FeedbackDialogBuilder {

    /**
     * Defaults to the rating question, which reaches FeedbackFragment through the default branch
     * of build(). A null passed to withFeedbackType makes the switch in build() throw
     * NullPointerException.
     */
    private FeedbackConstants.FeedbackType mFeedbackType = FeedbackConstants.FeedbackType.APP_FEEDBACK;
    private final Bundle mArgs = new Bundle();
    private OnExitFeedbackListener mOnExitFeedbackListener;

    public FeedbackDialogBuilder withFeedbackType(FeedbackConstants.FeedbackType feedbackType) {
        mFeedbackType = feedbackType;
        return this;
    }

    public FeedbackDialogBuilder withArgs(Bundle args) {
        if (args != null) {
            // putAll overwrites keys that are already set. So args given after withEmailAddress
            // replace a "FeedbackEmail" it holds, and a later with* call replaces the key again.
            mArgs.putAll(args);
        }
        return this;
    }

    public FeedbackDialogBuilder withEmailAddress(String emailAddress) {
        mArgs.putString("FeedbackEmail", emailAddress);
        return this;
    }

    public FeedbackDialogBuilder withUserMarket(String userMarket) {
        mArgs.putString("marketLocale", userMarket);
        return this;
    }

    public FeedbackDialogBuilder withUserLocale(String userLocale) {
        mArgs.putString("userLocale", userLocale);
        return this;
    }

    public FeedbackDialogBuilder withOnCloseButtonClick(OnExitFeedbackListener onExitFeedbackListener) {
        mOnExitFeedbackListener = onExitFeedbackListener;
        return this;
    }

    public BaseFeedbackFragment build() {
        BaseFeedbackFragment fragment;
        // APP_FEEDBACK has no case of its own and lands in default, as would any type added later
        // without a case.
        switch (mFeedbackType) {
            case SHARE_EXP:
                fragment = PositiveFeedbackFragment.newInstance();
                break;
            case IMPROVE_APP:
                fragment = ImproveAppFragment.newInstance();
                break;
            default:
                fragment = FeedbackFragment.newInstance();
        }
        fragment.setArguments(mArgs);
        fragment.setOnExitFeedbackListener(mOnExitFeedbackListener);
        return fragment;
    }

    public void show(FragmentManager fragmentManager) {
        // The dialog's tag is the step's enum name, for example "SHARE_EXP" for the share step.
        build().show(fragmentManager, mFeedbackType.name());
    }

    public void add(FragmentManager fragmentManager, int containerId, String parentFlag) {
        // commitAllowingStateLoss still adds the fragment after the host's state is saved. replace
        // uses commit, which throws IllegalStateException in that state.
        fragmentManager.beginTransaction().add(containerId, build(), parentFlag).commitAllowingStateLoss();
    }

    public void replace(FragmentManager fragmentManager, int containerId, String tag) {
        fragmentManager.beginTransaction().replace(containerId, build(), tag).commit();
    }
}
