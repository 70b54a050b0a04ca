/*
 * Immutable description of one pairing run, built through its Builder. The builder's constructor
 * requires the appliance, language, market, name and id; the other values are optional and have
 * defaults. GSPairingApi stores the built object, and the tutorial screens read it for their
 * theme, the appliance to scan for and the step to open on.
 */
package com.zensavo.modpairing.api.beans;

import androidx.annotation.Nullable;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modeventcollector.GSEventCollector;
import com.zensavo.modpairing.api.GSPairingUiParams;

/**
 * What the pairing tutorial pairs and how.
 */
public class GSPairingConfig {

    /** Resuming step: the appliance was never paired, the tutorial starts from the beginning. */
    public static final int RESUMING_STEP_START = -1;
    /** Resuming step: Bluetooth or location is not ready. */
    public static final int RESUMING_STEP_PREREQUISITES = 0;
    /** Resuming step: the appliance was not found. */
    public static final int RESUMING_STEP_NOT_FOUND = 1;
    /** Resuming step: the appliance got disconnected. */
    public static final int RESUMING_STEP_DISCONNECTED = 2;

    /**
     * The appliance the tutorial scans for; the screens match BLE events to it by sequence number.
     */
    private final GSBleAppliance mBleAppliance;
    private final String mLang;
    private final String mMarket;
    private final String mApplianceName;
    private final String mApplianceId;
    /**
     * A theme resource id; GSBasePairingActivity applies it before creating its views unless it is
     * 0.
     */
    private final int mActivityTheme;
    private final int mPairingMode;
    /**
     * GSPairingTutorialFragment acts only on RESUMING_STEP_NOT_FOUND, by opening on the failure
     * screen once Bluetooth is ready. Any other value lets it start at the prerequisites or at the
     * search.
     */
    private final int mResumingStep;
    @Nullable
    private final GSEventCollector mEventCollector;
    /**
     * When false, the tutorial opens straight on the failure screen, before any Bluetooth check.
     */
    private final boolean mBleCompatible;
    @Nullable
    private final GSPairingUiParams mUiParams;

    private GSPairingConfig(Builder builder) {
        mBleAppliance = builder.mBleAppliance;
        mLang = builder.mLang;
        mMarket = builder.mMarket;
        mApplianceName = builder.mApplianceName;
        mApplianceId = builder.mApplianceId;
        mActivityTheme = builder.mActivityTheme;
        mPairingMode = builder.mPairingMode;
        mResumingStep = builder.mResumingStep;
        mEventCollector = builder.mEventCollector;
        mBleCompatible = builder.mBleCompatible;
        mUiParams = builder.mUiParams;
    }

    public GSBleAppliance getBleAppliance() {
        return mBleAppliance;
    }

    public String getLang() {
        return mLang;
    }

    public String getMarket() {
        return mMarket;
    }

    public String getApplianceName() {
        return mApplianceName;
    }

    public String getApplianceId() {
        return mApplianceId;
    }

    /**
     * Theme of the tutorial screens, 0 to keep theirs.
     */
    public int getActivityTheme() {
        return mActivityTheme;
    }

    /**
     * Where the tutorial was opened from.
     */
    public int getPairingMode() {
        return mPairingMode;
    }

    /**
     * One of the RESUMING_STEP_* values.
     */
    public int getResumingStep() {
        return mResumingStep;
    }

    @Nullable
    public GSEventCollector getEventCollector() {
        return mEventCollector;
    }

    /**
     * False when the phone cannot talk to the appliance.
     */
    public boolean isBleCompatible() {
        return mBleCompatible;
    }

    @Nullable
    public GSPairingUiParams getUiParams() {
        return mUiParams;
    }

    public static class Builder {
        private final GSBleAppliance mBleAppliance;
        private final String mLang;
        private final String mMarket;
        private final String mApplianceName;
        private final String mApplianceId;
        /**
         * 0 by default, which means the screens keep their own theme.
         */
        private int mActivityTheme;
        /**
         * 0 unless set.
         */
        private int mPairingMode;
        /**
         * Defaults to a fresh pairing, RESUMING_STEP_START.
         */
        private int mResumingStep = RESUMING_STEP_START;
        @Nullable
        private GSEventCollector mEventCollector;
        /**
         * Defaults to true, so only an explicit setBleCompatible(false) sends the tutorial to the
         * failure screen.
         */
        private boolean mBleCompatible = true;
        @Nullable
        private GSPairingUiParams mUiParams;

        /**
         * These five values cannot be changed after construction; nothing here checks them for
         * null.
         */
        public Builder(GSBleAppliance bleAppliance, String lang, String market, String applianceName, String applianceId) {
            mBleAppliance = bleAppliance;
            mLang = lang;
            mMarket = market;
            mApplianceName = applianceName;
            mApplianceId = applianceId;
        }

        public Builder setActivityTheme(int activityTheme) {
            mActivityTheme = activityTheme;
            return this;
        }

        public Builder setPairingMode(int pairingMode) {
            mPairingMode = pairingMode;
            return this;
        }

        public Builder setResumingStep(int resumingStep) {
            mResumingStep = resumingStep;
            return this;
        }

        public Builder setEventCollector(GSEventCollector eventCollector) {
            mEventCollector = eventCollector;
            return this;
        }

        public Builder setBleCompatible(boolean bleCompatible) {
            mBleCompatible = bleCompatible;
            return this;
        }

        public Builder setUiParams(@Nullable GSPairingUiParams uiParams) {
            mUiParams = uiParams;
            return this;
        }

        /**
         * Each call gives a new, independent instance with the builder's current values.
         */
        public GSPairingConfig build() {
            return new GSPairingConfig(this);
        }
    }
}
