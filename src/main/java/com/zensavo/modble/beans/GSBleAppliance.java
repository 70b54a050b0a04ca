package com.zensavo.modble.beans;

import androidx.annotation.Nullable;

import com.zensavo.modble.GSBleConstants;
import com.zensavo.modble.services.GSBleProtocol;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A BLE appliance: the protocol it talks, the device found for it and its connection state. Each
 * instance gets a sequence number, by which the BLE service and the parsers name it.
 */
public abstract class GSBleAppliance {

    private static final AtomicInteger sNextSeqNum = new AtomicInteger(1);

    private final int mSeqNum = sNextSeqNum.getAndIncrement();

    private final GSBleProtocol mBleProtocol;

    @Nullable
    private String mMacAddress;

    private int mState = GSBleConstants.DEVICE_STATE_DISCONNECTED;

    private boolean mIsAutoConnectOnScan;

    protected GSBleAppliance(GSBleProtocol bleProtocol) {
        mBleProtocol = bleProtocol;
    }

    public int getSeqNum() {
        return mSeqNum;
    }

    public GSBleProtocol getBleProtocol() {
        return mBleProtocol;
    }

    /**
     * Address of the device found for the appliance, null until a scan finds it.
     */
    @Nullable
    public String getMacAddress() {
        return mMacAddress;
    }

    public void setMacAddress(@Nullable String macAddress) {
        mMacAddress = macAddress;
    }

    /**
     * One of the GSBleConstants.DEVICE_STATE_* values.
     */
    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    /**
     * Connected and unlocked: frames can be exchanged.
     */
    public boolean isReady() {
        return mState == GSBleConstants.DEVICE_STATE_READY;
    }

    public boolean isConnecting() {
        return mState == GSBleConstants.DEVICE_STATE_CONNECTING || mState == GSBleConstants.DEVICE_STATE_BONDING;
    }

    /**
     * When true, the appliance is connected as soon as a scan finds it.
     */
    public boolean isAutoConnectOnScan() {
        return mIsAutoConnectOnScan;
    }

    public void setIsAutoConnectOnScan(boolean autoConnectOnScan) {
        mIsAutoConnectOnScan = autoConnectOnScan;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{seqNum=" + mSeqNum + ", mac=" + mMacAddress + ", state=" + mState + '}';
    }
}
