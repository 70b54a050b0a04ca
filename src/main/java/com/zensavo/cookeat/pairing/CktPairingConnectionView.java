/*
 * A connection view that supplies its own layout and shows a rotating spinner only while the state
 * is CONNECTING. Every other state cancels the animation and hides the spinner. The spinner field
 * is assigned only in onBindView, so a state change delivered before that runs would find the
 * field null.
 */
package com.zensavo.cookeat.pairing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zensavo.cookeat.R;
import com.zensavo.modpairing.ui.widgets.GSConnectionView;

public class CktPairingConnectionView extends GSConnectionView {
    private ImageView mIvSpinner;


    public CktPairingConnectionView(Context context) {
        super(context);
    }

    public CktPairingConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CktPairingConnectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pairing_connection_view_cookeat;
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        // The looked-up view is cast to ImageView, so the layout must declare this id on an
        // ImageView.
        mIvSpinner = (ImageView) findViewById(R.id.iv_subview_pairing_in_progress_spinner);
    }

    /**
     * Start rotating animation on the spinner
     */
    private void startAnimation(){
        mIvSpinner.setVisibility(VISIBLE);

        // A fresh animation is loaded on each start, so a second CONNECTING state restarts the
        // rotation from the beginning.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.spinner_rotate);
        mIvSpinner.startAnimation(animation);
    }

    /**
     * Stop the spinner
     */
    private void stopAnimation(){
        // getAnimation is null when nothing has been started, such as when the first state
        // received is not CONNECTING.
        if(mIvSpinner.getAnimation() != null) {
            mIvSpinner.getAnimation().cancel();
        }
        mIvSpinner.setVisibility(GONE);
    }

    @Override
    protected void onStateChanged(STATE state) {
        switch (state){
            case CONNECTING:
                startAnimation();
                break;
            default:
                stopAnimation();
                break;
        }
    }
}
