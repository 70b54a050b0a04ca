package com.zensavo.cookeat.modrecipes.api.connectionholder

/**
 * Connection holder of an appliance connected through the IoT platform.
 */
interface IotConnectionHolder : ConnectionHolder
