/*
 * Draws a cooking wheel made of arc sections built from Section models, with an optional drawable
 * centered beneath them, and maps progress values to points, angles, section indexes and gradient
 * colors. setSections creates one SectionDrawing per Section, stacking their offsets from
 * START_OFFSET degrees, and in modes other than 4 and 5 raises the minimum progress past disabled
 * sections. setProgress clamps progress to the range from mMin to mMax and recomputes the progress
 * point. onDraw centers the wheel on the canvas and reports readiness and progress to the
 * listener, then draws the sections; in mode 5 it first resets each section's enabled, animated
 * and fill state around the current one. computeProgressPoint also sets the wheel radius and
 * mOval, which drawing and transformPointToAngle both read, so those depend on an earlier draw or
 * progress update.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zensavo.cookeat.modrecipes.ui.widget.drawings.SectionDrawing;
import com.zensavo.cookeat.modrecipes.ui.widget.drawings.model.Section;
import com.zensavo.modimageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class CookingWheelSectionsView extends View {

    /**
     * Degrees left unused at each end of the circle, so the usable arc is 360 - 2 * 40 = 280
     * degrees.
     */
    private static final int START_OFFSET = 40;
    public static final int CIRCLE_ANGLE = 360;

    /**
     * Lowest allowed progress. setSections raises it past disabled sections, and
     * checkProgressValue clamps against it.
     */
    private int mMin;
    /**
     * Highest allowed progress; init sets it to 100. It is copied into each SectionDrawing when
     * that drawing is created, so it must be set before setSections.
     */
    private int mMax;
    private float mProgress;

    private float mMiddleX;
    private float mMiddleY;
    /**
     * -1 marks the radius as not yet computed. computeProgressPoint sets it once the canvas center
     * gives a value of at least 1, and keeps it from then on.
     */
    private float mWheelRadius = -1f;
    private float mWheelStrokeWidth;

    private List<SectionDrawing> mSectionDrawings;
    private PointF mProgressPoint;
    /**
     * Bounds of the wheel circle. computeProgressPoint updates it in place, and every
     * SectionDrawing.draw call receives it.
     */
    private RectF mOval;

    private static final float MIDDLE = 2f;
    private static final int RANGE_MAX = 100;
    private static final double MAX_PERCENT = 100.0;
    private static final int MIN_SIZE = 160;
    private static final int ALPHA_COLOR = Color.parseColor("#80FFFFFF");
    private Drawable mDrawable;
    /**
     * Compared with 4 and 5 in setSections; only 5 changes how onDraw treats the sections.
     */
    private int mMode;
    private CookingWheelView.CookingWheelListener mListener;

    public CookingWheelSectionsView(Context context) {
        super(context);
        init();
    }

    public CookingWheelSectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CookingWheelSectionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The image is drawn first, so the sections paint over it.
        drawImage(canvas);

        // The center must be known before updateProgressPoint, which builds the radius and mOval
        // from it.
        mMiddleX = canvas.getWidth() / MIDDLE;
        mMiddleY = canvas.getHeight() / MIDDLE;

        detectIfCanvasReady(canvas);
        updateProgressPoint();

        // Called on every draw, not only when progress changes.
        if (mListener != null) {
            mListener.progressDrawn(mProgress);
        }

        int currentSectionIndex = getCurrentSectionIndex();
        int index = 0;
        for (SectionDrawing sectionDrawing : mSectionDrawings) {
            sectionDrawing.setProgressStrokeWidth(mWheelStrokeWidth);
            // In mode 5 each pass resets the section states around the current index. The current
            // section is enabled, animated and filled to its own percentage. Earlier sections stop
            // animating but keep their fill. Later sections are disabled and emptied. Each pass
            // then draws its own entry plus all non-current entries.
            if (mMode == 5) {
                sectionDrawing.setLastSection(index == mSectionDrawings.size() - 1);

                if (index == currentSectionIndex) {
                    Section section = sectionDrawing.getSection();
                    section.setEnabled(true);
                    section.setAnimated(true);
                    // For example, sections of 25 with progress 60 give index 2 and a fill of 40.
                    section.setPercentColored(getCurrentSectionPercent());
                    sectionDrawing.setSection(section);
                }

                sectionDrawing.draw(canvas, mOval);

                // Draw previous sections
                for (int i = 0; i < currentSectionIndex; i++) {
                    SectionDrawing previousSection = mSectionDrawings.get(i);
                    Section section = previousSection.getSection();
                    // Only animation is switched off; the enabled flag and fill already set on
                    // earlier sections are left as they are.
                    section.setAnimated(false);
                    previousSection.setSection(section);
                    previousSection.draw(canvas, mOval);
                }

                // Draw next sections
                for (int i = currentSectionIndex + 1; i < mSectionDrawings.size(); i++) {
                    SectionDrawing nextSection = mSectionDrawings.get(i);
                    Section section = nextSection.getSection();
                    section.setEnabled(false);
                    section.setAnimated(true);
                    section.setPercentColored(0);
                    nextSection.setSection(section);
                    nextSection.draw(canvas, mOval);
                }
            } else {
                sectionDrawing.draw(canvas, mOval);
            }
            index++;
        }

        if (!isEnabled()) {
            // Painted after the sections, so a disabled view shows ALPHA_COLOR over the whole
            // wheel.
            canvas.drawColor(ALPHA_COLOR);
        }
    }

    private void drawImage(Canvas canvas) {
        if (mDrawable != null) {
            int canvasWidth = getWidth();
            int canvasHeight = getHeight();
            // The image is a square half the shorter side, centered. A 400 x 300 view gives 150
            // px, bounded by (125, 75) and (275, 225).
            int imageSize = (int) (Math.min(canvasWidth, canvasHeight) * 0.5f);
            int centerX = canvasWidth / 2;
            int centerY = canvasHeight / 2;
            int halfImageSize = imageSize / 2;
            mDrawable.setBounds(centerX - halfImageSize, centerY - halfImageSize, centerX + halfImageSize, centerY + halfImageSize);
            mDrawable.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fallback size of 160 dp, used when a dimension has no exact size.
        int defaultWidth = ImageLoaderUtils.dpToPx(MIN_SIZE);
        int defaultHeight = ImageLoaderUtils.dpToPx(MIN_SIZE);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int chosenWidth;
        if (widthMode == MeasureSpec.EXACTLY) {
            // Must be this size
            chosenWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            chosenWidth = Math.min(defaultWidth, widthSize);
        } else {
            // With no width constraint, the width takes the height spec's size, keeping the view
            // square.
            chosenWidth = heightSize;
        }

        int chosenHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            chosenHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Can't be bigger than...
            if (widthMode == MeasureSpec.EXACTLY) {
                // With an exact width and a capped height, the height follows the width up to the
                // cap. An exact width of 300 and at most 500 high gives 300 x 300.
                chosenHeight = Math.min(heightSize, chosenWidth);
            } else {
                chosenHeight = Math.min(defaultHeight, heightSize);
            }
        } else {
            // Follow the width
            chosenHeight = widthSize;
        }

        // The default size is kept only when neither dimension is constrained
        if (widthMode != MeasureSpec.UNSPECIFIED || heightMode != MeasureSpec.UNSPECIFIED) {
            defaultWidth = chosenWidth;
            defaultHeight = chosenHeight;
        }

        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    public void setListener(CookingWheelView.CookingWheelListener listener) {
        this.mListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    public void updateCanvas() {
        invalidate();
    }

    public int getCurrentColor() {
        // With no sections there is no gradient to sample, so white is returned.
        if (mSectionDrawings == null || mSectionDrawings.isEmpty()) {
            return Color.WHITE;
        }

        float cumulativeSectionSize = 0;
        int index = 0;
        // Stops at the first section whose cumulative end reaches the progress;
        // cumulativeSectionSize keeps that end for the final value.
        for (SectionDrawing sectionDrawing : mSectionDrawings) {
            cumulativeSectionSize += sectionDrawing.getSectionSize();
            if (mProgress <= cumulativeSectionSize) break;
            index++;
        }
        // When the found section is disabled and progress is at least 100 / 3, the next section's
        // colors are used instead; the following line clamps the index to the last section.
        if (!mSectionDrawings.get(index).isSectionEnabled() && mProgress >= MAX_PERCENT / 3) index++;
        if (index >= mSectionDrawings.size()) index = mSectionDrawings.size() - 1;

        Section section = mSectionDrawings.get(index).getSection();
        float sectionSize = section.getSize();

        int beginningColor = section.getBeginningColor();
        int endColor = section.getEndColor();
        int intermediateColor = section.getIntermediateColor();

        int[] range;
        double[] fraction;
        // An intermediate color of 0 means only two stops are used. The gradient spans only the
        // first half of the section, and the end color holds past it.
        if (intermediateColor == 0) {
            range = new int[] {beginningColor, endColor};
            fraction = new double[] {0.0, sectionSize / 2f};
        } else {
            range = new int[] {beginningColor, intermediateColor, endColor};
            fraction = new double[] {0.0, sectionSize / 3f, sectionSize / 2f};
        }

        // The value is the progress measured from the section's start. Sections of 25 with
        // progress 60 stop at a cumulative 75, giving 25 - (75 - 60) = 10. With two colors the
        // stops are 0 and 12.5, so 10 / 12.5 = 0.8 of the way to the end color.
        return getColorFromGradient(range, fraction, sectionSize - (cumulativeSectionSize - mProgress));
    }

    /**
     * Returns -1 for empty or mismatched arrays. Values below the first stop or above the last are
     * clamped to the edge colors. Otherwise the value is interpolated between the two stops that
     * bracket it: colors {A, B}, stops {0, 10} and value 2.5 give a 0.25 blend toward B.
     */
    public static int getColorFromGradient(int[] range, double[] fractions, float value) {
        int colorNumber = range.length;
        int fractionNumber = fractions.length;
        if (colorNumber == 0 || colorNumber != fractionNumber) {
            return -1;
        } else if (colorNumber == 1 || value <= fractions[0]) {
            return range[0];
        } else if (value >= fractions[fractions.length - 1]) {
            return range[range.length - 1];
        } else {
            for (int i = 1; i < fractions.length; i++) {
                if (value <= fractions[i]) {
                    return lerpColor(
                            range[i - 1],
                            range[i],
                            (value - fractions[i - 1]) / (fractions[i] - fractions[i - 1])
                    );
                }
            }
            return -1;
        }
    }

    /**
     * Blends alpha, red, green and blue separately and floors each channel. A fraction of 0 gives
     * color1 and a fraction of 1 gives color2.
     */
    private static int lerpColor(int color1, int color2, double fraction) {
        double inverseFraction = 1.0 - fraction;

        return Color.argb(
                (int) Math.floor(Color.alpha(color1) * inverseFraction + Color.alpha(color2) * fraction),
                (int) Math.floor(Color.red(color1) * inverseFraction + Color.red(color2) * fraction),
                (int) Math.floor(Color.green(color1) * inverseFraction + Color.green(color2) * fraction),
                (int) Math.floor(Color.blue(color1) * inverseFraction + Color.blue(color2) * fraction)
        );
    }

    public Section getCurrentSection() {
        // Requires at least one section and a progress within the total section size; otherwise
        // the index equals the list size.
        return mSectionDrawings.get(getCurrentSectionIndex()).getSection();
    }

    public double getAngleWithProgressPoint(PointF progressPoint) {
        return transformPointToAngle(progressPoint);
    }

    public PointF getProgressPoint() {
        return mProgressPoint;
    }

    public PointF getProgressPointWithValue(float progress) {
        // Clamps the value like setProgress but does not store the point. mOval and the radius are
        // still refreshed as a side effect.
        progress = checkProgressValue(progress);
        return computeProgressPoint(progress);
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = checkProgressValue(progress);
        invalidate();
        // The point is updated right away, so getProgressPoint reflects the new value before the
        // next draw.
        updateProgressPoint();
    }

    public void setSections(List<Section> sections, int kitchenMachineMode) {
        // Only the first call builds drawings; later calls return without changing the sections or
        // mMin.
        if (!mSectionDrawings.isEmpty()) {
            // Sections are already setup, only progress is refreshing
            return;
        }

        int minimum = 0;
        boolean needsToIncrement = false;
        for (Section section : sections) {
            initSectionDrawing(section);
            if (kitchenMachineMode != 4
                    && kitchenMachineMode != 5
                    && !section.isEnabled()) {
                // We increment the minimum, so the user can't stop on disabled sections
                minimum += section.getSize();
                needsToIncrement = true;
            }
        }

        // The extra 1 puts the minimum strictly inside the next section. Disabled sizes of 20 and
        // 30 followed by an enabled 50 give mMin = 51.
        mMin = needsToIncrement ? minimum + 1 : minimum;
        invalidate();
    }

    public void setMax(int max) {
        // Neither the current progress nor existing drawings are re-clamped or updated here.
        mMax = max;
        invalidate();
    }

    public void setWheelStrokeWidth(float strokeWidth) {
        mWheelStrokeWidth = strokeWidth;
        invalidate();
    }

    public double transformPointToAngle(PointF point) {
        // Uses screen coordinates, where y grows downward. The result runs from -180 to 180
        // degrees, with 0 pointing right and positive angles turning clockwise around the mOval
        // center.
        return Math.toDegrees(
                Math.atan2(
                        point.y - mOval.centerY(),
                        point.x - mOval.centerX()
                )
        );
    }

    /**
     * Angles below 40 give 0 and angles above 320 give mMax. Between them the result is (angle -
     * 40) * 100 / 280, scaled to 100 whatever mMax is, so 180 degrees gives 50.
     */
    public double convertDegToProgress(double angleDeg) {
        if (angleDeg < START_OFFSET) {
            return 0;
        } else if (angleDeg > CIRCLE_ANGLE - START_OFFSET) {
            return mMax;
        } else {
            double angleFactor = (angleDeg - START_OFFSET) * (MAX_PERCENT / CIRCLE_ANGLE);
            double totalSweepAngleFactor = (CIRCLE_ANGLE - 2 * START_OFFSET) * MAX_PERCENT / CIRCLE_ANGLE / MAX_PERCENT;
            return angleFactor / totalSweepAngleFactor;
        }
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    private void detectIfCanvasReady(Canvas canvas) {
        // Reported on every draw whose canvas has a non-zero size, not just the first.
        boolean mIsCanvasReady = canvas.getHeight() != 0 && canvas.getWidth() != 0;
        if (mIsCanvasReady && mListener != null) {
            mListener.widgetIsReady();
        }
    }

    private float checkProgressValue(final float progressValue) {
        float positiveProgress = Math.max(progressValue, 0);
        // mMin is applied last, so it wins over mMax if it is larger. With mMin 51 and mMax 100,
        // 30 becomes 51 and 120 becomes 100.
        float maxMinProgress = Math.max(Math.min(positiveProgress, mMax), mMin);
        return maxMinProgress;
    }

    private void updateProgressPoint() {
        mProgressPoint = computeProgressPoint(mProgress);
    }

    /**
     * Called by every constructor, so the list, point and oval are never null, and mMax starts at
     * 100.
     */
    void init() {
        mSectionDrawings = new ArrayList<>();

        mProgressPoint = new PointF();
        mOval = new RectF();

        setMax(RANGE_MAX);
    }

    private void initSectionDrawing(Section section) {
        SectionDrawing sectionDrawing = new SectionDrawing(section);
        sectionDrawing.setMax(mMax);
        sectionDrawing.setProgressStrokeWidth(mWheelStrokeWidth);

        // Each new section starts where the previous sections' progress angles end, beginning at
        // START_OFFSET. The sweep angle is always START_OFFSET, and the progress angle is taken
        // from the section size.
        int currentOffset = START_OFFSET;
        for (SectionDrawing currentSectionDrawing : mSectionDrawings) {
            currentOffset += currentSectionDrawing.getProgressAngle();
        }

        sectionDrawing.setOffset(currentOffset);
        sectionDrawing.setSweepAngle(START_OFFSET);
        sectionDrawing.setProgressAngle(section.getSize());
        sectionDrawing.getSection().setAnimated(false);

        mSectionDrawings.add(sectionDrawing);
    }

    private PointF computeProgressPoint(float progress) {
        PointF progressPoint = new PointF();

        // The radius is 0.6875 of half the shorter side, truncated to a whole number. Before the
        // first draw the center is 0, so the radius stays below 1 and is recomputed later.
        if (mWheelRadius < 1) {
            mWheelRadius = (int) (Math.min(mMiddleX, mMiddleY) * 0.6875f);
        }

        mOval.set(
                mMiddleX - mWheelRadius,
                mMiddleY - mWheelRadius,
                mMiddleX + mWheelRadius,
                mMiddleY + mWheelRadius
        );

        float startDegree = (float) START_OFFSET / CIRCLE_ANGLE;
        int cookingWheelAngle = CIRCLE_ANGLE - 2 * START_OFFSET;
        // Progress maps onto the 280 degree arc as a fraction of a full turn, shifted by 40
        // degrees. The angle (1 - t) * 2 pi with sine for x and cosine for y puts t = 0 at the
        // bottom and moves clockwise. Progress 50 of 100 gives t = 0.5, the top of the circle.
        float progressDegree = (((float) (cookingWheelAngle) / (float) (CIRCLE_ANGLE) * (progress / (float) mMax)) + startDegree);
        float progressX = (float) (mWheelRadius * Math.sin((1.0 - progressDegree) * Math.PI * 2));
        float progressY = (float) (mWheelRadius * Math.cos((1.0 - progressDegree) * Math.PI * 2));
        // The x coordinate is also shifted right by the stroke width divided by one hundredth of
        // the radius.
        progressPoint.x = mMiddleX + progressX + (mWheelStrokeWidth / (mWheelRadius / 100f));
        progressPoint.y = mMiddleY + progressY;

        return progressPoint;
    }

    private float getCurrentSectionPercent() {
        int currentSection = getCurrentSectionIndex();

        // Holds only the current section's size, which is the divisor for the percentage.
        float cumulativeSectionSize = mSectionDrawings.get(currentSection).getSectionSize();
        // Subtracts the sizes of all earlier sections. For example, sections of 25
        // with progress 60 give index 2 and (60 - 50) * 100 / 25 = 40.
        float previousSectionsSize = 0;
        for (int i = 0; i < currentSection; i++) {
            previousSectionsSize += mSectionDrawings.get(i).getSectionSize();
        }
        float sectionProgress = mProgress - previousSectionsSize;
        return sectionProgress * 100 / cumulativeSectionSize;
    }

    /**
     * Returns the first index whose cumulative end is at least the progress, so a value exactly on
     * a boundary belongs to the earlier section: sections of 25 with progress 50 give index 1.
     * Progress beyond all sections returns the list size.
     */
    private int getCurrentSectionIndex() {
        float cumulativeSectionSize = 0;
        int currentSection;
        for (currentSection = 0; currentSection < mSectionDrawings.size(); currentSection++) {
            cumulativeSectionSize += mSectionDrawings.get(currentSection).getSectionSize();
            if (mProgress <= cumulativeSectionSize) break;
        }
        return currentSection;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        invalidate();
    }
}
