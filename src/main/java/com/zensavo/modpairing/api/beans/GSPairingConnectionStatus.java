package com.zensavo.modpairing.api.beans;

/**
 * Connection status of the appliance being paired.
 */
public enum GSPairingConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    READY,
    NOT_FOUND
}
