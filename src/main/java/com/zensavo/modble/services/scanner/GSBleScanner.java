package com.zensavo.modble.services.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.ParcelUuid;

import com.zensavo.modble.components.GSBleUtils;
import com.zensavo.modble.components.GSPermissionUtils;
import com.zensavo.modble.components.SLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * This class is there to implement the scan of BLE Devices depending on the user needs.
 * If the scan is made without Uuids, many SAppliances can be find,
 * but with Uuids, only SAppliance that implements this Service can be find during the scan.
 */
public class GSBleScanner {

    /**
     * Default scan length in seconds, used when the requested duration is negative.
     */
    private static final int SHORT_SCAN_DURATION = 30;

    /**
     * Only SCANNING, ERROR and OVER reach the client through setState; entering READY is silent.
     */
    protected enum SCAN_STATE {
        SCANNING,
        ERROR,
        OVER,
        READY
    }
    private BluetoothLeScanner mLeScanner;

    private ScanCallback mLollipopScanCb;
    private ScannerCallback mScanClient;
    private Context mContext;

    private Handler mSearchHandler;
    private final BluetoothAdapter mBtAdapter;
    private HashMap<String, ScanDevice> mDetectedDevices;
    /**
     * Number of retries after onScanFailed before giving up, so a scan can be started up to
     * mMaxScanAttempts + 1 times. startScan overwrites it from the parameters.
     */
    private int mMaxScanAttempts = 2;
    private int mScanDurationInSecond;
    /**
     * Decremented on each retry. Restored to mMaxScanAttempts on a normal stop or reset, but kept
     * across a failed stop so the retries stay bounded.
     */
    private int mScanAttemptLeft;
    private SCAN_STATE mState;

    private List<UUID> mFoundUuids;
    /**
     * An empty array means no service filter. The same UUIDs are reused for retries and for the
     * not-found report at stop.
     */
    private UUID[] mFilteredUuids;

    public GSBleScanner(Context context, BluetoothAdapter btAdapter) {
        mScanDurationInSecond = SHORT_SCAN_DURATION;
        mScanAttemptLeft = mMaxScanAttempts;
        mDetectedDevices = new HashMap<>();
        mFoundUuids = new ArrayList<>();
        mSearchHandler = null;
        mFilteredUuids = new UUID[0];
        mState = SCAN_STATE.READY;
        mContext = context;
        mBtAdapter = btAdapter;
    }

    /**
     * Return the state of the scan operation in the {@link com.zensavo.modble.services.scanner.GSBleScanner.SCAN_STATE} format.
     *
     * @return the state
     */
    public SCAN_STATE getState() {
        return mState;
    }

    /**
     * The state is stored before the client is notified, so a callback that reads getState already
     * sees the new value. ERROR is always reported with a null message.
     */
    private void setState(SCAN_STATE state) {
        mState = state;
        if (mScanClient != null) {
            switch (state) {
                case SCANNING:
                    mScanClient.onScanStart();
                    break;

                case ERROR:
                    mScanClient.onScanError(null);
                    break;

                case OVER:
                    mScanClient.onScanStop();
                    break;
            }
        }
    }

    /**
     * Start scan and detect the device as specified in the {@link ScanParameter}
     *
     * @param params   the scan parameters
     * @param callback the scan status callback
     */
    public void startScan(ScanParameter params, ScannerCallback callback) {
        // While a scan runs, the given parameters and callback are not used. Devices found so far
        // are replayed to the client registered by the running scan.
        if (isScanRunning()) {
            broadcastDetectedDevices(mDetectedDevices.values());
        } else {
            reset();

            mScanDurationInSecond = params.getScanDurationInSecond();
            mMaxScanAttempts = params.getMaxScanRetry();
            mScanAttemptLeft = mMaxScanAttempts;

            mFilteredUuids = params.getUUIDs();
            // Set after reset, because reset clears mScanClient.
            mScanClient = callback;
            this.startScan(mScanDurationInSecond, mFilteredUuids);
        }
    }

    /**
     * Also the retry entry point from onScanFailed. Duration rules: negative becomes 30 s; 0 means
     * no timeout, so the scan runs until stopLeScan.
     */
    private void startScan(int scanDurationInSecond, UUID[] filteredUuids) {
        if (mBtAdapter == null || !mBtAdapter.isEnabled()) {
            SLog.ble("GSBleScanner : ERROR scan BLE is OFF");
            setState(SCAN_STATE.ERROR);
        } else {
            if (GSBleUtils.isAppMarshmallowReady(mContext)) {
                if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
                    SLog.ble("GSBleScanner : ERROR Check your BLUETOOTH or LOCATION permission, scan can't continue !");
                    setState(GSBleScanner.SCAN_STATE.ERROR);
                    return;
                }
            }
            // A fresh callback for every start, so stopScan later targets the callback this scan
            // was started with.
            initLeScanCb();

            // If the scanDurationInSecond is not specify, we use default value of 30s
            if (scanDurationInSecond < 0) {
                scanDurationInSecond = SHORT_SCAN_DURATION;
            }

            SLog.ble("GSBleScanner : startScan for " + scanDurationInSecond + " s");
            startLollipopScan(scanDurationInSecond, filteredUuids);
        }
    }

    private void broadcastDetectedDevices(Collection<ScanDevice> values) {
        if (mScanClient != null) {
            // Iterating a snapshot, so a client callback that stops the scan and clears
            // mDetectedDevices cannot break this loop.
            final CopyOnWriteArrayList<ScanDevice> devices = new CopyOnWriteArrayList<>(values);
            for (ScanDevice device : devices) {
                mScanClient.onDeviceDetected(device.getBluetoothDevice(), device.getRssi(), device
                        .getScanRecordLegacy(), device.getAdvertisedUuid());
            }
        }
    }

    /**
     * Stop the scan operation.
     */
    public void stopLeScan() {
        stopLeScan(false);
    }

    /**
     * With permissions missing it returns without stopping anything or changing the state. With
     * the adapter off it skips the scanner calls but still finalizes the stop. bluetoothError true
     * keeps the remaining retry count.
     */
    private void stopLeScan(boolean bluetoothError) {
        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # GSBleScanner stopLeScan ##### Error : there are missing permissions");
            return;
        }
        if (mBtAdapter == null || !mBtAdapter.isEnabled()) {
            SLog.ble("GSBleScanner : scan ERROR BLE is OFF");
            onLeScanStopped(bluetoothError);
            return;
        }

        if (mLollipopScanCb != null) {
            mLeScanner.stopScan(mLollipopScanCb);
            mLeScanner.flushPendingScanResults(mLollipopScanCb);
        }
        // Also cancels any classic discovery running on the adapter.
        mBtAdapter.cancelDiscovery();
        onLeScanStopped(bluetoothError);
    }

    /**
     * Devices are deduplicated by MAC address. Only the first result per address is kept and
     * reported; later results for it, such as new RSSI values, are ignored until the stop clears
     * the map. Results are dropped while the adapter is off or permissions are missing.
     */
    private void onLeScanResult(final ScanDevice sScanDevice) {
        if (!mBtAdapter.isEnabled()) {
            return;
        }
        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            return;
        }

        if (!mDetectedDevices.containsKey(sScanDevice.getMacAddress())) {
            mDetectedDevices.put(sScanDevice.getMacAddress(), sScanDevice);
            // May add the same UUID several times; it is only used for the contains check at stop.
            mFoundUuids.add(sScanDevice.getAdvertisedUuid());
            SLog.ble("GSBleScanner : device detected : " + sScanDevice.getBluetoothDevice().getName() +
                    " " + sScanDevice.getMacAddress());
            if (mScanClient != null) {
                mScanClient.onDeviceDetected(sScanDevice.getBluetoothDevice(), sScanDevice.getRssi(),
                        sScanDevice.getScanRecordLegacy(), sScanDevice.getAdvertisedUuid());
            }
        }
    }

    private void initLeScanCb() {
        mLollipopScanCb = initLollipopScanCb();
    }

    private ScanCallback initLollipopScanCb() {
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                onLeScanResult(new ScanDevice(result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
                for (ScanResult result : results) {
                    onLeScanResult(new ScanDevice(result));
                }
            }

            // Sets ERROR, then stops with bluetoothError true, which still emits OVER and READY.
            // It restarts while attempts remain. With the default of 2, the third consecutive
            // failure is final. On that last failure the client gets onScanError twice.
            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                setState(GSBleScanner.SCAN_STATE.ERROR);
                stopLeScan(true);
                if (mScanAttemptLeft > 0) {
                    SLog.ble("GSBleScanner : ERROR scan didn't start properly, retrying... mScanAttemptLeft = " +
                            mScanAttemptLeft);
                    initLeScanCb();
                    mScanAttemptLeft--;
                    startScan(mScanDurationInSecond, mFilteredUuids);
                } else {
                    setState(GSBleScanner.SCAN_STATE.ERROR);
                }
            }
        };
    }

    /**
     * @return true if scan is running and don't start a new one
     */
    public boolean isScanRunning() {
        if (mState == GSBleScanner.SCAN_STATE.SCANNING) {
            SLog.ble("GSBleScanner : Already scanning.");
            setState(GSBleScanner.SCAN_STATE.SCANNING);
            return true;
        }
        return false;
    }

    /**
     * Every filtered UUID not advertised by any detected device is reported before the lists are
     * cleared. This happens on every stop, including each failed attempt before a retry.
     */
    private void onLeScanStopped(boolean bluetoothError) {
        if (!bluetoothError) {
            // On a failed scan, keep the remaining attempt count for the retry.
            mScanAttemptLeft = mMaxScanAttempts;
        }
        SLog.ble("GSBleScanner : Searching for devices stopped");
        if (mScanClient != null) {
            //for each UUID, if we didn't find it, we call onServiceUuidNotFound
            if (mFilteredUuids.length > 0) {
                for (UUID filteredUuid : mFilteredUuids) {
                    if (!mFoundUuids.contains(filteredUuid)) {
                        mScanClient.onServiceUuidNotFound(filteredUuid);
                    }
                }
            }
        }
        mFoundUuids.clear();
        mDetectedDevices.clear();

        setState(GSBleScanner.SCAN_STATE.OVER);

        // Cancels the pending timeout, so a scan stopped early is not stopped, and reported, a
        // second time.
        if (mSearchHandler != null) { //if !null and == if timer is running
            mSearchHandler.removeCallbacksAndMessages(null);
        }
        // Leaves the scanner startable again; READY is not reported to the client.
        setState(GSBleScanner.SCAN_STATE.READY);
    }

    /**
     * With permissions missing it returns without starting and without setting ERROR, so the state
     * stays as it was.
     */
    private void startLollipopScan(int scanDuration, UUID[] serviceUuids) {
        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # GSBleScanner startLollipopScan ##### Error : there are missing permissions");
            return;
        }
        int scanMode = ScanSettings.SCAN_MODE_LOW_POWER;
        // 1 to 30 s uses low latency; 0 (unlimited) or more than 30 s keeps low power.
        if (scanDuration > 0 && scanDuration <= SHORT_SCAN_DURATION) {
            //Since the scan is done in a small amount of time, we can use the SCAN_MODE_LOW_LATENCY
            scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
            SLog.ble("GSBleScanner : startLollipopScan with SCAN_MODE_LOW_LATENCY & " +
                    "filteredUuids = " + serviceUuids.length);
        }

        ScanSettings settings = new ScanSettings.Builder().setScanMode(scanMode).build();
        // A null filter list scans for all devices. Otherwise one filter per UUID, and a result
        // matching any of them is delivered.
        List<ScanFilter> filters = null;
        if (serviceUuids.length > 0) {
            filters = new ArrayList<>();
            for (UUID serviceUuid : serviceUuids) {
                ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
                ScanFilter scanFilter = filterBuilder.setServiceUuid(new ParcelUuid(serviceUuid)).build();
                filters.add(scanFilter);
            }
            SLog.ble("GSBleScanner : startLollipopScan with UUID filters");
        }

        // Fetched on every start, because the adapter hands out a scanner only while Bluetooth is
        // on, which startScan checked.
        mLeScanner = mBtAdapter.getBluetoothLeScanner();
        mLeScanner.startScan(filters, settings, mLollipopScanCb);
        setState(GSBleScanner.SCAN_STATE.SCANNING);
        // For example, 30 s posts stopLeScan after 30000 ms on the main looper. A timeout
        // therefore counts as a normal stop and restores the retry count.
        if (scanDuration > 0) {
            mSearchHandler = new Handler(mContext.getMainLooper());
            mSearchHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    stopLeScan();
                }
            }, TimeUnit.MILLISECONDS.convert(scanDuration, TimeUnit.SECONDS));
        }
    }

    /**
     * Reset all the parameters of the scan, stopping it first if it is running.
     */
    public void reset() {
        if (isScanRunning()) {
            stopLeScan(); //we stop the scan properly
        }
        if (mSearchHandler != null) {
            mSearchHandler.removeCallbacksAndMessages(null);
        }
        mSearchHandler = new Handler(mContext.getMainLooper());

        mLollipopScanCb = null;

        mScanClient = null;
        mScanAttemptLeft = mMaxScanAttempts;

        mFoundUuids.clear();
        mDetectedDevices.clear();
    }

    @Override
    public String toString() {
        return "GSBleScanner{" +
                "mState=" + mState +
                ", mScanDurationInSecond=" + mScanDurationInSecond +
                ", mMaxScanAttempts=" + mMaxScanAttempts +
                ", mScanAttemptLeft=" + mScanAttemptLeft +
                ", mDetectedDevices=" + mDetectedDevices +
                '}';
    }

    /**
     * Basic callback to inform the user of device detected during the scan and when the scan stop.
     */
    public interface ScannerCallback {

        /**
         * Callback used to inform user that scan the process started.
         */
        void onScanStart();

        /**
         * Callback triggered by scanner to inform listener that a device was detected. The scan stays ON
         * until the timeout is reached.
         *
         * @param device      the BluetoothDevice
         * @param rssi        the RSSI value of this device
         * @param scanRecord  scanRecord
         * @param serviceUuid The ServiceUUID of the device
         */
        void onDeviceDetected(BluetoothDevice device, int rssi, byte[] scanRecord, UUID serviceUuid);

        /**
         * Callback triggered by scanner to inform listener that scan has ended.
         */
        void onScanStop();

        /**
         * Callback triggered by the scanner when the scan stops without having found
         * a device advertising one of the filtered Service Uuids.
         *
         * @param nullIfRescan the filtered uuid that was not found
         */
        void onServiceUuidNotFound(UUID nullIfRescan);

        /**
         * Callback triggered by the scanner, called when an error occurred
         * during the scanning operations
         *
         * @param error is a string describing the context of the error
         */
        void onScanError(String error);
    }
}
