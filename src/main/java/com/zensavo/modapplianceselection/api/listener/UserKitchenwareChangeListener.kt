package com.zensavo.modapplianceselection.api.listener

import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware

/**
 * Told when kitchenware joins or leaves the user's kitchenware.
 */
interface UserKitchenwareChangeListener {

    fun onUserKitchenwareAdded(userKitchenwareList: List<UserKitchenware>)

    /** @param kitchenwareKeys the keys of the removed kitchenware. */
    fun onUserKitchenwareRemoved(kitchenwareKeys: List<String>)
}
