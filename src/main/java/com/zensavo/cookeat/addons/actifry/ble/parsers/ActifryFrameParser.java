package com.zensavo.cookeat.addons.actifry.ble.parsers;

import android.content.Context;

import com.zensavo.cookeat.addons.AddonFrameParser;
import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.ByteUtils;

import timber.log.Timber;

/**
 * Reads the frames of an Actifry: send type, size, content id, data, CRC. The status frame gives
 * the cooking flag, the remaining time (seconds, 2 bytes) and the temperature (degrees, 2 bytes).
 */
public class ActifryFrameParser extends AddonFrameParser {

    public static final byte STATUS_CONTENT_ID = (byte) 0x81;

    public ActifryFrameParser(Context context, Class<? extends GSBleAppliance> parseWith) {
        super(context, parseWith);
    }

    @Override
    protected String actionForFrame(GSBleAppliance bleApp, String bleFrame) {
        byte[] frame = ByteUtils.hexStringToByteArray(bleFrame);
        if (!(bleApp instanceof Actifry) || frame.length < HEADER_SIZE) {
            Timber.w("Actifry frame ignored: %s", bleFrame);
            return null;
        }
        if (frame[2] == STATUS_CONTENT_ID && frame.length >= HEADER_SIZE + 5) {
            ((Actifry) bleApp).onActionForStatus(frame[HEADER_SIZE] != 0,
                    unsignedShort(frame, HEADER_SIZE + 1), unsignedShort(frame, HEADER_SIZE + 3));
        }
        return null;
    }
}
