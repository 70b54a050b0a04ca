/*
 * Shows a rating screen with happy, neutral and unhappy choices and a close button, and routes the
 * user to a follow-up feedback screen from the choice. onCreate reads an optional container id and
 * parent flag from the arguments. A mood click dismisses this fragment and builds the follow-up
 * with FeedbackDialogBuilder, IMPROVE_APP for neutral or unhappy and SHARE_EXP for happy,
 * forwarding the same arguments and exit listener. The container id and device type decide whether
 * the follow-up opens as a dialog or is added into that container. Analytics go to the
 * FeedbackManager event collector and are skipped when it is null.
 */
package com.zensavo.modappfeedback.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zensavo.modappfeedback.R;
import com.zensavo.modappfeedback.analytics.FeedbackButtonEvent;
import com.zensavo.modappfeedback.service.FeedbackManager;
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modappfeedback.utils.FeedbackConstants;
import com.zensavo.modchartev2.Utils;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modeventcollector.events.GSPageLoadEvent;

import org.koin.java.KoinJavaComponent;

/**
 * <p>
 * FullScreenDialogFragment displayed to ask user for app feedback
 * </p>
 */
public class FeedbackFragment extends BaseFeedbackFragment implements View.OnClickListener {

    public static final String KEY_CONTAINER_ID = "KEY_CONTAINER_ID";
    public static final String KEY_PARENT_FLAG = "KEY_PARENT_FLAG";
    private View mHappyView;
    private View mNeutralView;
    private View mUnhappyView;
    /**
     * -1 means no container was given, which makes onClick show the follow-up as a dialog.
     */
    private int mFragmentContainerId = -1;
    /**
     * Stays null when absent from the arguments; passed unchanged to FeedbackDialogBuilder.add.
     */
    private String mParentFlag;
    private GetAppFeedbackIllustrationUseCase mGetAppFeedbackIllustrationUseCase;

    public FeedbackFragment() {
        // Resolved through Koin at construction, so a definition for the use case must be
        // registered before any instance is created, including when the framework recreates the
        // fragment through this no-argument constructor.
        mGetAppFeedbackIllustrationUseCase = KoinJavaComponent.get(GetAppFeedbackIllustrationUseCase.class);
    }

    /**
     * Instantiates a feedback fragment.
     *
     * @return an instance of {@link FeedbackFragment}
     */
    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.feedback_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        TextView secondTitle = (TextView) view.findViewById(R.id.tv_second_title);

        // The message resource is a format string whose single argument is the app name.
        secondTitle.setText(String.format(getString(R.string.appfeedback_feedbackpopup_message), getString(R.string.appName)));

        // mCloseButton is inherited; onClick identifies the clicked view by reference, so these
        // fields must be assigned before any click arrives.
        mCloseButton = (AppCompatImageView) view.findViewById(R.id.iv_close);
        mHappyView = view.findViewById(R.id.rl_happy_view);
        mNeutralView = view.findViewById(R.id.rl_neutral_view);
        mUnhappyView = view.findViewById(R.id.rl_unhappy_view);

        mCloseButton.setOnClickListener(this);
        mHappyView.setOnClickListener(this);
        mNeutralView.setOnClickListener(this);
        mUnhappyView.setOnClickListener(this);

        ImageView iconHappy = (ImageView) view.findViewById(R.id.iv_happy);
        ImageView iconNeutral = (ImageView) view.findViewById(R.id.iv_neutral);
        ImageView iconUnhappy = (ImageView) view.findViewById(R.id.iv_unhappy);

        // get all current illustrations
        iconHappy.setImageResource(mGetAppFeedbackIllustrationUseCase.invoke().getHappyResId());
        // Each icon takes its resource id from the illustration set the use case returns.
        iconNeutral.setImageResource(mGetAppFeedbackIllustrationUseCase.invoke().getNeutralResId());
        iconUnhappy.setImageResource(mGetAppFeedbackIllustrationUseCase.invoke().getUnhappyResId());
        // The close icon is tinted with the theme's primary colour attribute.
        mCloseButton.setImageDrawable(CharteUtils.getTintedDrawable(getContext(), R.drawable.btn_close, com.zensavo.modchartev2.R.attr.gs_primary_color_main));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults, -1 and null.
        Bundle args = getArguments();
        if (args != null) {
            mFragmentContainerId = args.getInt(KEY_CONTAINER_ID, -1);
            mParentFlag = args.getString(KEY_PARENT_FLAG, null);
        }
    }

    @Override
    protected void backBehavior() {
        // With no exit listener the fragment closes itself; otherwise closing is left to the
        // listener.
        if (mOnExitFeedbackListener == null) {
            dismissAllowingStateLoss();
        } else {
            mOnExitFeedbackListener.onExitFeedbackEvent();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs a second page load.
        buildAnalyticsPageLoadEvent();
    }

    /**
     * Launches the fragment
     *
     * @param view clicked view
     */
    @Override
    public void onClick(View view) {

        FeedbackDialogBuilder builder;

        if (view == mCloseButton) {
            if (mOnExitFeedbackListener == null) {
                dismissAllowingStateLoss();
            } else {
                mOnExitFeedbackListener.onExitFeedbackEvent();
            }
            // The dismissal event is logged after the exit step, whichever path it took.
            analyticsCloseClicked();
        } else if (view == mNeutralView || view == mUnhappyView) {
            // Neutral and unhappy share one follow-up type; the whole argument bundle is
            // forwarded.
            builder = new FeedbackDialogBuilder()
                    .withFeedbackType(FeedbackConstants.FeedbackType.IMPROVE_APP)
                    .withArgs(getArguments());

            if (mOnExitFeedbackListener != null) {
                // Passing the listener on lets the follow-up's close button reach the same exit
                // handler.
                builder.withOnCloseButtonClick(mOnExitFeedbackListener);
            }

            // This fragment is dismissed before the follow-up is shown, so only one feedback
            // screen remains.
            dismissAllowingStateLoss();
            // Tablets always get a dialog. On a phone the follow-up is added into the container
            // only when a real id was given. A phone with KEY_CONTAINER_ID present uses add; one
            // without it keeps -1 and uses show.
            if (Utils.isTablet(getContext()) || mFragmentContainerId == -1) {
                builder.show(getActivity().getSupportFragmentManager());
            } else {
                builder.add(getActivity().getSupportFragmentManager(), mFragmentContainerId, mParentFlag);
            }

            // Analytics
            analyticsSmileyClicked(view);
        } else if (view == mHappyView) {
            // Same flow as above with SHARE_EXP, which a happy rating selects.
            builder = new FeedbackDialogBuilder()
                    .withFeedbackType(FeedbackConstants.FeedbackType.SHARE_EXP)
                    .withArgs(getArguments());

            if (mOnExitFeedbackListener != null) {
                builder.withOnCloseButtonClick(mOnExitFeedbackListener);
            }

            dismissAllowingStateLoss();
            if (Utils.isTablet(getContext()) || mFragmentContainerId == -1) {
                builder.show(getActivity().getSupportFragmentManager());
            } else {
                builder.add(getActivity().getSupportFragmentManager(), mFragmentContainerId, mParentFlag);
            }

            // Analytics
            analyticsSmileyClicked(view);
        }

    }

    /**
     * Builds the page load event for analytics
     */
    private void buildAnalyticsPageLoadEvent() {
        GSEventCollector mGSEventCollector = FeedbackManager.getInstance().getEventCollector();
        if (mGSEventCollector != null) {
            // Page is logged under the fixed category and name given here.
            mGSEventCollector.collectPageLoad(new GSPageLoadEvent("APPFEEDBACK", "Appfeedback_Rating"));
        }
    }

    /**
     * Triggers good, medium and bad smiley clicks events on analytics
     *
     * @param view view clicked
     */
    private void analyticsSmileyClicked(View view) {

        GSEventCollector mGSEventCollector = FeedbackManager.getInstance().getEventCollector();
        if (mGSEventCollector != null) {
            // The event is chosen by comparing the view's content description with the three
            // rating strings. If the unhappy view's description equals the bad-rating string, BAD
            // is sent. A view matching none sends nothing.
            if (view.getContentDescription().toString().equals(getString(R.string.appfeedback_feedbackpopup_bad_rating))) {
                mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.BAD));
            } else if (view.getContentDescription().toString().equals(getString(R.string.appfeedback_feedbackpopup_medium_rating))) {
                mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.MED));
            } else if (view.getContentDescription().toString().equals(getString(R.string.appfeedback_feedbackpopup_good_rating))) {
                mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.GOOD));
            }
        }
    }

    /**
     * Triggers close button click event on analytics
     */
    private void analyticsCloseClicked() {

        GSEventCollector mGSEventCollector = FeedbackManager.getInstance().getEventCollector();
        if (mGSEventCollector != null) {
            // This screen reports closing as FEEDBACK_ITEM_DISMISSED, while the follow-up screens
            // report FEEDBACK_CANCELED.
            mGSEventCollector.collectEvent(new FeedbackButtonEvent(FeedbackButtonEvent.FeedbackActions.FEEDBACK_ITEM_DISMISSED));
        }
    }

}
