/*
 * Immutable set of optional views and help text that the client application supplies to the
 * pairing tutorial, filled through its Builder. Any value left unset stays null; the tutorial
 * shows no extra view for a null subview.
 */
package com.zensavo.modpairing.api;

import androidx.annotation.Nullable;

import com.zensavo.modpairing.ui.widgets.GSPairingSubview;

/**
 * Views and texts of the client application shown by the pairing tutorial.
 */
public class GSPairingUiParams {

    @Nullable
    private final GSPairingSubview mDiscoverStepSubview;
    @Nullable
    private final GSPairingSubview mProgressStepSubview;
    @Nullable
    private final String mHelpPairingHtml;

    /**
     * Copies the builder's values, so changing the builder afterwards does not affect instances
     * already built.
     */
    private GSPairingUiParams(Builder builder) {
        mDiscoverStepSubview = builder.mDiscoverStepSubview;
        mProgressStepSubview = builder.mProgressStepSubview;
        mHelpPairingHtml = builder.mHelpPairingHtml;
    }

    /**
     * Shown while the appliance is searched.
     */
    @Nullable
    public GSPairingSubview getDiscoverStepSubview() {
        return mDiscoverStepSubview;
    }

    /**
     * Shown while the appliance is connected.
     */
    @Nullable
    public GSPairingSubview getProgressStepSubview() {
        return mProgressStepSubview;
    }

    /**
     * Help page, the module's own help when null.
     */
    @Nullable
    public String getHelpPairingHtml() {
        return mHelpPairingHtml;
    }

    public static class Builder {
        @Nullable
        private GSPairingSubview mDiscoverStepSubview;
        @Nullable
        private GSPairingSubview mProgressStepSubview;
        @Nullable
        private String mHelpPairingHtml;

        public Builder setDiscoverStepSubview(GSPairingSubview subview) {
            mDiscoverStepSubview = subview;
            return this;
        }

        public Builder setProgressStepSubview(GSPairingSubview subview) {
            mProgressStepSubview = subview;
            return this;
        }

        public Builder setHelpPairingHtml(String helpPairingHtml) {
            mHelpPairingHtml = helpPairingHtml;
            return this;
        }

        /**
         * Each call returns a new instance holding the builder's current values, so one builder
         * can produce several variants.
         */
        public GSPairingUiParams build() {
            return new GSPairingUiParams(this);
        }
    }
}
