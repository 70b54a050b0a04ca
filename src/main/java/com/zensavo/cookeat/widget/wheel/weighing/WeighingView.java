/*
 * A circular weighing widget built on RelativeLayout: it inflates a layout holding a progress
 * ring, weight texts, a target-weight tooltip, three buttons and a Bluetooth status row, then
 * places the button and info panels itself in onLayout. Callers drive it through setMode, which
 * sets buttons and tooltip and then runs updateInfo for the image, the weight text and the
 * Bluetooth row. setRangePercent and setProgress feed the ring and color the weight text by
 * whether progress falls inside a band centered on 50. Button clicks reach a single listener as
 * EventClick values.
 */
package com.zensavo.cookeat.widget.wheel.weighing;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensavo.cookeat.widget.wheel.weighing.usecase.GetWeighingIllustrationUseCase;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modchartev2.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.koin.java.KoinJavaComponent;

public class WeighingView extends RelativeLayout {

    /**
     * Length in ms of one pass of the Bluetooth-connecting fade; with REVERSE repeat, fading out
     * and back takes twice this.
     */
    private static final int FADE_ANIMATION_DURATION = 1000;
    /**
     * Alpha for the weight text when it is visible in any mode other than in-progress.
     */
    private static final float ALPHA_VALUE_DISABLE = 0.5f;
    private static final float ALPHA_VALUE_ENABLE = 1f;

    /**
     * Length in ms of each animated step started by setProgress(float, boolean).
     */
    private static final int PROGRESS_VALUE_ANIMATOR_DURATION = 200;

    /**
     * Values accepted by setMode. Any other value leaves buttons and tooltip as they were, but
     * updateInfo still hides the validated image and the weight text.
     */
    public static final int WEIGHING_MODE_IN_PROGRESS = 0;
    public static final int WEIGHING_MODE_VALIDATED = 1;
    public static final int WEIGHING_MODE_ALREADY_WEIGHED = 2;
    public static final int WEIGHING_MODE_ERROR = 3;
    public static final int WEIGHING_MODE_BLE_DISCONNECTED = 4;
    public static final int WEIGHING_MODE_BLE_CONNECTING = 5;

    private static final int MIDDLE_RANGE_DIVIDER = 2;
    private static final int ERROR_MARGIN_DIVIDER = 2;

    /**
     * Ring outer radius as a fraction of half the progress view's smaller side: 320 px gives 160 *
     * 29/32 = 145. The background circle is 0.8666667 of that, about 125.7.
     */
    private static final float PROGRESS_RADIUS_FACTOR = 29f / 32f;
    private static final float BACKGROUND_RADIUS_FACTOR = 0.8666667f;

    /**
     * Fallbacks handed to getDimension while reading XML attributes.
     */
    private static final float DEFAULT_PROGRESS_STROKE_WIDTH = 30.0f;
    private static final float DEFAULT_PROGRESS_CURSOR_RADIUS = 15.0f;
    private static final float DEFAULT_PROGRESS_CURSOR_STROKE_WIDTH = 2.0f;
    /**
     * Top of the progress scale; the in-range band is centered on half of it.
     */
    private static final float PROGRESS_MAX = 100.0f;

    /**
     * Fully transparent drawable; being static, one instance is shared by every WeighingView.
     */
    private static final ColorDrawable FOREGROUND_COLOR =
            new ColorDrawable(Color.parseColor("#00FFFFFF"));

    private WeighingProgressView mWeighingProgressView;
    private TextView mTextTargetWeight;
    private TextView mTextWeight;
    private Button mBtnValidate;
    private Button mBtnRedo;
    private Button mBtnConnect;
    private FrameLayout mTooltipTargetWeight;
    private FrameLayout mLayoutInfo;
    private FrameLayout mLayoutButton;
    private ImageView mIvValidated;
    private LinearLayout mLayoutBleState;
    private TextView mTvBleState;
    private ImageView mIvBluetooth;

    /**
     * Built lazily the first time the connecting state is shown, then reused.
     */
    private Animation mAnimationFadeInOut;

    private OnEventClickListener mOnEventClickListener;
    /**
     * Last value passed to setMode; setWeightText checks it so error mode keeps its error message.
     */
    private int mMode;

    /**
     * Band bounds set by setRangePercent. Both stay 0 until it is called, so isInRange is true
     * only for a progress of exactly 0.
     */
    private float mProgressRangeMax;
    private float mProgressRangeMin;

    /**
     * Ring stroke width read from XML and used in the gap-angle math of onLayout; it stays 0 when
     * the attribute is absent.
     */
    private float mProgressStrokeWidth;

    /**
     * Created on the first animated setProgress and reused afterward, so its update listener is
     * added only once.
     */
    private ValueAnimator mProgressValueAnimator;

    private GetWeighingIllustrationUseCase mGetWeighingIllustrationUseCase;
    public enum EventClick {
        VALIDATE_WEIGHING,
        REDO_WEIGHING,
        CONNECT
    }

    /**
     * Source-only marker on setMode's parameter; it declares no value list, so it does not
     * restrict the int passed in.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface WeighingMode {
    }

    public interface OnEventClickListener {
        void onClick(EventClick event);
    }

    /**
     * Shared by all three buttons. It finds which one was clicked by reference comparison, and
     * does nothing when no listener is set.
     */
    private final OnClickListener mViewOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnEventClickListener == null) {
                return;
            }
            if (v == mBtnValidate) {
                mOnEventClickListener.onClick(EventClick.VALIDATE_WEIGHING);
            } else if (v == mBtnRedo) {
                mOnEventClickListener.onClick(EventClick.REDO_WEIGHING);
            } else if (v == mBtnConnect) {
                mOnEventClickListener.onClick(EventClick.CONNECT);
            }
        }
    };

    /**
     * Code-only constructor. No XML attributes are read, so mProgressStrokeWidth stays 0.
     */
    public WeighingView(Context context) {
        super(context);
        mGetWeighingIllustrationUseCase = KoinJavaComponent.get(GetWeighingIllustrationUseCase.class);
        initView();
    }

    public WeighingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The use case is fetched before initView. XML attributes are read after inflation because
        // their setters forward to mWeighingProgressView.
        mGetWeighingIllustrationUseCase = KoinJavaComponent.get(GetWeighingIllustrationUseCase.class);
        initView();
        initXmlAttrs(context, attrs);
    }

    public WeighingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGetWeighingIllustrationUseCase = KoinJavaComponent.get(GetWeighingIllustrationUseCase.class);
        initView();
        initXmlAttrs(context, attrs);
    }

    /**
     * Alpha goes from 1 to 0.1 over 1000 ms with deceleration, reverses, and repeats until the
     * animation is cleared.
     */
    private static Animation createFadeAnimation() {
        AlphaAnimation fadeInOut = new AlphaAnimation(ALPHA_VALUE_ENABLE, 0.1f);
        fadeInOut.setInterpolator(new DecelerateInterpolator());
        fadeInOut.setDuration(FADE_ANIMATION_DURATION);
        fadeInOut.setRepeatCount(Animation.INFINITE);
        fadeInOut.setRepeatMode(Animation.REVERSE);
        return fadeInOut;
    }

    /**
     * Apply the size of the characters in function of their type (digits or not)
     *
     * @param weight to display in the UI
     * @return styled formatted UI weight
     */
    private static CharSequence applyTextSizeForWeightValue(String weight) {
        // Null and empty strings are returned unchanged, with no spans.
        if (TextUtils.isEmpty(weight)) {
            return weight;
        }

        SpannableStringBuilder weightStyle = new SpannableStringBuilder();
        // The lookarounds split at each boundary between a digit and a non-digit without consuming
        // characters. For example "1.5 kg" becomes "1", ".", "5", " kg": the digit runs get 1.4x
        // size and the rest 1.1x.
        String[] values = weight.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");

        for (String value : values) {
            SpannableString spannableString = new SpannableString(value);
            if (TextUtils.isDigitsOnly(value)) {
                spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, value.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, value.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            weightStyle.append(spannableString);
        }
        return weightStyle;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout places the children first. The button and info panels are then placed
        // again below, using measured sizes.
        super.onLayout(changed, l, t, r, b);

        int tooltipHeight = mTooltipTargetWeight.getMeasuredHeight();
        int halfTooltipHeight = tooltipHeight / MIDDLE_RANGE_DIVIDER;

        // The integer halves are taken before the factor is applied. A 320x300 ring gives min(160,
        // 150) * 29/32 = 135.9375.
        float progressOuterMinRadius = Math.min(mWeighingProgressView.getMeasuredWidth() / MIDDLE_RANGE_DIVIDER, mWeighingProgressView.getMeasuredHeight() / MIDDLE_RANGE_DIVIDER)
                * PROGRESS_RADIUS_FACTOR;

        float backgroundOuterRadius = progressOuterMinRadius * BACKGROUND_RADIUS_FACTOR;

        // We center the button on the bottom center of the background ellipse
        int buttonWidth = mLayoutButton.getMeasuredWidth();
        int buttonHeight = mLayoutButton.getMeasuredHeight();
        int buttonLeft = (getMeasuredWidth() / MIDDLE_RANGE_DIVIDER) - (buttonWidth / MIDDLE_RANGE_DIVIDER);
        // The view center is pushed down by half the tooltip height, then by the background
        // radius, then raised by half the button height, so the button's center sits on the bottom
        // of the background circle. For example, with height 600, tooltip 40, radius 126 and
        // button 50: 300 + 20 + 126 - 25 = 421.
        int buttonTop = (getMeasuredHeight() / MIDDLE_RANGE_DIVIDER) + halfTooltipHeight + Math.round(backgroundOuterRadius) - (buttonHeight / MIDDLE_RANGE_DIVIDER);
        mLayoutButton.layout(buttonLeft, buttonTop, (buttonLeft + buttonWidth), (buttonTop + buttonHeight));

        // Vertical distance from the circle center to the button's top edge.
        float distanceToButtonX = backgroundOuterRadius - (buttonHeight / 2f);

        // Try both method and select the better offset
        int buttonCornerAngle = (int) Math.round(Math.toDegrees(Math.atan((buttonWidth / 2f + mProgressStrokeWidth + 0) / distanceToButtonX)));
        int ringCrossingAngle = (int) Math.round(Math.toDegrees(Math.acos(distanceToButtonX / (progressOuterMinRadius + mProgressStrokeWidth + 0))));
        // The smaller of the two angles is chosen as the ring's start offset.
        mWeighingProgressView.setStartOffset(Math.min(buttonCornerAngle, ringCrossingAngle));

        int infoWidth = mLayoutInfo.getMeasuredWidth();
        int infoHeight = mLayoutInfo.getMeasuredHeight();
        int infoLeft = (getMeasuredWidth() - infoWidth) / MIDDLE_RANGE_DIVIDER;
        // The info panel is centered, then shifted down by half the tooltip height, the same shift
        // the button gets.
        int infoTop = halfTooltipHeight + (getMeasuredHeight() - infoHeight) / MIDDLE_RANGE_DIVIDER;
        mLayoutInfo.layout(infoLeft, infoTop, infoLeft + infoWidth, infoTop + infoHeight);

        // Set a transparent foreground
        mLayoutInfo.setForeground(FOREGROUND_COLOR);
    }

    /**
     * Set the target weight text.
     * If the target weight text is set to null, the text is hidden and the tooltip is made invisible.
     *
     * @param text to display in the widget
     */
    public void setTargetWeightText(String text) {
        // The tooltip is made INVISIBLE rather than GONE, so it is still measured and onLayout
        // still offsets by its height. A later non-null text shows the text and the tooltip
        // again.
        if (text == null) {
            mTextTargetWeight.setVisibility(GONE);
            mTooltipTargetWeight.setVisibility(INVISIBLE);

            return;
        }
        mTextTargetWeight.setVisibility(VISIBLE);
        mTooltipTargetWeight.setVisibility(VISIBLE);
        mTextTargetWeight.setText(applyTextSizeForWeightValue(text));
    }

    /**
     * Ignored in error mode so the error string set by updateInfo is not overwritten.
     */
    public void setWeightText(String text) {
        if (mMode == WEIGHING_MODE_ERROR) {
            return;
        }
        mTextWeight.setText(applyTextSizeForWeightValue(text));
    }

    public void setProgress(float progress) {
        mWeighingProgressView.setProgress(progress);
        // Primary color when inside the band, content color otherwise. With a range of 10, a
        // progress of 47 is inside the 45..55 band.
        mTextWeight.setTextColor(CharteUtils.getColor(getContext(), isInRange(progress) ? R.attr.gs_primary_color_main : R.attr.gs_content_color_main));
    }

    public void setProgress(float progress, boolean withAnimation) {
        if (!withAnimation) {
            setProgress(progress);
            return;
        }
        // A running animation is cancelled and restarted from the ring's current value, so a new
        // target set mid-animation continues from where the ring is.
        if (mProgressValueAnimator != null) {
            mProgressValueAnimator.cancel();
            mProgressValueAnimator.setFloatValues(mWeighingProgressView.getProgress(), progress);
        } else {
            mProgressValueAnimator = ValueAnimator.ofFloat(mWeighingProgressView.getProgress(), progress);
            mProgressValueAnimator.setInterpolator(new LinearInterpolator());
            // Each frame goes through setProgress(float), so the text color is updated along the
            // way.
            mProgressValueAnimator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
            mProgressValueAnimator.setDuration(PROGRESS_VALUE_ANIMATOR_DURATION);
        }
        mProgressValueAnimator.start();
    }

    /**
     * The percent is the full width of the band: 10 gives 45..55. Call this before setProgress,
     * since the color decision reads these bounds.
     */
    public void setRangePercent(float percent) {
        mWeighingProgressView.setRange(percent);

        float halfRangePercent = percent / MIDDLE_RANGE_DIVIDER;
        mProgressRangeMax = PROGRESS_MAX / MIDDLE_RANGE_DIVIDER + halfRangePercent;
        mProgressRangeMin = PROGRESS_MAX / MIDDLE_RANGE_DIVIDER - halfRangePercent;
    }

    /**
     * Validated, error and both Bluetooth modes show a disabled validate button. Already-weighed
     * shows an enabled redo button. Outside in-progress mode the ring is disabled and the tooltip
     * too.
     */
    public void setMode(@WeighingMode int mode) {
        mMode = mode;
        switch (mode) {
            case WEIGHING_MODE_IN_PROGRESS:
                setButtonState(true, true);
                setTooltipEnabled(true);
                break;
            case WEIGHING_MODE_ALREADY_WEIGHED:
                setButtonState(false, true);
                setTooltipEnabled(false);
                break;
            case WEIGHING_MODE_VALIDATED:
                setButtonState(true, false);
                setTooltipEnabled(false);
                break;
            case WEIGHING_MODE_ERROR:
            case WEIGHING_MODE_BLE_DISCONNECTED:
            case WEIGHING_MODE_BLE_CONNECTING:
                setButtonState(true, false);
                setTooltipEnabled(false);
                break;
            default:
                break;
        }
        // Must run after setButtonState: for the disconnected mode, setBluetoothState shows the
        // connect button again after setButtonState has hidden it.
        updateInfo();
    }

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        mOnEventClickListener = onEventClickListener;
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this view directly, so findViewById below finds its children.
        inflater.inflate(com.zensavo.cookeat.R.layout.view_weighing_widget, this, true);

        mLayoutButton = (FrameLayout) findViewById(com.zensavo.cookeat.R.id.fl_buttons);
        mLayoutInfo = (FrameLayout) findViewById(com.zensavo.cookeat.R.id.fl_weighing_info);

        mWeighingProgressView = (WeighingProgressView) findViewById(com.zensavo.cookeat.R.id.main_widget);

        mTooltipTargetWeight = (FrameLayout) findViewById(com.zensavo.cookeat.R.id.fl_tooltip_target_weight);
        mTextTargetWeight = (TextView) findViewById(com.zensavo.cookeat.R.id.tv_target_weight);
        mTextWeight = (TextView) findViewById(com.zensavo.cookeat.R.id.tv_weight);

        mBtnValidate = (Button) findViewById(com.zensavo.cookeat.R.id.bt_validation);
        mBtnValidate.setOnClickListener(mViewOnClickListener);

        mBtnRedo = (Button) findViewById(com.zensavo.cookeat.R.id.bt_redo);
        mBtnRedo.setOnClickListener(mViewOnClickListener);

        mBtnConnect = (Button) findViewById(com.zensavo.cookeat.R.id.bt_connect);
        mBtnConnect.setOnClickListener(mViewOnClickListener);

        mIvValidated = (ImageView) findViewById(com.zensavo.cookeat.R.id.iv_weighing_validated);

        mLayoutBleState = (LinearLayout) findViewById(com.zensavo.cookeat.R.id.ll_ble_state);
        mTvBleState = (TextView) findViewById(com.zensavo.cookeat.R.id.tv_ble_state);
        mIvBluetooth = (ImageView) findViewById(com.zensavo.cookeat.R.id.iv_bluetooth);

        // Sets the initial buttons, tooltip and info state.
        setMode(WEIGHING_MODE_IN_PROGRESS);
    }

    private void initXmlAttrs(Context context, AttributeSet attrs) {
        // getIndex visits only the attributes actually set in XML, and recycle returns the
        // TypedArray after use.
        TypedArray a = context.obtainStyledAttributes(attrs, com.zensavo.cookeat.R.styleable.WeighingView);

        final int IDX_COUNT = a.getIndexCount();
        for (int i = 0; i < IDX_COUNT; ++i) {
            int idx = a.getIndex(i);
            if (idx == com.zensavo.cookeat.R.styleable.WeighingView_weighing_progress_stroke_width) {
                float stroke = a.getDimension(idx, DEFAULT_PROGRESS_STROKE_WIDTH);
                setProgressStrokeWidth(stroke);
            } else if (idx == com.zensavo.cookeat.R.styleable.WeighingView_weighing_progress_cursor_radius) {
                float radius = a.getDimension(idx, DEFAULT_PROGRESS_CURSOR_RADIUS);
                setProgressCursorRadius(radius);
            } else if (idx == com.zensavo.cookeat.R.styleable.WeighingView_weighing_progress_cursor_stroke_width) {
                float stroke = a.getDimension(idx, DEFAULT_PROGRESS_CURSOR_STROKE_WIDTH);
                setProgressCursorStrokeWidth(stroke);
            }
        }
        a.recycle();
    }

    private boolean isInRange(float progress) {
        return progress >= mProgressRangeMin && progress <= mProgressRangeMax;
    }

    private void setButtonState(boolean showValidation, boolean enabled) {
        // The connect button is always hidden here; only setBluetoothState shows it again.
        mBtnConnect.setVisibility(GONE);
        if (showValidation) {
            mBtnValidate.setVisibility(VISIBLE);
            mBtnRedo.setVisibility(GONE);
            mBtnValidate.setEnabled(enabled);
            mWeighingProgressView.setEnabled(enabled);
        } else {
            mBtnValidate.setVisibility(GONE);
            mBtnRedo.setVisibility(VISIBLE);
            mBtnRedo.setEnabled(enabled);
            mWeighingProgressView.setEnabled(false);
        }
    }

    private void setTooltipEnabled(boolean enabled) {
        mTooltipTargetWeight.setEnabled(enabled);
    }

    private void updateInfo() {
        showImageValidated(mMode == WEIGHING_MODE_VALIDATED);
        // The weight text is visible in in-progress, already-weighed and error modes, and at full
        // alpha only in in-progress.
        showTextWeighing(mMode == WEIGHING_MODE_IN_PROGRESS || mMode == WEIGHING_MODE_ALREADY_WEIGHED || mMode == WEIGHING_MODE_ERROR, mMode == WEIGHING_MODE_IN_PROGRESS);

        switch (mMode) {
            case WEIGHING_MODE_IN_PROGRESS:
            case WEIGHING_MODE_VALIDATED:
            case WEIGHING_MODE_ALREADY_WEIGHED:
                setBluetoothState(false, false);
                break;
            case WEIGHING_MODE_ERROR:
                // Shown in place of the weight; setWeightText leaves it in place while in error
                // mode.
                mTextWeight.setText(com.zensavo.cookeat.R.string.kitchenscale_weighing_error);
                setBluetoothState(false, false);
                break;
            case WEIGHING_MODE_BLE_DISCONNECTED:
                setBluetoothState(true, false);
                break;
            case WEIGHING_MODE_BLE_CONNECTING:
                setBluetoothState(true, true);
                break;
            default:
                break;
        }

    }

    private void showTextWeighing(boolean visible, boolean enabled) {
        mTextWeight.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            mTextWeight.setAlpha(enabled ? ALPHA_VALUE_ENABLE : ALPHA_VALUE_DISABLE);
        }
    }

    /**
     * Needs the image's drawable to implement Animatable, since the cast is unconditional.
     */
    private void showImageValidated(boolean visible) {
        if (visible) {
            mIvValidated.setVisibility(VISIBLE);
            ((Animatable) mIvValidated.getDrawable()).start();
        } else {
            mIvValidated.setVisibility(GONE);
            ((Animatable) mIvValidated.getDrawable()).stop();
        }
    }

    /**
     * Hiding the row also clears any running fade.
     */
    private void setBluetoothState(boolean visible, boolean isConnecting) {
        if (!visible) {
            mLayoutBleState.clearAnimation();
            mLayoutBleState.setVisibility(GONE);
        } else {
            mLayoutBleState.setVisibility(VISIBLE);
            if (isConnecting) {
                mBtnConnect.setVisibility(GONE);
                mTvBleState.setText(com.zensavo.cookeat.R.string.kitchenscale_weighing_ble_connecting);
                // The icon resource comes from the use case each time this state is shown.
                mIvBluetooth.setImageResource(mGetWeighingIllustrationUseCase.invoke().getBluetoothConnectingResId());
                if (mAnimationFadeInOut == null) {
                    mAnimationFadeInOut = createFadeAnimation();
                }
                // A fade already attached is not replaced, so repeated connecting calls do not
                // restart it.
                if (mLayoutBleState.getAnimation() == null) {
                    mLayoutBleState.setAnimation(mAnimationFadeInOut);
                }
                mLayoutBleState.animate();
            } else {
                mBtnConnect.setVisibility(VISIBLE);
                mTvBleState.setText(com.zensavo.cookeat.R.string.kitchenscale_weighing_ble_disconnected);
                mIvBluetooth.setImageResource(mGetWeighingIllustrationUseCase.invoke().getBluetoothDisconnectedResId());
                // The disconnected state shows a still row and the connect button.
                mLayoutBleState.clearAnimation();
            }
        }
    }

    private void setProgressStrokeWidth(float width) {
        // A copy is kept because onLayout needs the stroke width for the gap angle.
        mProgressStrokeWidth = width;
        mWeighingProgressView.setProgressStrokeWidth(width);
    }

    private void setProgressCursorRadius(float radius) {
        mWeighingProgressView.setProgressIndicatorRadius(radius);
    }

    private void setProgressCursorStrokeWidth(float width) {
        mWeighingProgressView.setProgressCursorStrokeWidth(width);
    }
}
