package com.zensavo.cookeat.modrecipes.api.exception

/**
 * The appliance is not paired with the user's account.
 */
class NotPairedException : Exception("The appliance is not paired")
