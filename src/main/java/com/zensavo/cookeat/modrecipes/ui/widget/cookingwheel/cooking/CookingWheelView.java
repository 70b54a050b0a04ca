/*
 * A frame layout that wraps a single CookingWheelSectionsView and makes it fill the layout.
 * Sections, progress, the listener and the enabled state are all forwarded to that inner view,
 * which also answers the current section and color. A touch anywhere on the layout becomes
 * progress: the touch point is turned into an angle, the angle into progress, and the result is
 * set on the inner view.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zensavo.cookeat.modrecipes.ui.widget.drawings.model.Section;

import java.util.List;

/**
 * A cooking wheel the user turns: its sections, and the progress (in percent of the wheel) the
 * finger sets.
 */
public class CookingWheelView extends FrameLayout {

    /**
     * Told when the wheel is drawn and each time its progress is drawn.
     */
    public interface CookingWheelListener {
        void progressDrawn(float progress);

        void widgetIsReady();
    }

    /**
     * Progress runs from 0 to this maximum, so a progress value reads as a percent of the wheel.
     */
    private static final int MAX_PROGRESS = 100;

    private final CookingWheelSectionsView mSectionsView;

    public CookingWheelView(Context context) {
        this(context, null);
    }

    public CookingWheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The inner view also receives attrs, so attributes set in XML reach both views.
        mSectionsView = new CookingWheelSectionsView(context, attrs);
        mSectionsView.setMax(MAX_PROGRESS);
        addView(mSectionsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(CookingWheelListener listener) {
        mSectionsView.setListener(listener);
    }

    public void setSections(List<Section> sections, int mode) {
        mSectionsView.setSections(sections, mode);
    }

    public void setProgress(float progress) {
        mSectionsView.setProgress(progress);
    }

    public float getProgress() {
        return mSectionsView.getProgress();
    }

    public Section getCurrentSection() {
        return mSectionsView.getCurrentSection();
    }

    public int getCurrentColor() {
        return mSectionsView.getCurrentColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mSectionsView.setEnabled(enabled);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled wheel returns false, so it does not consume the touch. An enabled wheel
        // consumes every event (down, move and up), so dragging keeps updating the progress.
        if (!isEnabled()) {
            return false;
        }
        // The inner view does both conversions, point to angle and angle to progress, so the touch
        // mapping follows the inner view's geometry.
        double angle = mSectionsView.transformPointToAngle(new PointF(event.getX(), event.getY()));
        mSectionsView.setProgress((float) mSectionsView.convertDegToProgress(angle));
        return true;
    }
}
