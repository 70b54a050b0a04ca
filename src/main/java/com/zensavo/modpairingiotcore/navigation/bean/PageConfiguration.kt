package com.zensavo.modpairingiotcore.navigation.bean

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the pairing flow.
 *
 * @param navigationActionId navigation action leading to the page
 * @param mainStep true if the page is a main step of the flow
 * @param isBackable true if going back is allowed from the page
 * @param nextPageKey page shown after this one, the next page of the flow when null
 * @param backPageKey page shown when going back, the previous page shown when null
 * @param errorPagesConfiguration error pages of this page, by error key
 * @param helpLink help link of the page
 * @param arguments arguments given to the page
 */
@Parcelize
class PageConfiguration(
    val navigationActionId: Int,
    private val mainStep: Boolean,
    val isBackable: Boolean,
    val nextPageKey: String?,
    val backPageKey: String?,
    val errorPagesConfiguration: Map<String, PageConfiguration>,
    val helpLink: HelpLink?,
    val arguments: Bundle
) : Parcelable {

    fun isMainStep(): Boolean = mainStep
}
