/*
 * Singleton that keeps the appliances the app works with and turns the answer broadcasts of the
 * BLE service into listener calls. initialize must run before getInstance, and before the service
 * handles any request, because the service reads the config and the appliances through this class.
 * A scan registers the receivers, starts the service and hands it the scan. The service then
 * broadcasts intents whose extras onBleResponse decodes one kind at a time, storing each device
 * state on the known appliance before it tells the listeners.
 */
package com.zensavo.modble.managers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zensavo.modble.GSBleConstants;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.GSBleUtils;
import com.zensavo.modble.components.SLog;
import com.zensavo.modble.parsers.AbsGSFrameParser;
import com.zensavo.modble.services.controls.GSBleServiceControl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the BLE module: the appliances known, the requests to the BLE service, and the
 * dispatch of what the service answers (broadcasts of {@link GSBleConstants#getActionBleResponse})
 * to the listeners.
 */
public final class GSBleManager extends AbsGSBleManager {

    /**
     * Set once by initialize; later calls keep the first instance and ignore their config.
     */
    @Nullable
    private static GSBleManager sInstance;

    private final GSBleModuleConfig mConfig;
    private final Context mContext;
    private final GSBleServiceControl mServiceControl;
    /**
     * Known appliances, matched by sequence number; scan(int, GSBleAppliance) is the only method
     * here that adds to it.
     */
    private final List<GSBleAppliance> mAppliances = new CopyOnWriteArrayList<>();
    private final List<AbsGSFrameParser> mFrameParsers = new CopyOnWriteArrayList<>();
    /**
     * Guards registerBleReceiver so that each receiver is registered once.
     */
    private boolean mIsReceiverRegistered;

    private final BroadcastReceiver mBleResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBleResponse(intent);
        }
    };

    private final BroadcastReceiver mHardwareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The new state of the adapter is forwarded as is; a broadcast without the state extra
            // gives BluetoothAdapter.ERROR.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            for (OnBleHardwareEventListener listener : mHardwareListeners) {
                listener.onBleHardwareStateChanged(state);
            }
        }
    };

    private GSBleManager(GSBleModuleConfig config) {
        mConfig = config;
        // The Builder already took the application context, so the manager does not hold an
        // activity.
        mContext = config.getContext();
        mServiceControl = new GSBleServiceControl(mContext);
    }

    /**
     * Synchronized, so two concurrent first calls still create a single instance.
     */
    public static synchronized void initialize(GSBleModuleConfig config) {
        if (sInstance == null) {
            sInstance = new GSBleManager(config);
        }
    }

    /**
     * @throws IllegalStateException before {@link #initialize(GSBleModuleConfig)}
     */
    public static GSBleManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("GSBleManager is not initialized");
        }
        return sInstance;
    }

    /**
     * Tells where the requests to the BLE service go.
     */
    public static GSBleModuleConfig getBleManagerRouter() {
        return getInstance().mConfig;
    }

    /**
     * Starts listening to the BLE service and to the Bluetooth adapter; does nothing when already listening.
     */
    public void registerBleReceiver() {
        if (mIsReceiverRegistered) {
            return;
        }
        // The service sets this action and the default category on every answer, and the filter
        // must hold that category too, or the answers would not match.
        IntentFilter responseFilter = new IntentFilter(GSBleConstants.getActionBleResponse(mContext));
        responseFilter.addCategory(Intent.CATEGORY_DEFAULT);
        // Not exported, because the service addresses its answers to this package only.
        ContextCompat.registerReceiver(mContext, mBleResponseReceiver, responseFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Adapter state changes are sent by the system, so this receiver is exported.
        ContextCompat.registerReceiver(mContext, mHardwareReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED);
        mIsReceiverRegistered = true;
    }

    public boolean isHardwareEnabled() {
        return GSBleUtils.isBluetoothEnabled();
    }

    /**
     * The appliances known that talk the protocol of the given service.
     */
    public List<GSBleAppliance> getBleAppliances(UUID serviceUuid) {
        // Returns a new list, empty when no known appliance uses that service, so callers may
        // change it freely.
        List<GSBleAppliance> appliances = new ArrayList<>();
        for (GSBleAppliance appliance : mAppliances) {
            if (serviceUuid.equals(appliance.getBleProtocol().getApplianceServiceUuid())) {
                appliances.add(appliance);
            }
        }
        return appliances;
    }

    @Nullable
    public GSBleAppliance getBleAppliance(long seqNum) {
        for (GSBleAppliance appliance : mAppliances) {
            if (appliance.getSeqNum() == seqNum) {
                return appliance;
            }
        }
        return null;
    }

    /**
     * The known appliance with the same sequence number, null when unknown.
     */
    @Nullable
    public GSBleAppliance getBleAppliance(@Nullable GSBleAppliance appliance) {
        // Matching is by sequence number, not by object, so another instance that describes the
        // same appliance finds the known one.
        return appliance == null ? null : getBleAppliance(appliance.getSeqNum());
    }

    /**
     * Keeps the parser reading the frames of its appliances.
     */
    public void addFrameParser(AbsGSFrameParser frameParser) {
        // Null parsers and parsers already added are ignored.
        if (frameParser != null && !mFrameParsers.contains(frameParser)) {
            mFrameParsers.add(frameParser);
        }
    }

    /**
     * Looks for the appliance for the given time and connects it when found; it becomes known to the manager.
     */
    public void scan(int scanTimeoutInSecond, GSBleAppliance appliance) {
        // When an appliance with the same sequence number is already known, the known object stays
        // and the given one is not stored; the scan still receives the given one.
        if (getBleAppliance(appliance) == null) {
            mAppliances.add(appliance);
        }
        // The receiver is registered before the service starts, so the started state and the scan
        // answers are not missed.
        registerBleReceiver();
        mServiceControl.startService();
        mServiceControl.controlScan(scanTimeoutInSecond, appliance);
    }

    /**
     * Looks for the devices that offer one of the services for the given time; none becomes known to the manager.
     */
    public void scan(int scanTimeoutInSecond, UUID... serviceUuids) {
        registerBleReceiver();
        mServiceControl.startService();
        mServiceControl.controlScan(scanTimeoutInSecond, serviceUuids);
    }

    /**
     * Sends a frame to the appliance.
     */
    public void sendFrame(GSBleAppliance appliance, String frame) {
        // This call neither registers the receiver nor starts the service, so answers about the
        // frame reach listeners only if an earlier scan or registerBleReceiver call did so.
        mServiceControl.controlDevice(frame, appliance);
    }

    /**
     * Tells the listeners again the state of every appliance known.
     */
    public void refreshState() {
        // Replays the state stored on each appliance without asking the service; a state that is
        // not one of the listed constants is reported as disconnected.
        for (GSBleAppliance appliance : mAppliances) {
            dispatchState(appliance, appliance.getState());
        }
    }

    /**
     * One answer may carry several kinds of extras, and each is checked on its own. Service state,
     * error and detection are dispatched for any answer, while device state, progress, frame and
     * request completion need an appliance known to this manager.
     */
    private void onBleResponse(Intent intent) {
        // -1 marks an absent extra.
        int serviceState = intent.getIntExtra("obleservicestate", -1);
        if (serviceState != -1) {
            for (OnBleServiceEventListener listener : mServiceListeners) {
                listener.onBleServiceStateChanged(serviceState);
            }
        }
        int errorCode = intent.getIntExtra("obleerror", -1);
        // Looked up before the error is dispatched so the error carries its appliance; a missing
        // or unknown id gives null.
        GSBleAppliance appliance = getBleAppliance(intent.getLongExtra("obleapplianceid", -1));
        if (errorCode != -1) {
            for (OnBleServiceEventListener listener : mServiceListeners) {
                listener.onBleError(errorCode, intent.getStringExtra("obleerrormessage"), appliance);
            }
        }
        if (intent.hasExtra("obledevice")) {
            BluetoothDevice device = intent.getParcelableExtra("obledevice");
            UUID serviceUuid = (UUID) intent.getSerializableExtra("obleserviceuuid");
            for (OnBleApplianceEventListener listener : mApplianceListeners) {
                // Detections are passed on whether or not they match a known appliance; a missing
                // rssi reads as 0.
                listener.onDeviceDetected(device, intent.getIntExtra("oblerssi", 0), intent.getByteArrayExtra("oblescanrecord"), serviceUuid);
            }
        }
        // Answers for an appliance not known here stop at this point.
        if (appliance == null) {
            return;
        }
        int deviceState = intent.getIntExtra("obledevicestate", -1);
        if (deviceState != -1) {
            // The state is stored before dispatch, so refreshState can replay it later.
            appliance.setState(deviceState);
            dispatchState(appliance, deviceState);
        }
        // Shared by the progress, frame and request completion callbacks; it is null when the
        // answer carries no characteristic.
        UUID characteristicUuid = (UUID) intent.getSerializableExtra("oblecharacteristic");
        // -10 marks an absent progress, so any other value, -1 included, is dispatched.
        int progress = intent.getIntExtra("obleprogress", -10);
        if (progress != -10) {
            for (OnBleApplianceEventListener listener : mApplianceListeners) {
                listener.onProgressChanged(appliance, characteristicUuid, progress);
            }
        }
        String frame = intent.getStringExtra("oblemsg");
        // An empty frame is not dispatched.
        if (frame != null && !frame.isEmpty()) {
            for (OnBleApplianceEventListener listener : mApplianceListeners) {
                listener.onFrameReceived(appliance, characteristicUuid, frame);
            }
        }
        // Presence is tested instead of a sentinel because any long is a valid id; a missing
        // success flag counts as a failure.
        if (intent.hasExtra("oblerequestid")) {
            long requestId = intent.getLongExtra("oblerequestid", -1);
            boolean success = intent.getBooleanExtra("oblerequestsuccess", false);
            for (OnBleApplianceEventListener listener : mApplianceListeners) {
                listener.onRequestCompleted(appliance, characteristicUuid, requestId, success);
            }
        }
    }

    /**
     * Maps a state constant to its callback for each listener. For example, DEVICE_STATE_READY
     * calls onDeviceReady, while DEVICE_STATE_DISCONNECTED and any value not listed call
     * onDeviceDisconnected.
     */
    private void dispatchState(GSBleAppliance appliance, int state) {
        // Logged once per dispatch, before the listeners run.
        SLog.ble("GSBleManager : " + appliance + " state " + state);
        for (OnBleApplianceEventListener listener : mApplianceListeners) {
            switch (state) {
                case GSBleConstants.DEVICE_STATE_NOT_FOUND:
                    listener.onDeviceNotFound(appliance);
                    break;
                case GSBleConstants.DEVICE_STATE_CONNECTING:
                    listener.onDeviceConnecting(appliance);
                    break;
                case GSBleConstants.DEVICE_STATE_BONDING:
                    listener.onDeviceBonding(appliance);
                    break;
                case GSBleConstants.DEVICE_STATE_CONNECTED:
                    listener.onDeviceConnected(appliance);
                    break;
                case GSBleConstants.DEVICE_STATE_READY:
                    listener.onDeviceReady(appliance);
                    break;
                case GSBleConstants.DEVICE_STATE_REMOVED:
                    listener.onDeviceRemoved(appliance);
                    break;
                case GSBleConstants.DEVICE_STATE_DISCONNECTED:
                default:
                    listener.onDeviceDisconnected(appliance);
                    break;
            }
        }
    }
}
