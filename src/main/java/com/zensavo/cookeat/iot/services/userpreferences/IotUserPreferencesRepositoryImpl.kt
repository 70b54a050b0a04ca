/*
 * Persists the user's choice not to see the association flow as a Boolean in Hawk storage. The
 * public property delegates to a private one that checks Hawk.isBuilt on every access. When Hawk
 * is not built, writes are dropped, reads return false, and a warning is logged.
 */
package com.zensavo.cookeat.iot.services.userpreferences

import com.orhanobut.hawk.Hawk

import timber.log.Timber

class IotUserPreferencesRepositoryImpl :
    IotUserPreferencesRepository {
    override var didUserAskNotToShowAssociateFlow: Boolean
        get() = hawkValue
        set(value) {
            hawkValue = value
        }

    private var hawkValue: Boolean
        set(value) {
            if (isHawkInitialized()) Hawk.put(
                "DID_USER_ASK_NOT_TO_SHOW_ASSOCIATION_FLOW_KEY",
                value
            )
        }
        get() {
            return if (isHawkInitialized())
                // A key that was never stored reads as the false default.
                Hawk.get(
                    "DID_USER_ASK_NOT_TO_SHOW_ASSOCIATION_FLOW_KEY",
                    false
                ) else false
        }

    private fun isHawkInitialized(): Boolean = Hawk.isBuilt().also {
        if (!it) Timber.w("Hawk is not initialized then we are not able to deal with the IoT user preferences.")
    }
}
