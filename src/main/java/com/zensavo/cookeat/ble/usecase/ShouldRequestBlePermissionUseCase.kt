package com.zensavo.cookeat.ble.usecase

import android.content.Context
import android.os.Build
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.modble.components.GSPermissionUtils

/**
 * The Bluetooth permission is asked (from Android 12) when it is missing and the user owns a BLE
 * appliance.
 */
class ShouldRequestBlePermissionUseCase(
    private val context: Context,
    private val bleApplianceRepositoryApi: AddonManager
) {
    operator fun invoke(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !GSPermissionUtils.isBlePermissionGranted(context) &&
            bleApplianceRepositoryApi.registeredAddons.any { it.appliance?.connectionType == ConnectionType.BLE }
}
