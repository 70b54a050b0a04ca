package com.zensavo.modpairingiotcore.navigation.bean

import android.os.Parcelable
import com.zensavo.modpairingiotcore.help.HelpTypeContent
import kotlinx.parcelize.Parcelize

/**
 * Help link of a page: its text and the help content it opens.
 */
@Parcelize
data class HelpLink(
    val textResourceId: Int,
    val typeContent: HelpTypeContent?
) : Parcelable
