/*
 * Invites a satisfied user to rate the app in the store and opens the store on confirmation. The
 * validation button builds a store URI from the package name and falls back to a web URL when no
 * activity resolves the first. Close, back and a launched store link all call dismissRatingThumb,
 * then notifyFeedBackDismissed, then exit through the listener or by dismissing. Close and
 * redirect each send an analytics event when a collector exists.
 */
package com.zensavo.modappfeedback.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zensavo.modappfeedback.R;
import com.zensavo.modappfeedback.analytics.FeedbackButtonEvent;
import com.zensavo.modappfeedback.service.FeedbackManager;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modeventcollector.GSEventCollector;

/**
 * <p>
 * FullScreenDialogFragment displayed on the first popup to redirect user to app store
 * </p>
 */
public class PositiveFeedbackFragment extends BaseFeedbackFragment implements View.OnClickListener {

    private Button mValidationButton;

    /**
     * Instantiates a positive feedback fragment.
     *
     * @return an instance of {@link PositiveFeedbackFragment}
     */
    public static PositiveFeedbackFragment newInstance() {
        return new PositiveFeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as ImproveAppFragment, filled with the share texts.
        View root = inflater.inflate(R.layout.standard_question_fragment, container, false);

        TextView firstTitle = (TextView) root.findViewById(R.id.tv_first_title);
        firstTitle.setText(getString(R.string.appfeedback_share_title));

        mValidationButton = (Button) root.findViewById(R.id.bt_validation);
        mValidationButton.setOnClickListener(this);
        mValidationButton.setText(getString(R.string.appfeedback_share_yes));

        mCloseButton = (AppCompatImageView) root.findViewById(R.id.iv_close);
        mCloseButton.setOnClickListener(this);
        mCloseButton.setImageDrawable(CharteUtils.getTintedDrawable(getContext(), R.drawable.btn_close, com.zensavo.modchartev2.R.attr.gs_primary_color_main));

        TextView secondTitle = (TextView) root.findViewById(R.id.tv_second_title);
        secondTitle.setText(getString(R.string.appfeedback_share_message));

        return root;
    }

    /**
     * User can now rate app from the Play Store
     *
     * @param view clicked view
     */
    @Override
    public void onClick(View view) {
        if (view == mCloseButton) {
            FeedbackManager.getInstance().dismissRatingThumb();
            FeedbackManager.getInstance().notifyFeedBackDismissed();
            if (mOnExitFeedbackListener == null) {
                dismissAllowingStateLoss();
            } else {
                mOnExitFeedbackListener.onExitFeedbackEvent();
            }
            analyticsCloseClicked();
        } else if (view == mValidationButton) {
            // Both URI resources are format strings taking the app's package name.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format(getString(R.string.open_playstore),
                    view.getContext().getPackageName())));
            // If no activity resolves the first URI, the web URL replaces it; startActivity then
            // runs with no further check.
            if (getContext().getPackageManager().queryIntentActivities(intent, 0).size() == 0){
                intent.setData(Uri.parse(String.format(getString(R.string.playstore_url),
                        view.getContext().getPackageName())));
            }
            startActivity(intent);
            // Exit follows the launch, so this screen closes once the store link is opened.
            FeedbackManager.getInstance().dismissRatingThumb();
            FeedbackManager.getInstance().notifyFeedBackDismissed();
            if (mOnExitFeedbackListener == null) {
                dismissAllowingStateLoss();
            } else {
                mOnExitFeedbackListener.onExitFeedbackEvent();
            }

            // Analytics
            analyticsRedirectToStoreClicked();
        }
    }
    @Override
    protected void backBehavior() {
        // Back does the same as close but logs no analytics event.
        FeedbackManager.getInstance().dismissRatingThumb();
        FeedbackManager.getInstance().notifyFeedBackDismissed();
        if (mOnExitFeedbackListener == null) {
            dismissAllowingStateLoss();
        } else {
            mOnExitFeedbackListener.onExitFeedbackEvent();
        }
    }


    /**
     * Triggers close button click event on analytics
     */
    private void analyticsCloseClicked() {

        GSEventCollector mGSEventCollector = FeedbackManager.getInstance().getEventCollector();
        if (mGSEventCollector != null) {
            // Closing here is reported as FEEDBACK_CANCELED, matching ImproveAppFragment.
            mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.FEEDBACK_CANCELED));
        }
    }

    /**
     * Triggers redirection to store button click event on analytics
     */
    private void analyticsRedirectToStoreClicked() {

        GSEventCollector mGSEventCollector = FeedbackManager.getInstance().getEventCollector();
        if (mGSEventCollector != null) {
            mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.REDIRECTED_TO_STORE));
        }
    }

}
