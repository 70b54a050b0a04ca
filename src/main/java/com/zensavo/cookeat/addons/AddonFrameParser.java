package com.zensavo.cookeat.addons;

import android.content.Context;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.parsers.AbsGSFrameParser;

/**
 * Reads the frames of the Bluetooth appliance of an addon (Actifry, Companion, Cookeo, OptiGrill):
 * the appliance takes the BLE state, and no frame carries a transfer.
 */
public abstract class AddonFrameParser extends AbsGSFrameParser {

    /** Send type, size and content id, before the data. */
    protected static final int HEADER_SIZE = 3;

    protected AddonFrameParser(Context context, Class<? extends GSBleAppliance> parseWith) {
        super(context, parseWith);
    }

    /**
     * @return the unsigned value of the 2 bytes at index, high byte first.
     */
    protected static int unsignedShort(byte[] bytes, int index) {
        return ((bytes[index] & 0xFF) << 8) | (bytes[index + 1] & 0xFF);
    }

    @Override
    protected void actionForBleState(GSBleAppliance bleApp, int state) {
        bleApp.setState(state);
    }

    @Override
    protected void actionForBleProgress(GSBleAppliance bleApp, int progress) {
        // The addons' frames carry no transfer
    }
}
