package com.zensavo.modpairingiotoverwifi.service.appliance

/**
 * The appliance of the pairing session, as named by the user.
 */
class PairingAppliance(var nickname: String? = null)
