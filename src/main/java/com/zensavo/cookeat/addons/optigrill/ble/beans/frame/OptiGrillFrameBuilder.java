/*
 * Collects the parts of an OptiGrill frame through chained setters, each returning the builder,
 * and then createOptiGrillFrame makes the frame. Unset bytes stay 0 and an unset CRC stays null.
 */
package com.zensavo.cookeat.addons.optigrill.ble.beans.frame;

/**
 * Builds an {@link OptiGrillFrame}; data defaults to none.
 */
public final class OptiGrillFrameBuilder {

    private byte mSendType;
    private byte mSize;
    private byte mId;
    /**
     * An empty array, so a frame built without setData still has data of length 0.
     */
    private byte[] mData = new byte[0];
    private byte[] mCRC;

    public OptiGrillFrameBuilder setSendType(byte sendType) {
        mSendType = sendType;
        return this;
    }

    public OptiGrillFrameBuilder setSize(byte size) {
        mSize = size;
        return this;
    }

    public OptiGrillFrameBuilder setId(byte id) {
        mId = id;
        return this;
    }

    public OptiGrillFrameBuilder setData(byte[] data) {
        mData = data;
        return this;
    }

    public OptiGrillFrameBuilder setCRC(byte[] crc) {
        mCRC = crc;
        return this;
    }

    public OptiGrillFrame createOptiGrillFrame() {
        return new OptiGrillFrame(mSendType, mSize, mId, mData, mCRC);
    }
}
