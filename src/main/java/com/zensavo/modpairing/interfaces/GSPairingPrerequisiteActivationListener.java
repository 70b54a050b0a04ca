package com.zensavo.modpairing.interfaces;

/**
 * Told when Bluetooth or location is turned on or off.
 */
public interface GSPairingPrerequisiteActivationListener {

    void onBluetoothActivationChanged(boolean enabled);

    void onLocationActivationChanged(boolean enabled);
}
