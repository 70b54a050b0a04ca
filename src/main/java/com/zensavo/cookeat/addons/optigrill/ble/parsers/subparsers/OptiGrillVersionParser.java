/*
 * Decodes a version frame's payload into two strings, a software version from its first two bytes
 * and a firmware version from bytes 2 to 4, and passes both to the OptiGrill bean through
 * onActionForVersion.
 */
package com.zensavo.cookeat.addons.optigrill.ble.parsers.subparsers;

import com.zensavo.cookeat.addons.optigrill.ble.beans.OptiGrill;
import com.zensavo.cookeat.addons.optigrill.ble.beans.frame.OptiGrillFrame;

import java.util.Locale;

public final class OptiGrillVersionParser {
    public static final byte CONTENT_ID = (byte) 0x90;

    private static final int FIRMWARE_VERSION_FIRST_DIGIT_BYTE_INDEX = 2;
    private static final int FIRMWARE_VERSION_SECOND_DIGIT_BYTE_INDEX = 3;
    private static final int FIRMWARE_VERSION_THIRD_DIGIT_BYTE_INDEX = 4;
    private static final int SOFTWARE_VERSION_FIRST_DIGIT_BYTE_INDEX = 0;
    private static final int SOFTWARE_VERSION_SECOND_DIGIT_BYTE_INDEX = 1;

    private OptiGrillVersionParser() {
    }

    public static void parse(OptiGrill optiGrill, OptiGrillFrame frame) {
        byte[] data = frame.getData();
        // The first byte is printed as is and the second is zero-padded to three digits, so bytes
        // 1 and 5 give "1.005".
        String softwareVersion = String.format(Locale.getDefault(), "%d.%03d", data[SOFTWARE_VERSION_FIRST_DIGIT_BYTE_INDEX], data[SOFTWARE_VERSION_SECOND_DIGIT_BYTE_INDEX]);
        // Each of the three bytes is zero-padded to two digits after a literal "20" prefix, and
        // the three are joined by slashes.
        String firmwareVersion = String.format(Locale.getDefault(), "20%02d/%02d/%02d", data[FIRMWARE_VERSION_FIRST_DIGIT_BYTE_INDEX], data[FIRMWARE_VERSION_SECOND_DIGIT_BYTE_INDEX], data[FIRMWARE_VERSION_THIRD_DIGIT_BYTE_INDEX]);

        optiGrill.onActionForVersion(softwareVersion, firmwareVersion);
    }
}
