package com.zensavo.modble.services.scanner;

import java.util.UUID;

/**
 * What a scan looks for and how long: a duration of 0 scans until stopped, a negative one 30 s.
 */
public class ScanParameter {

    private final int mScanDurationInSecond;
    private final int mMaxScanRetry;
    private final UUID[] mUuids;

    public ScanParameter(int scanDurationInSecond, int maxScanRetry, UUID[] uuids) {
        mScanDurationInSecond = scanDurationInSecond;
        mMaxScanRetry = maxScanRetry;
        mUuids = uuids != null ? uuids : new UUID[0];
    }

    public int getScanDurationInSecond() {
        return mScanDurationInSecond;
    }

    public int getMaxScanRetry() {
        return mMaxScanRetry;
    }

    public UUID[] getUUIDs() {
        return mUuids;
    }
}
