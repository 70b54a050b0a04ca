@file:JvmName("KitchenwareExtension")

package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware

/**
 * The user's copy of this kitchenware, attached to the user appliance [applianceId]. A
 * kitchenware without selectable flag counts as selectable.
 *
 * @throws IllegalStateException when the kitchenware has no key
 */
fun Kitchenware.toUserKitchenware(applianceId: String): UserKitchenware =
    UserKitchenware(
        kitchenwareKey = checkNotNull(key) { "Kitchenware $id has no key" },
        userApplianceId = applianceId,
        applianceGroupId = getApplianceGroupId().orEmpty(),
        isSelectable = isSelectable ?: true
    )
