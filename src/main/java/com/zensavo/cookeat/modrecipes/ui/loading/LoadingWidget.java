/*
 * A FrameLayout that inflates one layout holding a progress bar, a retry button, an error image
 * and an error description, then shows some of them according to a three-value state. Each
 * constructor calls initView, which looks up the four children and sets the error image from an
 * illustration use case fetched through Koin. setState first marks every child GONE, turns on the
 * ones that belong to LOADING or ERROR, or hides the whole widget for VALID. getState returns the
 * last state passed in, and the retry listener is attached straight to the button.
 */
package com.zensavo.cookeat.modrecipes.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase;

import org.koin.java.KoinJavaComponent;

/**
 * Shows a loading indicator, or an error with a retry button, depending on its state.
 */

public class LoadingWidget extends FrameLayout {

    /**
     * LOADING shows only the progress bar, ERROR shows the button, image and description together,
     * and VALID hides the widget itself.
     */
    public enum STATE {
        LOADING,
        ERROR,
        VALID;
    }

    private ContentLoadingProgressBar mContentLoadingProgressBar;
    private Button mBtRetry;
    private ImageView mErrorImage;
    private TextView mErrorDescription;

    /**
     * Null until setState is first called, so getState returns null before then.
     */
    private STATE mCurrentState;
    /**
     * Field initializers run right after the super constructor returns, so this use case is
     * already set when initView reads it.
     */
    private GetRecipesLoadingIllustrationUseCase mGetRecipesLoadingIllustrationUseCase = KoinJavaComponent.get(GetRecipesLoadingIllustrationUseCase.class);

    public LoadingWidget(Context context) {
        super(context);
        initView();
    }

    public LoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflated with a null root, so the layout root's layout_* attributes are not applied;
        // addView below attaches it to this FrameLayout instead.
        View view = inflate(getContext(), R.layout.view_loading_error, null);
        mContentLoadingProgressBar = view.findViewById(R.id.clpb_loading_error);
        mBtRetry = view.findViewById(R.id.bt_loading_error_retry);
        mErrorImage = view.findViewById(R.id.iv_loading_error);
        mErrorDescription = view.findViewById(R.id.tv_loading_error_description);

        // The illustration is read once per widget here; a later change in the use case's result
        // does not reach an existing widget.
        mErrorImage.setImageResource(mGetRecipesLoadingIllustrationUseCase.invoke().getErrorResId());

        addView(view);
    }

    /**
     * A null state makes the switch throw NullPointerException. All four children start GONE so
     * each call also hides what the previous state showed: ERROR then LOADING leaves only the
     * progress bar visible.
     */
    public void setState(STATE state) {
        mCurrentState = state;
        int loadingProgressVisibility = View.GONE;
        int reloadButtonVisibility = View.GONE;
        int errorImageVisibility = View.GONE;
        int errorDescriptionVisibility = View.GONE;
        switch (mCurrentState) {
            case LOADING:
                loadingProgressVisibility = View.VISIBLE;
                break;
            case ERROR:
                reloadButtonVisibility = View.VISIBLE;
                errorImageVisibility = View.VISIBLE;
                errorDescriptionVisibility = View.VISIBLE;
                break;
            case VALID:
            // Returns before touching the children, so they keep the visibility of the previous
            // state until the next LOADING or ERROR call resets them.
            default:
                setVisibility(View.GONE);
                return;
        }

        // Needed to undo the GONE set by an earlier VALID call.
        setVisibility(View.VISIBLE);
        mContentLoadingProgressBar.setVisibility(loadingProgressVisibility);
        mBtRetry.setVisibility(reloadButtonVisibility);
        mErrorImage.setVisibility(errorImageVisibility);
        mErrorDescription.setVisibility(errorDescriptionVisibility);
    }

    public void setOnRetryClickListener(OnClickListener clickListener) {
        mBtRetry.setOnClickListener(clickListener);
    }

    public STATE getState() {
        return mCurrentState;
    }
}
