package com.zensavo.modpairingiotcore.pairingresult

/**
 * Told when the IoT pairing flow ends.
 */
fun interface IotPairingResultListener {
    fun onIotPairingFinish(isSuccessful: Boolean)
}
