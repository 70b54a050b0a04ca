/*
 * Names the UUIDs of two BLE services and their characteristics, with one list per service;
 * BleWifiAppliance reaches the device only through whichever table its constructor receives.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi

import java.util.UUID

interface BleWifiCharacteristics {

    val service1: UUID
    val info: UUID
    val deviceStatus: UUID
    val wifiStatus: UUID
    val service1Characteristics: List<UUID>

    val service2: UUID
    val wifiScan: UUID
    val wifiConnectSsid: UUID
    val wifiConnectPassword: UUID
    val pair: UUID
    val reset: UUID
    val diagnose: UUID
    val deviceCode: UUID
    val signal: UUID
    val wifiScanResult: UUID
    val publicKey: UUID
    val abortPairing: UUID
    val service2Characteristics: List<UUID>

}
