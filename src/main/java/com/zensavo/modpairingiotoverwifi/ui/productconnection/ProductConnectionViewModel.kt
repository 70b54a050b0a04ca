package com.zensavo.modpairingiotoverwifi.ui.productconnection

/**
 * This is the action button's starting visibility; false starts it hidden.
 */
private const val IS_ACTION_BUTTON_VISIBLE_INIT_VALUE = false
