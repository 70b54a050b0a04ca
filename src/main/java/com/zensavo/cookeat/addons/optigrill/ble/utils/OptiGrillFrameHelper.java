/*
 * Builds an OptiGrill frame from an id and a payload, and serializes a frame into a hex string.
 * The byte layout is send type, size, id, payload, then CRC.
 */
package com.zensavo.cookeat.addons.optigrill.ble.utils;

import com.zensavo.cookeat.addons.optigrill.ble.beans.frame.OptiGrillFrame;
import com.zensavo.cookeat.addons.optigrill.ble.beans.frame.OptiGrillFrameBuilder;
import com.zensavo.modble.components.ByteUtils;

public final class OptiGrillFrameHelper {
    private OptiGrillFrameHelper() {
    }

    /**
     * Size counts the id plus the payload, so two data bytes give a size of 3. Send type is set to
     * 0, and the CRC comes from the fixed hex string "FFFF" rather than being computed from the
     * data.
     */
    public static OptiGrillFrame generateOptiGrillFrameFromIdAndData(byte id, byte[] data) {
        return new OptiGrillFrameBuilder()
                .setSendType((byte) 0)
                .setSize((byte) (data.length + 1))
                .setId(id)
                .setData(data)
                .setCRC(ByteUtils.hexStringToByteArray("FFFF"))
                .createOptiGrillFrame();
    }

    public static String getStringFrameFromOptiGrillFrame(OptiGrillFrame frame) {
        byte[] bytes = getBytesFromOptiGrillFrame(frame);
        return ByteUtils.convertByteToHex(bytes);
    }

    private static byte[] getBytesFromOptiGrillFrame(OptiGrillFrame optiGrillFrame) {
        byte[] data = optiGrillFrame.getData();
        byte[] crc = optiGrillFrame.getCRC();
        // The buffer holds three header bytes, the payload and the CRC. Two data bytes and a
        // two-byte CRC give 7 bytes; a null CRC adds nothing.
        byte[] result = new byte[data.length + 3 + (crc != null ? crc.length : 0)];

        // Header: send type, size, id
        result[0] = optiGrillFrame.getSendType();
        result[1] = optiGrillFrame.getSize();
        result[2] = optiGrillFrame.getId();

        int writingIndex;
        // The payload is copied starting at index 3, right after the header.
        for (writingIndex = 3; writingIndex - 3 < data.length; writingIndex++) {
            result[writingIndex] = data[writingIndex - 3];
        }

        // The CRC follows the payload, starting at index 3 + data.length. The loop is skipped when
        // the CRC is null.
        while ((crc != null) && (writingIndex - 3 - data.length < crc.length)) {
            result[writingIndex] = crc[writingIndex - 3 - data.length];
            writingIndex++;
        }

        return result;
    }
}
