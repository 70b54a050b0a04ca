package com.zensavo.modcore.extension

private val dcpVersionRegex = "^\\d+(\\.\\d+)*".toRegex()

/**
 * Version name in the format of the content platform: its leading numbers, "6.12.0-debug" gives
 * "6.12.0". A version not starting with a number is kept as it is.
 */
fun String.toDCPFormat(): String = dcpVersionRegex.find(this)?.value ?: this
