package com.zensavo.cookeat.modrecipes.api.connectionholder

/**
 * Connection holder of a Bluetooth appliance.
 */
interface BleConnectionHolder : ConnectionHolder
