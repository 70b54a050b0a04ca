/*
 * Holds the process-wide state of the pairing tutorial: one lazily created instance keeps the
 * loaded pairing configuration and two listener lists, and relays system broadcasts about the
 * Bluetooth and location switches to the prerequisite listeners. initialize must run first so that
 * getInstance has an application context. release unregisters the broadcast receiver and drops the
 * instance, after which getInstance builds a fresh one from the stored context, with no
 * configuration and no listeners. The tutorial screens read the configuration and UI parameters
 * from here and report the tutorial's end through the notifyExit methods, which fan out to the
 * exit listeners.
 */
package com.zensavo.modpairing.api;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zensavo.modble.components.GSBleUtils;
import com.zensavo.modble.components.GSPermissionUtils;
import com.zensavo.modpairing.api.beans.GSPairingConfig;
import com.zensavo.modpairing.interfaces.GSPairingExitTutorialListener;
import com.zensavo.modpairing.interfaces.GSPairingPrerequisiteActivationListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the BLE pairing tutorial: the configuration of the pairing to run, and the listeners
 * of its end and of the Bluetooth and location switches.
 */
public final class GSPairingApi {

    /**
     * Read and written only inside the synchronized static methods, under the class lock.
     */
    @Nullable
    private static GSPairingApi sInstance;
    /**
     * Kept across release() so getInstance can rebuild the instance; each initialize call replaces
     * it.
     */
    @Nullable
    private static Context sApplicationContext;

    private final Context mContext;
    @Nullable
    private GSPairingConfig mConfiguration;
    /**
     * Copy-on-write lists let listeners be added or removed while a broadcast is being relayed to
     * them.
     */
    private final List<GSPairingExitTutorialListener> mExitListeners = new CopyOnWriteArrayList<>();
    private final List<GSPairingPrerequisiteActivationListener> mPrerequisiteListeners = new CopyOnWriteArrayList<>();

    private final BroadcastReceiver mActivationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // Only STATE_ON counts as enabled. The turning-on and turning-off states report
                // false, and so does an intent without the extra, which defaults to STATE_OFF.
                boolean enabled = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON;
                for (GSPairingPrerequisiteActivationListener listener : mPrerequisiteListeners) {
                    listener.onBluetoothActivationChanged(enabled);
                }
            } else if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                // The providers-changed intent does not say which provider changed, so the current
                // location state is read instead.
                boolean enabled = GSBleUtils.isLocationEnabled(context);
                for (GSPairingPrerequisiteActivationListener listener : mPrerequisiteListeners) {
                    listener.onLocationActivationChanged(enabled);
                }
            }
        }
    };

    private GSPairingApi(Context context) {
        // The receiver is registered on the application context, which outlives any screen, so it
        // keeps working until release unregisters it.
        mContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        ContextCompat.registerReceiver(mContext, mActivationReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    public static synchronized void initialize(Context context) {
        sApplicationContext = context.getApplicationContext();
        // Only the first call builds the instance; later calls just refresh the stored context.
        if (sInstance == null) {
            sInstance = new GSPairingApi(context);
        }
    }

    /**
     * Created again on first use after {@link #release()}.
     *
     * @throws IllegalStateException before {@link #initialize(Context)}
     */
    public static synchronized GSPairingApi getInstance() {
        if (sInstance == null) {
            if (sApplicationContext == null) {
                throw new IllegalStateException("GSPairingApi is not initialized");
            }
            sInstance = new GSPairingApi(sApplicationContext);
        }
        return sInstance;
    }

    /**
     * Drops the instance, its configuration and its listeners.
     */
    public static synchronized void release() {
        // Calling release twice, or before any instance exists, does nothing.
        if (sInstance != null) {
            sInstance.mContext.unregisterReceiver(sInstance.mActivationReceiver);
            sInstance = null;
        }
    }

    public void loadConfiguration(GSPairingConfig configuration) {
        // Replaces any previous configuration; screens read it through getConfiguration at the
        // moment they need it.
        mConfiguration = configuration;
    }

    public void unloadConfiguration() {
        mConfiguration = null;
    }

    /**
     * The pairing to run, null when none is loaded.
     */
    @Nullable
    public GSPairingConfig getConfiguration() {
        return mConfiguration;
    }

    @Nullable
    public GSPairingUiParams getUiParams() {
        // Null both when no configuration is loaded and when the loaded one carries no UI
        // parameters.
        return mConfiguration != null ? mConfiguration.getUiParams() : null;
    }

    /**
     * True when Bluetooth is on and the permissions it needs are granted.
     */
    public boolean isBluetoothPrerequisiteValid() {
        // Both checks run on every call; nothing is cached.
        return GSBleUtils.isBluetoothEnabled() && GSPermissionUtils.areRequiredPermissionsGranted(mContext);
    }

    public void addExitTutorialListener(GSPairingExitTutorialListener listener) {
        // A listener already in the list, compared with equals, is not added again, so it is told
        // once per event.
        if (!mExitListeners.contains(listener)) {
            mExitListeners.add(listener);
        }
    }

    public void removeExitTutorialListener(GSPairingExitTutorialListener listener) {
        mExitListeners.remove(listener);
    }

    public void addPrerequisiteActivationListener(GSPairingPrerequisiteActivationListener listener) {
        if (!mPrerequisiteListeners.contains(listener)) {
            mPrerequisiteListeners.add(listener);
        }
    }

    public void removePrerequisiteActivationListener(GSPairingPrerequisiteActivationListener listener) {
        mPrerequisiteListeners.remove(listener);
    }

    /* ---------------------------------------------------------- */
    /* end of the tutorial: the listeners may remove themselves while told */

    public void notifyExitSuccess() {
        for (GSPairingExitTutorialListener listener : new ArrayList<>(mExitListeners)) {
            listener.onExitSuccess();
        }
    }

    public void notifyExitCancel() {
        for (GSPairingExitTutorialListener listener : new ArrayList<>(mExitListeners)) {
            listener.onExitCancel();
        }
    }

    public void notifyExitFail(boolean customerServiceRequested) {
        for (GSPairingExitTutorialListener listener : new ArrayList<>(mExitListeners)) {
            listener.onExitFail(customerServiceRequested);
        }
    }
}
