package com.zensavo.modiotseb.pairing.ble.deviceapi

/**
 * UUIDs up to the next service group belong to service 1; every UUID shares one prefix and differs
 * only in its last group.
 */
private const val UUID_SERVICE_1 = "47656E65-7269-635F-5365-727669636531"
private const val UUID_INFO = "47656E65-7269-635F-4368-61725F315F31"
private const val UUID_DEVICE_STATUS = "47656E65-7269-635F-4368-61725F315F32"
private const val UUID_WIFI_STATUS = "47656E65-7269-635F-4368-61725F315F33"

/**
 * Characteristics below belong to service 2; being private, these constants are visible only in
 * this file.
 */
private const val UUID_SERVICE_2 = "47656E65-7269-635F-5365-727669636532"
private const val UUID_WIFI_SCAN = "47656E65-7269-635F-4368-61725F325F31"
private const val UUID_WIFI_CONNECT_SSID = "47656E65-7269-635F-4368-61725F325F32"
private const val UUID_WIFI_CONNECT_PASSWORD = "47656E65-7269-635F-4368-61725F325F33"
private const val UUID_PAIR = "47656E65-7269-635F-4368-61725F325F34"
private const val UUID_RESET = "47656E65-7269-635F-4368-61725F325F35"
private const val UUID_DIAGNOSE = "47656E65-7269-635F-4368-61725F325F36"
private const val UUID_DEVICE_CODE = "47656E65-7269-635F-4368-61725F325F37"
private const val UUID_SIGNAL = "47656E65-7269-635F-4368-61725F325F38"
private const val UUID_WIFI_SCAN_RESULT = "47656E65-7269-635F-4368-61725F325F39"
private const val UUID_PUBLIC_KEY = "47656E65-7269-635F-4368-61725F325F41"
private const val UUID_ABORT_PAIRING = "47656E65-7269-635F-4368-61725F325F42"
