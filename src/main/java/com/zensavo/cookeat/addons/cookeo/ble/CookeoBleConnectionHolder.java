/*
 * Drives a Bluetooth Cookeo from the step-by-step recipe screen. Starting a recipe or changing a
 * step builds a start frame from that step's program and duration. Stopping sends a stop frame
 * with no data. Both frames go out through GSBleManager as one hex string, and both senders return
 * without sending while isConnectionReady() is false. Whether the appliance is cooking is read
 * from the state CookeoBleAppliance keeps, which the frame parser updates.
 */
package com.zensavo.cookeat.addons.cookeo.ble;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.addons.AddonBleConnectionHolder;
import com.zensavo.cookeat.addons.cookeo.CookeoConnectionHolder;
import com.zensavo.cookeat.addons.cookeo.CookeoUtils;
import com.zensavo.cookeat.addons.cookeo.CookingPrograms;
import com.zensavo.cookeat.addons.cookeo.ble.beans.CookeoBleAppliance;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.modble.components.ByteUtils;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modble.parsers.AbsGSFrameParser;

import java.util.List;
import java.util.UUID;

/**
 * Connection of a Bluetooth Cookeo: the step to cook (program and duration) is sent to the
 * appliance, which cooks it by itself. Frames are send type, size, content id, data, CRC.
 */
public class CookeoBleConnectionHolder extends AddonBleConnectionHolder<CookeoBleAppliance> implements CookeoConnectionHolder {

    /**
     * Content ids go in the third header byte; the incoming state frame uses 0x80.
     */
    static final byte START_STEP_CONTENT_ID = (byte) 0x20;
    static final byte STOP_CONTENT_ID = (byte) 0x22;
    private static final String CRC = "FFFF";

    public CookeoBleConnectionHolder(long addonId, CookeoBleAppliance appliance, AbsGSFrameParser frameParser,
                                     AddonManager addonManager) {
        super(addonId, appliance, frameParser, addonManager);
    }

    @Override
    public UUID getApplianceServiceUUID() {
        return CookeoBleAppliance.APPLIANCE_SERVICE_UUID;
    }

    @Override
    public boolean isApplianceCooking() {
        // Only BROWNING and COOKING count as cooking, so IDLE and UNKNOWN give false, including
        // before any state frame has arrived.
        return mBleAppliance.getCookingState() == CookeoBleAppliance.CookingState.BROWNING
                || mBleAppliance.getCookingState() == CookeoBleAppliance.CookingState.COOKING;
    }

    @Override
    public void changeStep(@NonNull RecipesRecipe recipe, int previousStepIndex, int newStepIndex) {
        // The new step goes out as a fresh start frame; the previous index plays no part.
        sendStep(recipe, newStepIndex);
    }

    @Override
    public void sendAndStartRecipe(@NonNull RecipesRecipe recipe) {
        AbsAddon addon = getAddon();
        // A negative addon step index such as -1 is clamped to 0, and with no addon the first step
        // is sent.
        sendStep(recipe, addon != null ? Math.max(addon.getStepIndex(), 0) : 0);
    }

    @Override
    public boolean stopRecipe(@Nullable RecipesRecipe recipe) {
        if (!isConnectionReady()) {
            // False tells the caller that nothing was sent.
            return false;
        }
        // The stop frame carries no data, so its size byte is 1, counting only the content id.
        sendFrame(STOP_CONTENT_ID, new byte[0]);
        return true;
    }

    /**
     * Sends the program and the duration (seconds, 2 bytes) of the step; a step without program is
     * not sent.
     */
    private void sendStep(RecipesRecipe recipe, int stepIndex) {
        List<RecipesStep> steps = recipe.getSteps();
        // Missing steps or an index past the end return silently, so moving past the last step
        // sends nothing.
        if (!isConnectionReady() || steps == null || stepIndex >= steps.size()) {
            return;
        }
        RecipesStep step = steps.get(stepIndex);
        CookingPrograms.Program program = CookeoUtils.getProgramFromStep(step);
        // A step that maps to no program leaves the appliance as it is.
        if (program == null) {
            return;
        }
        int duration = Math.round(CookeoUtils.INSTANCE.getCookingDuration(step));
        // Data is the step index, the program ordinal, then the duration's high and low bytes: 600
        // s gives 0x02 0x58. The casts keep only the low bits, so the index wraps above 255 and
        // the duration above 65535 s. Because the ordinal is sent, the bytes depend on the
        // declaration order of CookingPrograms.Program.
        sendFrame(START_STEP_CONTENT_ID, new byte[]{
                (byte) stepIndex, (byte) program.ordinal(), (byte) (duration >> 8), (byte) duration});
    }

    private void sendFrame(byte contentId, byte[] data) {
        // The header is send type 0, then a size that counts the content id plus the data, then
        // the content id. A start frame is therefore 00 05 20, followed by its four data bytes and
        // the CRC text.
        byte[] header = new byte[]{0, (byte) (data.length + 1), contentId};
        GSBleManager.getInstance().sendFrame(mBleAppliance,
                ByteUtils.convertByteToHex(header) + ByteUtils.convertByteToHex(data) + CRC);
    }
}
