/*
 * Holds the pairing progress number and the Int tips that the fragment turns into text.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance

data class PairAccountViewState(val progressTotal: Int, val tips: List<Int>)
