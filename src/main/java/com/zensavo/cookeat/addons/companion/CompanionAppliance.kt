/*
 * Describes an appliance add-on that reports motor speed, a displayed time, a manual-mode flag and
 * a readiness flag, and that takes five alarm state and time pairs. It also holds the enums that
 * translate the device's hex codes. Each enum entry carries the code it matches. Each companion
 * lookup walks values() in declaration order and returns the first match, falling back to UNKNOWN
 * when nothing matches. Several codes are shared between entries, so the order in which entries
 * are declared decides which one a lookup returns.
 */
package com.zensavo.cookeat.addons.companion

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance

interface CompanionAppliance : AddonAppliance {
    val motorSpeed: CompanionMotorSpeed
    val timeDisplayed: Int
    val isInManualMode: Boolean
    val isReady: Boolean

    /**
     * Takes exactly five alarm slots as positional state and time pairs rather than a collection,
     * so every caller must supply all five. Each state's isActive tells whether that slot holds an
     * operation code.
     */
    fun onActionForAlarms(
        alarm1State: CompanionAlarmState,
        timeAlarm1: Int,
        alarm2State: CompanionAlarmState,
        timeAlarm2: Int,
        alarm3State: CompanionAlarmState,
        timeAlarm3: Int,
        alarm4State: CompanionAlarmState,
        timeAlarm4: Int,
        alarm5State: CompanionAlarmState,
        timeAlarm5: Int
    )

    /**
     * Maps the appliance state code both as a hex string and as an integer, and the two columns
     * agree for every entry; for example, "0A" and 10 both give TEST_QUALITY.
     */
    enum class CompanionState(val hexValue: String, val intValue: Int) {
        // UNKNOWN holds an empty hex code and -1, so fromHexValue("") and fromIntValue(-1) resolve
        // to it, just as any unmatched input does.
        UNKNOWN("", -1),
        SETTING("00", 0),
        MANUAL("01", 1),
        PROGRAM("02", 2),
        PROGCONNECT("03", 3),
        KEEP_WARM("04", 4),
        STANDBY("05", 5),
        FAILURE("06", 6),
        TEST_PROD_MAY("07", 7),
        TEST_AFF_MAY("08", 8),
        DEMO("09", 9),
        TEST_QUALITY("0A", 10),
        SCANNING("0B", 11);

        companion object {
            @JvmStatic
            fun fromHexValue(identifier: String): CompanionState {
                // The scan compares strings exactly and is case-sensitive, so "0a" does not match
                // TEST_QUALITY and yields UNKNOWN.
                for (state in values()) {
                    if (state.hexValue == identifier) {
                        return state
                    }
                }
                return UNKNOWN
            }

            @JvmStatic
            fun fromIntValue(identifier: Int): CompanionState {
                for (state in values()) {
                    if (state.intValue == identifier) {
                        return state
                    }
                }
                return UNKNOWN
            }
        }
    }

    enum class CompanionProgType {
        MANUAL, AUTO, CONNECTED_MANUAL, CONNECTED_AUTO, UNKNOWN
    }

    /**
     * Each cooking program has a hex code and five program identifiers, one each for the
     * non-connected, non-connected XL, connected, connected XL and relift variants. The string
     * "NONE" fills the columns where a program has no identifier.
     */
    enum class Selection(val hexValue: String,
                                             val progIdNonConnect: String,
                                             val progIdNonConnectXL: String,
                                             val progIdConnect: String,
                                             val progIdConnectXL: String,
                                             val progIdRelift: String) {
        MANUAL("00",
                "PROGRAM_000013",
                "PROGRAM_200033",
                "PROGRAM_000031",
                "PROGRAM_200018",
                "PROGRAM_201660"),
        /**
         * UNKNOWN is declared after MANUAL and shares its "00" code, so a hex lookup of "00" never
         * returns it. Its empty ids mean fromParsedStepIdDb("") does return it.
         */
        UNKNOWN("00", "", "", "", "", ""),
        SAUCE("01",
                "PROGRAM_000001",
                "PROGRAM_200021",
                "PROGRAM_000034",
                "PROGRAM_200006",
                "PROGRAM_201645"),
        SOUP_P1("02",
                "PROGRAM_000002",
                "PROGRAM_200022",
                "PROGRAM_000021",
                "PROGRAM_200007",
                "PROGRAM_201646"),
        SOUP_P2("03",
                "PROGRAM_000003",
                "PROGRAM_200023",
                "PROGRAM_000022",
                "PROGRAM_200008",
                "PROGRAM_201647"),
        /**
         * MIJOTE_P1 to P3 reuse the codes "04" to "06" of SLOW_COOK_P1 to P3 but are declared
         * first, so fromHexValue("05") returns MIJOTE_P2. The MIJOTE entries fill only the
         * connected columns, while the SLOW_COOK entries fill the non-connected and relift
         * columns.
         */
        MIJOTE_P1("04",
                "NONE",
                "NONE",
                "PROGRAM_000023",
                "PROGRAM_200009",
                "NONE"),
        MIJOTE_P2("05",
                "NONE",
                "NONE",
                "PROGRAM_000024",
                "PROGRAM_200010",
                "NONE"),
        MIJOTE_P3("06",
                "NONE",
                "NONE",
                "PROGRAM_000025",
                "PROGRAM_200011",
                "NONE"),
        SLOW_COOK_P1("04",
                "PROGRAM_000004",
                "PROGRAM_200024",
                "NONE",
                "NONE",
                "PROGRAM_201648"),
        SLOW_COOK_P2("05",
                "PROGRAM_000005",
                "PROGRAM_200025",
                "NONE",
                "NONE",
                "PROGRAM_201649"),
        SLOW_COOK_P3("06",
                "PROGRAM_000006",
                "PROGRAM_200026",
                "NONE",
                "NONE",
                "PROGRAM_201650"),
        STEAM_P1("07",
                "PROGRAM_000007",
                "PROGRAM_200027",
                "PROGRAM_000026",
                "PROGRAM_200012",
                "PROGRAM_201651"),
        STEAM_P2("08",
                "PROGRAM_000008",
                "PROGRAM_200028",
                "PROGRAM_000027",
                "PROGRAM_200013",
                "PROGRAM_201652"),
        PASTRY_P1("09",
                "PROGRAM_000009",
                "PROGRAM_200029",
                "PROGRAM_000028",
                "PROGRAM_200014",
                "PROGRAM_201656"),
        PASTRY_P2("0A",
                "PROGRAM_000010",
                "PROGRAM_200030",
                "PROGRAM_000029",
                "PROGRAM_200015",
                "PROGRAM_201657"),
        PASTRY_P3("0B",
                "PROGRAM_000011",
                "PROGRAM_200031",
                "PROGRAM_000030",
                "PROGRAM_200016",
                "PROGRAM_201658"),
        DESSERT("0C",
                "PROGRAM_000012",
                "PROGRAM_200032",
                "PROGRAM_000035",
                "PROGRAM_200017",
                "PROGRAM_201659"),
        /**
         * TIMER, AUTO_CLEAN and REHEAT share "00" with MANUAL, so they can be reached by program
         * id but not by hex code.
         */
        TIMER("00",
                "PROGRAM_000015",
                "PROGRAM_200035",
                "PROGRAM_000033",
                "PROGRAM_200020",
                "PROGRAM_201662"),
        /**
         * AUTO_CLEAN and REHEAT each use one id for both connected columns, so either connected
         * variant resolves to the same entry.
         */
        AUTO_CLEAN("00",
                "NONE",
                "NONE",
                "PROGRAM_200186",
                "PROGRAM_200186",
                "NONE"),
        REHEAT("00",
                "NONE",
                "NONE",
                "PROGRAM_200185",
                "PROGRAM_200185",
                "NONE"),
        /**
         * Steam programs 3 to 5 have an identifier only in the relift column.
         */
        STEAM_P3("0D", "NONE", "NONE", "NONE", "NONE", "PROGRAM_201653"),
        STEAM_P4("0E", "NONE", "NONE", "NONE", "NONE", "PROGRAM_201654"),
        STEAM_P5("0F", "NONE", "NONE", "NONE", "NONE", "PROGRAM_201655");

        companion object {

            @JvmStatic
            fun fromHexValue(hexValue: String): Selection {
                // Returns the first entry in declaration order whose hexValue matches; for "00"
                // that is MANUAL.
                for (selection in Selection.values()) {
                    if (selection.hexValue == hexValue) {
                        return selection
                    }
                }
                return UNKNOWN
            }

            @JvmStatic
            fun fromParsedStepIdDb(idDb: String): Selection {
                for (selection in Selection.values()) {
                    // Checks all five id columns of each entry in turn, so an id from any variant
                    // resolves. The string "NONE" matches MIJOTE_P1, because its non-connected
                    // column holds the earliest "NONE" in declaration order.
                    if (selection.progIdConnectXL == idDb
                            || selection.progIdConnect == idDb
                            || selection.progIdNonConnect == idDb
                            || selection.progIdNonConnectXL == idDb
                            || selection.progIdRelift == idDb) {
                        return selection
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * Alarm slot code: "FF" is an idle slot and "00" to "09" name an operation. Only the OPERATION
     * entries have isActive set to true. An unmatched code gives UNKNOWN, which is inactive.
     */
    enum class CompanionAlarmState(val hexValue: String, val isActive: Boolean) {
        UNKNOWN("", false),
        INACTIVE("FF", false),
        OPERATION0("00", true),
        OPERATION1("01", true),
        OPERATION2("02", true),
        OPERATION3("03", true),
        OPERATION4("04", true),
        OPERATION5("05", true),
        OPERATION6("06", true),
        OPERATION7("07", true),
        OPERATION8("08", true),
        OPERATION9("09", true);

        companion object {
            @JvmStatic
            fun fromHexValue(hexValue: String): CompanionAlarmState {
                for (alarmState in values()) {
                    if (alarmState.hexValue == hexValue) {
                        return alarmState
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * Motor speed in three forms: the hex code, the token matched by fromParsedStepValue, and an
     * optional display label.
     */
    enum class CompanionMotorSpeed(val hexValue: String, val stepValue: String, private val rawReadableName: String?) {
        OFF("00", "OFF", "0"),
        /**
         * UNKNOWN shares "00" with OFF but is declared after it, so fromHexValue("00") yields OFF.
         * Its empty stepValue makes fromParsedStepValue("") yield UNKNOWN, and it displays as "-".
         */
        UNKNOWN("00", "", "-"),
        V1("01", "V1", "V1"),
        V2("02", "V2", "V2"),
        V3("03", "V3", "V3"),
        V4("04", "V4", "V4"),
        V5("05", "V5", "V5"),
        V6("06", "V6", "V6"),
        V7("07", "V7", "V7"),
        V8("08", "V8", "V8"),
        V9("09", "V9", "V9"),
        V10("0A", "V10", "V10"),
        V11("0B", "V11", "V11"),
        V12("0C", "V12", "V12"),
        V13("0D", "V13", "V13"),
        TURBO("0E", "TURBO", "TURBO"),
        PULSE("0F", "PULSE", "PULSE");

        /**
         * Falls back to the enum name when no label was given. Every entry here passes a label, so
         * OFF shows "0" rather than "OFF".
         */
        val readableName: String
            get() = rawReadableName ?: this.name

        companion object {
            @JvmStatic
            fun fromHexValue(hexValue: String): CompanionMotorSpeed {
                for (motorSpeed in values()) {
                    if (motorSpeed.hexValue == hexValue) {
                        return motorSpeed
                    }
                }
                return UNKNOWN
            }

            @JvmStatic
            fun fromParsedStepValue(stepContent: String): CompanionMotorSpeed {
                for (selection in values()) {
                    if (selection.stepValue == stepContent) {
                        return selection
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * The device model code as a four-character hex string; any value other than "0001" or "0003"
     * resolves to UNKNOWN.
     */
    enum class CompanionType constructor(val hexValue: String) {
        ICOMPANION("0001"),
        XL("0003"),
        UNKNOWN("");

        companion object {
            @JvmStatic
            fun fromHexValue(identifier: String): CompanionType {
                for (type in values()) {
                    if (type.hexValue == identifier) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }
}
