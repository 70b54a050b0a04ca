package com.zensavo.modcore.callback

/**
 * Told when a synchronisation of the data of a module ends.
 */
interface GSSyncCallback {

    fun onSyncFinish()

    fun onSyncFail()
}
