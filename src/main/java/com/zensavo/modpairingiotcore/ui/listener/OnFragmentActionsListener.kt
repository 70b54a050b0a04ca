package com.zensavo.modpairingiotcore.ui.listener

/**
 * Actions of the pairing pages, handled by their host activity.
 */
interface OnFragmentActionsListener {
    fun onPairingStepFinish()
    fun onBack()
    fun onError(errorKey: String)
    fun onErrorFinish()
    fun onErrorExitPairing()
    fun onHelpLinkClick(fromError: Boolean)
    fun getErrorsCountInARow(errorKey: String): Int
}
