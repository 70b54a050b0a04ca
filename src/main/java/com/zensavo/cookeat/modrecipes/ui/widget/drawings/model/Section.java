/*
 * Holds one wheel section's data for drawing. Size, position, name, colors and the first and last
 * flags are fixed by the constructor. Only the enabled, animated and percent-colored state can
 * change afterwards.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.drawings.model;

import androidx.annotation.ColorInt;

/**
 * A section of the cooking wheel: its share of the wheel (size, in units of the wheel's max), its
 * colors, and how much of it is colored (percentColored, 0..100, when animated).
 */
public class Section {

    private final int mPosition;
    /**
     * Example: with a max of 100 and sweepAngle 30, SectionDrawing gives the wheel 360 - 60 = 300
     * degrees, so a size of 25 gets a 75-degree arc.
     */
    private final float mSize;
    private boolean mEnabled;
    private boolean mAnimated;
    private float mPercentColored;
    @ColorInt
    private final int mBeginningColor;
    @ColorInt
    private final int mIntermediateColor;
    @ColorInt
    private final int mEndColor;
    @ColorInt
    private final int mDisabledColor;
    @ColorInt
    private final int mDivisionColor;
    /**
     * The caller supplies these flags; they are not derived from position.
     */
    private final boolean mFirst;
    private final boolean mLast;
    private final String mName;

    /**
     * @param intermediateColor 0 when the section goes straight from the beginning to the end color
     */
    public Section(int position, float size, boolean enabled,
                   @ColorInt int beginningColor, @ColorInt int intermediateColor, @ColorInt int endColor,
                   @ColorInt int disabledColor, @ColorInt int divisionColor,
                   boolean first, boolean last, String name) {
        mPosition = position;
        mSize = size;
        mEnabled = enabled;
        mBeginningColor = beginningColor;
        mIntermediateColor = intermediateColor;
        mEndColor = endColor;
        mDisabledColor = disabledColor;
        mDivisionColor = divisionColor;
        mFirst = first;
        mLast = last;
        mName = name;
        // Set last so that a new section starts fully colored; an animation can lower it later
        // through setPercentColored.
        mPercentColored = 100;
    }

    public int getPosition() {
        return mPosition;
    }

    public float getSize() {
        return mSize;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isAnimated() {
        return mAnimated;
    }

    public void setAnimated(boolean animated) {
        mAnimated = animated;
    }

    public float getPercentColored() {
        return mPercentColored;
    }

    public void setPercentColored(float percentColored) {
        // Clamps to 0..100: 130 becomes 100 and -5 becomes 0. SectionDrawing multiplies the
        // section angle by this percent, so the colored arc never overshoots or reverses.
        mPercentColored = Math.max(0, Math.min(100, percentColored));
    }

    public int getBeginningColor() {
        return mBeginningColor;
    }

    public int getIntermediateColor() {
        return mIntermediateColor;
    }

    public int getEndColor() {
        return mEndColor;
    }

    public int getDisabledColor() {
        return mDisabledColor;
    }

    public int getDivisionColor() {
        return mDivisionColor;
    }

    public boolean isFirst() {
        return mFirst;
    }

    public boolean isLast() {
        return mLast;
    }

    public String getName() {
        return mName;
    }
}
