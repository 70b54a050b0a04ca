package com.zensavo.cookeat.modrecipes.ui.widget.drawings;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.zensavo.cookeat.modrecipes.ui.widget.drawings.model.Section;

/**
 * Draws one section of the cooking wheel as an arc: from its offset (degrees) over its progress
 * angle, in its colors when enabled (only the colored percent when animated), in the disabled color
 * otherwise, with a division line at its end unless it is the last section.
 */
public class SectionDrawing {

    private static final int CIRCLE_ANGLE = 360;
    private static final float DIVISION_ANGLE = 1f;
    private static final float FULL_PERCENT = 100f;

    private Section mSection;
    private int mMax = 100;
    private float mProgressStrokeWidth;
    private int mOffset;
    private int mSweepAngle;
    private int mProgressAngle;
    private boolean mLastSection;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDrawing(Section section) {
        mSection = section;
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public Section getSection() {
        return mSection;
    }

    public void setSection(Section section) {
        mSection = section;
    }

    public void setMax(int max) {
        mMax = max > 0 ? max : 100;
    }

    public void setProgressStrokeWidth(float progressStrokeWidth) {
        mProgressStrokeWidth = progressStrokeWidth;
    }

    /**
     * @param offset angle (degrees, clockwise from the bottom of the wheel) where the section starts
     */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    /**
     * @param sweepAngle the angle left empty at each end of the wheel, so the wheel spans 360 - 2 x
     *                   sweepAngle degrees
     */
    public void setSweepAngle(int sweepAngle) {
        mSweepAngle = sweepAngle;
    }

    /**
     * @param sectionSize the section's share of the wheel, in units of max
     */
    public void setProgressAngle(float sectionSize) {
        float wheelAngle = CIRCLE_ANGLE - 2f * mSweepAngle;
        mProgressAngle = Math.round(sectionSize / mMax * wheelAngle);
    }

    public int getProgressAngle() {
        return mProgressAngle;
    }

    public float getSectionSize() {
        return mSection.getSize();
    }

    public boolean isSectionEnabled() {
        return mSection.isEnabled();
    }

    public void setLastSection(boolean lastSection) {
        mLastSection = lastSection;
    }

    public void draw(Canvas canvas, RectF oval) {
        mPaint.setStrokeWidth(mProgressStrokeWidth);
        mPaint.setShader(null);
        // The wheel starts at the bottom (90 degrees in canvas coordinates) and turns clockwise.
        float startAngle = 90f + mOffset;
        float coloredAngle = mProgressAngle;
        if (mSection.isEnabled() && mSection.isAnimated()) {
            coloredAngle = mProgressAngle * mSection.getPercentColored() / FULL_PERCENT;
        }

        // The part not colored (or the whole section when disabled)
        if (!mSection.isEnabled() || coloredAngle < mProgressAngle) {
            mPaint.setColor(mSection.getDisabledColor());
            float from = mSection.isEnabled() ? startAngle + coloredAngle : startAngle;
            float sweep = mSection.isEnabled() ? mProgressAngle - coloredAngle : mProgressAngle;
            canvas.drawArc(oval, from, sweep, false, mPaint);
        }

        if (mSection.isEnabled() && coloredAngle > 0) {
            mPaint.setColor(mSection.getBeginningColor());
            if (mSection.getBeginningColor() != mSection.getEndColor()) {
                int[] colors = mSection.getIntermediateColor() != 0
                        ? new int[]{mSection.getBeginningColor(), mSection.getIntermediateColor(), mSection.getEndColor()}
                        : new int[]{mSection.getBeginningColor(), mSection.getEndColor()};
                mPaint.setShader(new LinearGradient(oval.left, oval.bottom, oval.right, oval.top,
                        colors, null, Shader.TileMode.CLAMP));
            }
            canvas.drawArc(oval, startAngle, coloredAngle, false, mPaint);
            mPaint.setShader(null);
        }

        if (!mLastSection && !mSection.isLast()) {
            mPaint.setColor(mSection.getDivisionColor());
            canvas.drawArc(oval, startAngle + mProgressAngle - DIVISION_ANGLE, DIVISION_ANGLE, false, mPaint);
        }
    }
}
