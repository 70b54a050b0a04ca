/*
 * Lists the Actifry Genius program keys the app recognizes and lets callers test raw strings
 * against them. Both helpers resolve the string with valueOf, so a null or unknown name gives
 * false instead of an exception.
 */
package com.zensavo.cookeat.addons.actifry

import kotlin.jvm.JvmStatic

enum class ActifryGeniusProgram {
    PROGRAM_200036,
    PROGRAM_200037,
    PROGRAM_200038,
    PROGRAM_200039,
    PROGRAM_200040,
    PROGRAM_200041,
    PROGRAM_200042,
    PROGRAM_200043,
    PROGRAM_200044,
    PROGRAM_200045,
    PROGRAM_200046,
    PROGRAM_200047,
    PROGRAM_200048,
    PROGRAM_200049,
    PROGRAM_200050,
    PROGRAM_200051,
    PROGRAM_200052,
    PROGRAM_200053,
    PROGRAM_200054,
    PROGRAM_200055,
    PROGRAM_200125,
    PROGRAM_200126,
    PROGRAM_200127,
    PROGRAM_200128,
    PROGRAM_200129,
    PROGRAM_200130,
    PROGRAM_200131,
    PROGRAM_200132,
    PROGRAM_200133,
    PROGRAM_200134,
    PROGRAM_200135,
    PROGRAM_200136,
    PROGRAM_200137,
    PROGRAM_200138,
    PROGRAM_200139,
    PROGRAM_200140,
    PROGRAM_200141;

    companion object {

        /**
         * Matching is exact and case-sensitive on the constant name: "PROGRAM_200036" gives true,
         * while "200036" or "program_200036" gives false.
         */
        @JvmStatic
        fun isValidEnum(value: String?) = value != null && try {
            ActifryGeniusProgram.valueOf(value)
            true
        } catch (exception: IllegalArgumentException) {
            false
        }

        /**
         * True only for four programs; any other known program, an unknown name or null gives
         * false.
         */
        @JvmStatic
        fun isGeniusManualMode(value: String?) = value != null && try {
            when (ActifryGeniusProgram.valueOf(value)) {
                ActifryGeniusProgram.PROGRAM_200036,
                ActifryGeniusProgram.PROGRAM_200046,
                ActifryGeniusProgram.PROGRAM_200134,
                ActifryGeniusProgram.PROGRAM_200141 -> true
                else -> false
            }
        } catch (exception: IllegalArgumentException) {
            false
        }
    }
}
