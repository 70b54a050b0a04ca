package com.zensavo.modpairingiotoverwifi.di

/**
 * Every Koin module of this feature, meant to be loaded together.
 */
val pairingIoTOverWifiModules = listOf(
    serviceModule,
    useCaseModule,
    switchOnModule,
    turnOnProductModule
)
