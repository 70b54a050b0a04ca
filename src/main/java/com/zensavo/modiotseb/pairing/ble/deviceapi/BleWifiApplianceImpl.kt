package com.zensavo.modiotseb.pairing.ble.deviceapi

/**
 * Key names and the OK literal, visible only within this file.
 */
private const val JSON_KEY_SSID = "ssid"
private const val JSON_KEY_PASSWORD = "password"
private const val JSON_KEY_SIGNAL = "signal"
private const val JSON_KEY_ABORT_PAIRING = "abort_pairing"
private const val JSON_KEY_RESET = "reset"
private const val JSON_KEY_HOST_NAME = "host_name"
private const val OK = "OK"
