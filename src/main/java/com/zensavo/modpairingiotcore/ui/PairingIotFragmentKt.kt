/*
 * Shared constants for the pairing screens: the argument keys for page settings such as title,
 * instruction, step position and permission refusal type, line-break strings for text, and a
 * fallback integer for absent values.
 */
@file:JvmName("PairingIotFragmentKt")

package com.zensavo.modpairingiotcore.ui

const val NEW_LINE = "\n"

const val HTML_TAGS = "<br/> "

const val STEPPER_INDICATOR_STEPS_COUNT_MINIMUM = 2

internal const val ARGUMENTS_TITLE = "title"
internal const val ARGUMENTS_INSTRUCTION = "instruction"
internal const val ARGUMENTS_IS_BACKABLE = "is_backable"
internal const val ARGUMENTS_HELP_TITLE = "help_title"
internal const val ARGUMENTS_STEP_NUMBER = "step_number"
internal const val ARGUMENTS_STEPS_COUNT = "steps_count"
internal const val ARGUMENTS_STEPS_BEHIND = "steps_behind"
internal const val ARGUMENTS_PERMISSION_REFUSAL_TYPE = "permission_refusal_type"
const val ARGUMENTS_INT_UNKNOWN_VALUE = -1
