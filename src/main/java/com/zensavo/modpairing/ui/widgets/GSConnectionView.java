package com.zensavo.modpairing.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.zensavo.modpairing.R;

/**
 * Drawing of the link between the phone and the appliance, following the connection state.
 * Subclasses give their own layout and animate the states.
 */
public class GSConnectionView extends FrameLayout {

    public enum STATE {
        DISCONNECTED,
        CONNECTING,
        READY,
        INCOMPATIBLE
    }

    private STATE mState = STATE.DISCONNECTED;

    public GSConnectionView(Context context) {
        super(context);
        init();
    }

    public GSConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GSConnectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        onBindView();
        onStateChanged(mState);
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.connection_view;
    }

    /**
     * Called once the layout is inflated, to look up its views.
     */
    protected void onBindView() {
    }

    public STATE getState() {
        return mState;
    }

    public void setState(STATE state) {
        mState = state;
        onStateChanged(state);
    }

    protected void onStateChanged(STATE state) {
    }
}
