package com.zensavo.modcore.iot.pairing.appliancewificommunication.repository

/**
 * Provider of the [ApplianceWifiCommunicationDataSource] an app may give to the pairing module.
 */
interface ApplianceWifiCommunicationDataSourceInitializerContract
