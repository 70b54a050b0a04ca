/*
 * Converts between recipe variant ids and the hex string stored in an appliance memory slot, in
 * both directions. A written slot holds the variant id as an even-length hex number, then an
 * optional one-byte step index, then a final byte. That byte is 01 when the id had the
 * /v1/variants/…/ form and 00 otherwise. The readers parse this layout back and rebuild the
 * wrapped form when the flag is 01. Both readers start with isMemoryEmpty and return null for
 * null, empty or all-zero content.
 */
package com.zensavo.cookeat.ble;

import com.zensavo.modble.components.ByteUtils;

public class ApplianceMemoryUtils {
    public static final int MEMORY_DCP_FORMAT_SIZE = 2;
    public static final int MEMORY_RADIX = 16;
    public static final int MEMORY_SIZE = 30;
    public static final int MEMORY_STEP_INDEX_SIZE = 2;
    private static final String BYTE_OLD_DCP_FORMAT_DISABLE = "00";
    private static final String BYTE_OLD_DCP_FORMAT_ENABLE = "01";
    private static final String DCP_OLD_FORMATTER_END = "/";
    private static final String DCP_OLD_FORMATTER_START = "/v1/variants/";
    private static final String EMPTY_MEMORY = "0000000000000000000000000000";

    private ApplianceMemoryUtils() {
    }

    /**
     * Example: "...000004d200" skips its leading zeros, and the digits before the last two ("4d2")
     * parse to 1234. The flag is "00", so the result is "1234"; with flag "01" it would be
     * "/v1/variants/1234/".
     */
    public static String getReadVariantIdFromMemory(String memoryContent) {
        if (isMemoryEmpty(memoryContent)) {
            return null;
        }
        int memoryContentLength = memoryContent.length();
        int firstCharIndex = 0;
        // Leading zeros are skipped before parsing; the isMemoryEmpty check above guarantees that
        // some non-zero character exists.
        for (int i = 0; i < memoryContentLength; ++i) {
            if (memoryContent.charAt(i) != '0') {
                firstCharIndex = i;
                break;
            }
        }
        int indexDCPFormat = memoryContentLength - MEMORY_DCP_FORMAT_SIZE;
        int variantIdDecimal = Integer.parseInt(memoryContent.substring(firstCharIndex, indexDCPFormat), MEMORY_RADIX);
        String variantId = String.valueOf(variantIdDecimal);
        boolean oldDCPFormat = BYTE_OLD_DCP_FORMAT_ENABLE.equals(memoryContent.substring(indexDCPFormat, memoryContentLength));
        return getFinalVariantId(variantId, oldDCPFormat);
    }

    public static String getFinalVariantId(String variantId, boolean oldDCPFormat) {
        return oldDCPFormat ? DCP_OLD_FORMATTER_START + variantId + DCP_OLD_FORMATTER_END : variantId;
    }

    public static VariantAndStepFromMemory getReadVariantIdAndStepIndexFromMemory(String memoryContent) {
        if (isMemoryEmpty(memoryContent)) {
            return null;
        }
        int memoryContentLength = memoryContent.length();
        int firstCharIndex = 0;
        for (int i = 0; i < memoryContentLength; ++i) {
            if (memoryContent.charAt(i) != '0') {
                firstCharIndex = i;
                break;
            }
        }
        // Reading from the right, the layout is two hex digits of format flag, two of step index,
        // then the variant id. So the step index read back is limited to 00–ff, i.e. 0–255.
        int indexDCPFormat = memoryContentLength - MEMORY_STEP_INDEX_SIZE - MEMORY_DCP_FORMAT_SIZE;
        int variantIdDecimal = Integer.parseInt(memoryContent.substring(firstCharIndex, indexDCPFormat), MEMORY_RADIX);
        String variantId = String.valueOf(variantIdDecimal);
        int indexStepIndex = memoryContentLength - 4;
        int stepIndexDecimal = Integer.parseInt(memoryContent.substring(indexStepIndex, memoryContentLength - MEMORY_DCP_FORMAT_SIZE), MEMORY_RADIX);
        boolean oldDCPFormat = BYTE_OLD_DCP_FORMAT_ENABLE.equals(memoryContent.substring(memoryContentLength - MEMORY_DCP_FORMAT_SIZE, memoryContentLength));
        String finalVariantId = getFinalVariantId(variantId, oldDCPFormat);
        VariantAndStepFromMemory variantAndStepFromMemory = new VariantAndStepFromMemory();
        variantAndStepFromMemory.variantId = finalVariantId;
        variantAndStepFromMemory.stepIndex = stepIndexDecimal;
        return variantAndStepFromMemory;
    }

    /**
     * Pads the hex id with ByteUtils.fillWithZero to 26 characters (the 28-character empty memory
     * minus the flag byte) and appends the flag. For example, "1234" gives hex "04d2", which is
     * padded and then followed by "00".
     */
    public static String getWrittenVariantId(String variantId) {
        if (variantId == null) {
            return null;
        }
        String memoryContent;
        boolean oldDCPFormat = isOldFormat(variantId);
        String hexaVariant = buildEncodedVariantId(variantId, oldDCPFormat);
        memoryContent = ByteUtils.fillWithZero(EMPTY_MEMORY.length() - MEMORY_DCP_FORMAT_SIZE, hexaVariant, true);
        return memoryContent + (oldDCPFormat ? BYTE_OLD_DCP_FORMAT_ENABLE : BYTE_OLD_DCP_FORMAT_DISABLE);
    }

    public static String getWrittenVariantId(String variantId, int stepIndex) {
        if (variantId == null) {
            return null;
        }

        String memoryContent;
        boolean oldDCPFormat = isOldFormat(variantId);
        String hexaVariant = buildEncodedVariantId(variantId, oldDCPFormat);

        // Padded to an even digit count, like the id, so 5 becomes "05". The reader takes exactly
        // two digits here, so only indexes 0–255 round-trip.
        String hexaStepIndex = Integer.toHexString(stepIndex);
        if (hexaStepIndex.length() % 2 != 0) {
            hexaStepIndex = '0' + hexaStepIndex;
        }
        // The width is 28 minus two step digits minus two flag digits, which leaves 24 characters
        // for the id.
        memoryContent = ByteUtils.fillWithZero(EMPTY_MEMORY.length() - MEMORY_STEP_INDEX_SIZE - MEMORY_DCP_FORMAT_SIZE, hexaVariant, true);
        return memoryContent + hexaStepIndex + (oldDCPFormat ? BYTE_OLD_DCP_FORMAT_ENABLE : BYTE_OLD_DCP_FORMAT_DISABLE);
    }

    public static boolean isOldFormat(String variantId) {
        return variantId.startsWith(DCP_OLD_FORMATTER_START);
    }

    /**
     * Strips the /v1/variants/ prefix when flagged, plus one trailing slash, then converts the
     * decimal id to hex, adding a leading zero when the length is odd. Trace: "/v1/variants/1234/"
     * → "1234" → "4d2" → "04d2". A non-numeric id throws NumberFormatException.
     */
    public static String buildEncodedVariantId(String variantId, boolean oldDCPFormat) {
        String hexaVariant;
        int idxStart = oldDCPFormat ? DCP_OLD_FORMATTER_START.length() : 0;
        int variantEnd = variantId.length();
        if (variantId.endsWith(DCP_OLD_FORMATTER_END)) {
            variantEnd--;
        }
        String idWithoutFormat = variantId.substring(idxStart, variantEnd);

        hexaVariant = Integer.toHexString(Integer.parseInt(idWithoutFormat));

        if (hexaVariant.length() % 2 != 0) {
            hexaVariant = '0' + hexaVariant;
        }
        return hexaVariant;
    }

    /**
     * The regex treats strings of zeros of any length as empty, not only the 28-character
     * constant.
     */
    public static boolean isMemoryEmpty(String memoryContent) {
        return memoryContent == null
                || memoryContent.isEmpty()
                || memoryContent.equals(EMPTY_MEMORY)
                || memoryContent.matches("^0+$");
    }

    public static String getEmptyMemory() {
        return EMPTY_MEMORY;
    }

    public static class VariantAndStepFromMemory {
        public String variantId;
        public int stepIndex;
    }
}
