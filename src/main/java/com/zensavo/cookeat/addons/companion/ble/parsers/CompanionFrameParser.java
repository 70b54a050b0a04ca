/*
 * Parses hex frames from a Companion and hands the decoded values to the CompanionBleAppliance
 * they came from. Each frame is cut at fixed character offsets into a content id and data. A
 * status frame fills the appliance's status and an alarms frame fills its five alarms. Any other
 * content id, data too short for its kind, or another appliance type is ignored. It returns null
 * for every frame.
 */
package com.zensavo.cookeat.addons.companion.ble.parsers;

import android.content.Context;

import com.zensavo.cookeat.addons.AddonFrameParser;
import com.zensavo.cookeat.addons.companion.CompanionAppliance;
import com.zensavo.cookeat.addons.companion.beans.CompanionBleAppliance;
import com.zensavo.modble.beans.GSBleAppliance;

import timber.log.Timber;

/**
 * Reads the hex frames of a Companion: send type, size, content id, data, CRC. The status frame
 * gives state, selection, motor speed and displayed time (seconds, 2 bytes); the alarms frame gives
 * five alarm states, each with its time (2 bytes).
 */
public class CompanionFrameParser extends AddonFrameParser {

    public static final String STATUS_CONTENT_ID = "81";
    public static final String ALARMS_CONTENT_ID = "82";

    /**
     * Character offset where data starts: four hex characters for send type and size, then two for
     * the content id.
     */
    private static final int DATA_START = 6;

    public CompanionFrameParser(Context context, Class<? extends GSBleAppliance> parseWith) {
        super(context, parseWith);
    }

    @Override
    protected String actionForFrame(GSBleAppliance bleApp, String bleFrame) {
        // Frames shorter than six characters cannot hold a content id, so they are logged and
        // dropped like frames from other appliance types.
        if (!(bleApp instanceof CompanionBleAppliance) || bleFrame.length() < DATA_START) {
            Timber.w("Companion frame ignored: %s", bleFrame);
            return null;
        }
        CompanionBleAppliance appliance = (CompanionBleAppliance) bleApp;
        // Upper-casing makes the content id comparison and the enum lookups independent of the hex
        // letter case received.
        String contentId = bleFrame.substring(4, DATA_START).toUpperCase();
        String data = bleFrame.substring(DATA_START).toUpperCase();
        // Status data needs ten characters: state, selection and speed take two each, then the
        // displayed time takes four hex characters; for example, data ending in "0078" gives a
        // time of 120.
        if (STATUS_CONTENT_ID.equals(contentId) && data.length() >= 10) {
            appliance.onActionForStatus(
                    CompanionAppliance.CompanionState.fromHexValue(data.substring(0, 2)),
                    CompanionAppliance.Selection.fromHexValue(data.substring(2, 4)),
                    CompanionAppliance.CompanionMotorSpeed.fromHexValue(data.substring(4, 6)),
                    Integer.parseInt(data.substring(6, 10), 16));
        } else if (ALARMS_CONTENT_ID.equals(contentId) && data.length() >= 30) {
            // Alarms data needs 30 characters, six per alarm for five alarms.
            appliance.onActionForAlarms(
                    alarmState(data, 0), alarmTime(data, 0),
                    alarmState(data, 1), alarmTime(data, 1),
                    alarmState(data, 2), alarmTime(data, 2),
                    alarmState(data, 3), alarmTime(data, 3),
                    alarmState(data, 4), alarmTime(data, 4));
        }
        return null;
    }

    private static CompanionAppliance.CompanionAlarmState alarmState(String data, int alarm) {
        // Alarm n starts at character n*6 with its two-character state; for example, alarm 2 reads
        // characters 12 and 13.
        return CompanionAppliance.CompanionAlarmState.fromHexValue(data.substring(alarm * 6, alarm * 6 + 2));
    }

    private static int alarmTime(String data, int alarm) {
        // The time is the next four hex characters of the same block, so alarm 2 reads characters
        // 14 to 17; a non-hex character makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(data.substring(alarm * 6 + 2, alarm * 6 + 6), 16);
    }
}
