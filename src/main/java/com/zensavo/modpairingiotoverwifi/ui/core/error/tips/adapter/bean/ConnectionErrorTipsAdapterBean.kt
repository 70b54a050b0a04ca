package com.zensavo.modpairingiotoverwifi.ui.core.error.tips.adapter.bean

/**
 * One tip row: a drawable id and its instruction text.
 */
data class ConnectionErrorTipsAdapterBean(
    val imageResId: Int,
    val instruction: String
)
