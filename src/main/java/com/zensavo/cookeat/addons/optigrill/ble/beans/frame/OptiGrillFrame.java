/*
 * Holds one decoded OptiGrill frame as raw bytes. The constructor is package-private, so frames
 * come from OptiGrillFrameBuilder. The data array is stored and returned as is, not copied, and
 * the CRC is null when the builder was given none.
 */
package com.zensavo.cookeat.addons.optigrill.ble.beans.frame;

import androidx.annotation.Nullable;

/**
 * One OptiGrill frame: send type, size (content id plus data), content id, data and CRC.
 */
public final class OptiGrillFrame {

    private final byte mSendType;
    private final byte mSize;
    private final byte mId;
    private final byte[] mData;
    @Nullable
    private final byte[] mCRC;

    OptiGrillFrame(byte sendType, byte size, byte id, byte[] data, @Nullable byte[] crc) {
        mSendType = sendType;
        mSize = size;
        mId = id;
        mData = data;
        mCRC = crc;
    }

    public byte getSendType() {
        return mSendType;
    }

    public byte getSize() {
        return mSize;
    }

    public byte getId() {
        return mId;
    }

    public byte[] getData() {
        return mData;
    }

    @Nullable
    public byte[] getCRC() {
        return mCRC;
    }
}
