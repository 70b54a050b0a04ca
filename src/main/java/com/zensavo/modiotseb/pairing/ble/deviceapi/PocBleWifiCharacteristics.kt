/*
 * Fixes the UUIDs of the two services and fourteen characteristics that BleWifiApplianceImpl
 * always hands to its base class, and groups each service's characteristics into a list. Three
 * characteristics sit under service1 and eleven under service2; the implementation reads, writes
 * or subscribes to each one through these properties.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi

import java.util.UUID

/**
 * As a Kotlin object it is initialized on first access; UUID.fromString throws
 * IllegalArgumentException for a malformed string, so a bad edit makes that first access fail
 * rather than a later BLE call.
 */
internal object PocBleWifiCharacteristics : BleWifiCharacteristics {

    override val service1: UUID = UUID.fromString("47656E65-7269-635F-5365-727669636531")
    override val info: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F315F31")
    override val deviceStatus: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F315F32")
    override val wifiStatus: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F315F33")
    /**
     * Object properties initialize in declaration order, so this list must come after info,
     * deviceStatus and wifiStatus; placed earlier, it would capture null entries.
     */
    override val service1Characteristics: List<UUID> = listOf(info, deviceStatus, wifiStatus)

    override val service2: UUID = UUID.fromString("47656E65-7269-635F-5365-727669636532")
    /**
     * Subscribed to for notifications during scanWifiSsid; each notification carries the
     * access-point count.
     */
    override val wifiScan: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F31")
    override val wifiConnectSsid: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F32")
    override val wifiConnectPassword: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F33")
    override val pair: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F34")
    override val reset: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F35")
    override val diagnose: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F36")
    override val deviceCode: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F37")
    override val signal: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F38")
    /**
     * Read once per access point after a count notification arrives on wifiScan.
     */
    override val wifiScanResult: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F39")
    /**
     * Read before each password write; the key it returns is used to encrypt the password.
     */
    override val publicKey: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F41")
    override val abortPairing: UUID = UUID.fromString("47656E65-7269-635F-4368-61725F325F42")
    /**
     * Holds eleven entries, and the same declaration-order rule as service1Characteristics applies.
     */
    override val service2Characteristics: List<UUID> = listOf(wifiScan, wifiConnectSsid, wifiConnectPassword, pair, reset, diagnose, deviceCode, signal, wifiScanResult, publicKey, abortPairing)

}

private const val UUID_SERVICE_1 = "47656E65-7269-635F-5365-727669636531"
private const val UUID_INFO = "47656E65-7269-635F-4368-61725F315F31"
private const val UUID_DEVICE_STATUS = "47656E65-7269-635F-4368-61725F315F32"
private const val UUID_WIFI_STATUS = "47656E65-7269-635F-4368-61725F315F33"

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
