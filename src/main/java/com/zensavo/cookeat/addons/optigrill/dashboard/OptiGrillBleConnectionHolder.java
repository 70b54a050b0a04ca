package com.zensavo.cookeat.addons.optigrill.dashboard;

import com.zensavo.cookeat.addons.AddonBleConnectionHolder;
import com.zensavo.cookeat.addons.optigrill.ble.beans.OptiGrill;
import com.zensavo.cookeat.addons.optigrill.ble.utils.OptiGrillFrameHelper;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modble.parsers.AbsGSFrameParser;

import java.util.UUID;

/**
 * Connection of a Bluetooth OptiGrill: it reports its status and is driven by the remote control
 * (program, temperature, frozen mode, stop).
 */
public class OptiGrillBleConnectionHolder extends AddonBleConnectionHolder<OptiGrill> {

    static final byte PROGRAM_CONTENT_ID = (byte) 0x20;
    static final byte STOP_CONTENT_ID = (byte) 0x22;

    public OptiGrillBleConnectionHolder(long addonId, OptiGrill optiGrill, AbsGSFrameParser frameParser, AddonManager addonManager) {
        super(addonId, optiGrill, frameParser, addonManager);
    }

    /**
     * Starts a program on the appliance.
     *
     * @param programIndex 0 for the manual mode, else the index of the program in the list
     * @param temperature  degrees, used by the manual mode
     */
    public void sendProgram(int programIndex, int temperature, boolean isFrozen) {
        sendFrame(PROGRAM_CONTENT_ID, new byte[]{
                (byte) programIndex, (byte) (temperature >> 8), (byte) temperature, (byte) (isFrozen ? 1 : 0)});
    }

    public void sendStop() {
        sendFrame(STOP_CONTENT_ID, new byte[0]);
    }

    private void sendFrame(byte contentId, byte[] data) {
        if (isConnectionReady()) {
            GSBleManager.getInstance().sendFrame(mBleAppliance, OptiGrillFrameHelper.getStringFrameFromOptiGrillFrame(
                    OptiGrillFrameHelper.generateOptiGrillFrameFromIdAndData(contentId, data)));
        }
    }

    @Override
    public UUID getApplianceServiceUUID() {
        return OptiGrill.APPLIANCE_SERVICE_UUID;
    }

    @Override
    public boolean isApplianceCooking() {
        return mBleAppliance.isCooking();
    }
}
