/*
 * Asks the user to help improve the app and, on confirmation, opens a mail app with a prefilled
 * message. The recipient, user name and locales come from the arguments, and the recipient falls
 * back to a resource address. The body gets the device name, OS release and app version, and the
 * subject gets both locales and the app name. Close, back and a launched mail all call
 * dismissRatingThumb, then notifyFeedBackDismissed, then exit through the listener or by
 * dismissing. When no app can handle the mail a toast is shown and the screen stays open.
 */
package com.zensavo.modappfeedback.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.zensavo.modappfeedback.R;
import com.zensavo.modappfeedback.analytics.FeedbackButtonEvent;
import com.zensavo.modappfeedback.service.FeedbackManager;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modeventcollector.GSEventCollector;

/**
 * <p>
 * FullScreenDialogFragment displayed to ask improve app with a complete feedback
 * </p>
 */
public class ImproveAppFragment extends BaseFeedbackFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; onClick matches it by reference.
     */
    private Button mValidationButton;

    /**
     * Instantiates a improve app fragment
     *
     * @return an instance of {@link ImproveAppFragment}
     */
    public static ImproveAppFragment newInstance() {
        return new ImproveAppFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with PositiveFeedbackFragment; only the texts set here tell the two
        // apart.
        View root = inflater.inflate(R.layout.standard_question_fragment, container, false);

        TextView firstTitle = (TextView) root.findViewById(R.id.tv_first_title);
        firstTitle.setText(getString(R.string.appfeedback_helpus_title));

        mValidationButton = (Button) root.findViewById(R.id.bt_validation);
        mValidationButton.setOnClickListener(this);
        mValidationButton.setText(getString(R.string.appfeedback_helpus_yes));

        TextView secondTitle = (TextView) root.findViewById(R.id.tv_second_title);
        secondTitle.setText(getString(R.string.appfeedback_helpus_message));

        mCloseButton = (AppCompatImageView) root.findViewById(R.id.iv_close);
        mCloseButton.setOnClickListener(this);
        mCloseButton.setImageDrawable(CharteUtils.getTintedDrawable(getContext(), R.drawable.btn_close, com.zensavo.modchartev2.R.attr.gs_primary_color_main));

        return root;
    }

    /**
     * Launches the fragment
     *
     * @param view clicked view
     */
    @Override
    public void onClick(View view) {
        // These defaults apply only when there is no argument bundle: the user name becomes empty
        // in the body and the recipient falls back to the resource address.
        String rawFeedbackString = null;
        String marketLocale = "";
        String userLocale = "";
        String userName = null;

        if (view == mCloseButton) {
            // The FeedbackManager calls come first, then the exit, then analytics.
            FeedbackManager.getInstance().dismissRatingThumb();
            FeedbackManager.getInstance().notifyFeedBackDismissed();
            if (mOnExitFeedbackListener == null) {
                dismissAllowingStateLoss();
            } else {
                mOnExitFeedbackListener.onExitFeedbackEvent();
            }
            analyticsCloseClicked();
        } else if (view == mValidationButton) {
            Bundle args = getArguments();
            if (args != null) {
                // Argument keys read from the bundle forwarded by FeedbackFragment's builder.
                userName = args.getString("UserName");
                rawFeedbackString = args.getString("FeedbackEmail");
                marketLocale = args.getString("marketLocale");
                userLocale = args.getString("userLocale");
            }

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/html");

            // get user device information
            String osVersion = android.os.Build.VERSION.RELEASE;
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
            String versionName = "";
            Context context = view.getContext();
            try {
                // If the package lookup fails, the stack trace is printed and the version stays
                // empty in the body.
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Format arguments go in this order: user name, device name as manufacturer plus space
            // plus model, OS release, app version.
            String mailBody = String.format(getString(R.string.appfeedback_helpus_email_body),
                    (userName != null) ? userName : "",
                    deviceName,
                    osVersion,
                    versionName);
            String mailSubject = String.format(getString(R.string.appfeedback_helpus_email_subject), marketLocale, userLocale, getString(R.string.appName));

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, mailBody);

            String feedbackEmail = rawFeedbackString;

            if (feedbackEmail == null) {
                feedbackEmail = getString(R.string.feedback_email);
            }

            // EXTRA_EMAIL takes an array of addresses; here it holds one.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedbackEmail});

            // Checks that at least one activity accepts the intent before starting it, since
            // startActivity with no handler throws ActivityNotFoundException.
            if (!context.getPackageManager()
                    .queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    .isEmpty()) {
                startActivity(emailIntent);
                FeedbackManager.getInstance().dismissRatingThumb();
                FeedbackManager.getInstance().notifyFeedBackDismissed();
                if (mOnExitFeedbackListener == null) {
                    dismissAllowingStateLoss();
                } else {
                    mOnExitFeedbackListener.onExitFeedbackEvent();
                }
            } else {
                // No mail handler: only the toast is shown, and FeedbackManager is not notified.
                Toast.makeText(context, getString(R.string.appfeedback_helpus_email_error_android), Toast.LENGTH_LONG).show();
            }

            // The send-by-mail event is logged whether or not a mail app was found.
            analyticsSendByMailClicked();
        }
    }

    @Override
    protected void backBehavior() {
        // Back does the same as the close button but logs no analytics event.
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
            mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.FEEDBACK_CANCELED));
        }
    }

    /**
     * Triggers mails sending button click event on analytics
     */
    private void analyticsSendByMailClicked() {

        GSEventCollector mGSEventCollector = FeedbackManager.getInstance().getEventCollector();
        if (mGSEventCollector != null) {
            mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.FEEDBACK_SEND_BY_MAIL));
        }
    }

}
