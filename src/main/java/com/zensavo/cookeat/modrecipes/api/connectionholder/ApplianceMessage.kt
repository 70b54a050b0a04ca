package com.zensavo.cookeat.modrecipes.api.connectionholder

/**
 * A message sent to an appliance.
 */
interface ApplianceMessage
