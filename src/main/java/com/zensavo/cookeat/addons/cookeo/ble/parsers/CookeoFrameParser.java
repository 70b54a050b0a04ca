/*
 * Turns each hex frame received from a Cookeo into an update of its CookeoBleAppliance. Only the
 * state frame is acted on: its first data byte becomes the cooking state and its second becomes
 * the manual-mode flag. Other content ids are read and dropped, and null is returned for every
 * frame.
 */
package com.zensavo.cookeat.addons.cookeo.ble.parsers;

import android.content.Context;

import com.zensavo.cookeat.addons.AddonFrameParser;
import com.zensavo.cookeat.addons.cookeo.CookeoAppliance;
import com.zensavo.cookeat.addons.cookeo.ble.beans.CookeoBleAppliance;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.ByteUtils;

import timber.log.Timber;

/**
 * Reads the frames of a Cookeo: send type, size, content id, data, CRC. The state frame gives the
 * cooking state (0 idle, 1 browning, 2 cooking) and the manual mode flag.
 */
public class CookeoFrameParser extends AddonFrameParser {

    public static final byte STATE_CONTENT_ID = (byte) 0x80;

    public CookeoFrameParser(Context context, Class<? extends GSBleAppliance> parseWith) {
        super(context, parseWith);
    }

    @Override
    protected String actionForFrame(GSBleAppliance bleApp, String bleFrame) {
        byte[] frame = ByteUtils.hexStringToByteArray(bleFrame);
        // HEADER_SIZE comes from the superclass. Frames shorter than it, or frames received for
        // another appliance class, are logged and skipped.
        if (frame.length < HEADER_SIZE || !(bleApp instanceof CookeoBleAppliance)) {
            Timber.w("Cookeo frame ignored: %s", bleFrame);
            return null;
        }
        // frame[2] is the content id. The length check requires both data bytes, so a state frame
        // with only one data byte changes nothing. Any nonzero second byte means manual mode.
        if (frame[2] == STATE_CONTENT_ID && frame.length >= HEADER_SIZE + 2) {
            ((CookeoBleAppliance) bleApp).onActionForState(toCookingState(frame[HEADER_SIZE]), frame[HEADER_SIZE + 1] != 0);
        }
        return null;
    }

    private static CookeoAppliance.CookingState toCookingState(byte value) {
        switch (value) {
            case 0:
                return CookeoAppliance.CookingState.IDLE;
            case 1:
                return CookeoAppliance.CookingState.BROWNING;
            case 2:
                return CookeoAppliance.CookingState.COOKING;
            // Any value other than 0, 1 and 2 maps to UNKNOWN, which the connection holder treats
            // as not cooking.
            default:
                return CookeoAppliance.CookingState.UNKNOWN;
        }
    }
}
