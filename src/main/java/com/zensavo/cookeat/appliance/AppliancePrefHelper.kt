package com.zensavo.cookeat.appliance

import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Remembers, per appliance domain, whether its Bluetooth appliance has been paired once, so that
 * the pairing tutorial is not shown again.
 */
object AppliancePrefHelper {

    private const val KEY_BLE_APPLIANCE_PAIRED_PREFIX = "ble_appliance_already_paired_"

    @JvmStatic
    fun init(context: Context) {
        if (!Hawk.isBuilt()) {
            Hawk.init(context.applicationContext).build()
        }
    }

    @JvmStatic
    fun isBleApplianceAlreadyPaired(domain: String?): Boolean =
        Hawk.get(KEY_BLE_APPLIANCE_PAIRED_PREFIX + domain, false)

    @JvmStatic
    fun setBleApplianceAlreadyPaired(domain: String?, alreadyPaired: Boolean) {
        Hawk.put(KEY_BLE_APPLIANCE_PAIRED_PREFIX + domain, alreadyPaired)
    }
}
