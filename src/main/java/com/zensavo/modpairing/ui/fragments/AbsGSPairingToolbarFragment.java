/*
 * Base for pairing screens that inflate a layout chosen by the subclass, install its toolbar as
 * the action bar and, while resumed, receive the BLE manager's appliance events. Each event is
 * reduced to a GSPairingConnectionStatus and filtered to the appliance of the currently loaded
 * pairing configuration. It is then handed to onConnectionStatusChanged, which subclasses
 * override.
 */
package com.zensavo.modpairing.ui.fragments;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.managers.AbsGSBleManager;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modpairing.R;
import com.zensavo.modpairing.api.GSPairingApi;
import com.zensavo.modpairing.api.beans.GSPairingConfig;
import com.zensavo.modpairing.api.beans.GSPairingConnectionStatus;

import java.util.UUID;

/**
 * Pairing screen with a toolbar, told of the connection status of the appliance being paired while
 * it is shown.
 */
public abstract class AbsGSPairingToolbarFragment extends Fragment {

    /**
     * Bonding, connecting and connected all collapse into CONNECTING. Only ready means READY, and
     * both disconnected and removed mean DISCONNECTED. Scan detections, frames, progress and
     * request results are ignored here.
     */
    private final AbsGSBleManager.OnBleApplianceEventListener mApplianceListener = new AbsGSBleManager.OnBleApplianceEventListener() {
        @Override
        public void onDeviceDetected(BluetoothDevice device, int rssi, byte[] scanRecord, UUID serviceUuid) {
        }

        @Override
        public void onDeviceNotFound(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.NOT_FOUND);
        }

        @Override
        public void onDeviceBonding(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.CONNECTING);
        }

        @Override
        public void onDeviceConnecting(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.CONNECTING);
        }

        @Override
        public void onDeviceConnected(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.CONNECTING);
        }

        @Override
        public void onDeviceReady(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.READY);
        }

        @Override
        public void onDeviceDisconnected(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.DISCONNECTED);
        }

        @Override
        public void onDeviceRemoved(GSBleAppliance applianceBle) {
            onApplianceStatus(applianceBle, GSPairingConnectionStatus.DISCONNECTED);
        }

        @Override
        public void onFrameReceived(GSBleAppliance applianceBle, UUID characteristicUuid, String frame) {
        }

        @Override
        public void onProgressChanged(GSBleAppliance applianceBle, UUID characteristicUuid, int progress) {
        }

        @Override
        public void onRequestCompleted(GSBleAppliance applianceBle, UUID characteristicUuid, long requestId, boolean isSuccessful) {
        }
    };

    /**
     * The layout needs a view with id pairing_toolbar for a toolbar to be installed.
     */
    @LayoutRes
    protected abstract int getFragmentLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutId(), container, false);
        // When the layout has no toolbar, or the host is not an AppCompatActivity, no action bar
        // is set.
        Toolbar toolbar = view.findViewById(R.id.pairing_toolbar);
        if (toolbar != null && getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events that arrive while the screen is
        // paused are neither delivered nor replayed.
        GSBleManager.getInstance().addOnBleApplianceEventListener(mApplianceListener);
    }

    @Override
    public void onPause() {
        // Removed before super.onPause so that no event reaches the fragment once it starts
        // pausing.
        GSBleManager.getInstance().removeOnBleApplianceEventListener(mApplianceListener);
        super.onPause();
    }

    /**
     * The appliance being paired, null when no pairing is loaded.
     */
    @Nullable
    protected GSBleAppliance getPairedAppliance() {
        // Read on every call, so unloading the configuration stops all status callbacks.
        GSPairingConfig configuration = GSPairingApi.getInstance().getConfiguration();
        return configuration != null ? configuration.getBleAppliance() : null;
    }

    private void onApplianceStatus(GSBleAppliance appliance, GSPairingConnectionStatus status) {
        GSBleAppliance pairedAppliance = getPairedAppliance();
        // Appliances are matched by sequence number, not by object identity: an event for seqNum 3
        // is ignored while the loaded appliance has seqNum 5. isAdded drops events that land after
        // the fragment has left its activity.
        if (pairedAppliance != null && pairedAppliance.getSeqNum() == appliance.getSeqNum() && isAdded()) {
            onConnectionStatusChanged(status);
        }
    }

    /**
     * The connection status of the appliance being paired changed.
     */
    public void onConnectionStatusChanged(GSPairingConnectionStatus status) {
    }
}
