/*
 * Decodes the hex frames of an OptiGrill and applies them to the appliance object: version frames
 * go to OptiGrillVersionParser and status frames go to onActionForStatus. Every path returns null.
 */
package com.zensavo.cookeat.addons.optigrill.ble.parsers;

import android.content.Context;

import com.zensavo.cookeat.addons.AddonFrameParser;
import com.zensavo.cookeat.addons.optigrill.ble.beans.OptiGrill;
import com.zensavo.cookeat.addons.optigrill.ble.beans.frame.OptiGrillFrame;
import com.zensavo.cookeat.addons.optigrill.ble.beans.frame.OptiGrillFrameBuilder;
import com.zensavo.cookeat.addons.optigrill.ble.parsers.subparsers.OptiGrillVersionParser;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.ByteUtils;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Reads the frames of an OptiGrill: send type, size (content id plus data), content id, data, CRC.
 * Content 0x90 is the version, 0x81 the status: cooking flag, temperature (2 bytes), remaining
 * time (seconds, 2 bytes).
 */
public class OptiGrillFrameParser extends AddonFrameParser {

    public static final byte STATUS_CONTENT_ID = (byte) 0x81;

    public OptiGrillFrameParser(Context context, Class<? extends GSBleAppliance> parseWith) {
        super(context, parseWith);
    }

    @Override
    protected String actionForFrame(GSBleAppliance bleApp, String bleFrame) {
        byte[] bytes = ByteUtils.hexStringToByteArray(bleFrame);
        // Frames for another appliance type, or too short to hold the header bytes, are logged and
        // dropped.
        if (!(bleApp instanceof OptiGrill) || bytes.length < HEADER_SIZE) {
            Timber.w("OptiGrill frame ignored: %s", bleFrame);
            return null;
        }
        // The size byte less one for the content id, capped by the bytes actually received and
        // never below 0. Size 6 with 5 data bytes present gives 5; size 6 with only 3 present
        // gives 3; size 0 gives 0.
        int dataLength = Math.max(0, Math.min((bytes[1] & 0xFF) - 1, bytes.length - HEADER_SIZE));
        OptiGrillFrame frame = new OptiGrillFrameBuilder()
                .setSendType(bytes[0])
                .setSize(bytes[1])
                .setId(bytes[2])
                .setData(Arrays.copyOfRange(bytes, HEADER_SIZE, HEADER_SIZE + dataLength))
                .createOptiGrillFrame();
        OptiGrill optiGrill = (OptiGrill) bleApp;
        if (frame.getId() == OptiGrillVersionParser.CONTENT_ID && dataLength >= 5) {
            OptiGrillVersionParser.parse(optiGrill, frame);
        } else if (frame.getId() == STATUS_CONTENT_ID && dataLength >= 5) {
            byte[] data = frame.getData();
            // Any non-zero first byte counts as cooking. The earlier check for 5 data bytes keeps
            // indexes 0 to 4 inside the array, so the reads of bytes 1–2 and 3–4 stay in bounds.
            optiGrill.onActionForStatus(data[0] != 0, unsignedShort(data, 1), unsignedShort(data, 3));
        }
        return null;
    }
}
