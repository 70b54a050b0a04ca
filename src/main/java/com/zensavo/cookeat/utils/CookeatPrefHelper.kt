/*
 * Typed accessors for first-launch and update tracking stored in Hawk. Each read goes to Hawk with
 * a default, so keys that were never written give true, false and -1.
 */
package com.zensavo.cookeat.utils

import com.orhanobut.hawk.Hawk

class CookeatPrefHelper {

    companion object {

        /**
         * Returned by lastVersionCodeSaved until a version code has been stored.
         */
        private const val VERSION_CODES_UNSET = -1

        private const val FIRST_LAUNCH_KEY = "FIRST_LAUNCH"

        private const val FIRST_LAUNCH_AFTER_UPDATE_KEY = "FIRST_LAUNCH_AFTER_UPDATE"

        private const val LAST_VERSION_CODE_SAVED_KEY = "LAST_VERSION_CODE_SAVED"

        var isFirstLaunch: Boolean
            get() = Hawk.get(FIRST_LAUNCH_KEY, true)
            set(value) {
                Hawk.put(FIRST_LAUNCH_KEY, value)
            }

        var isFirstLaunchAfterUpdate: Boolean
            get() = Hawk.get(FIRST_LAUNCH_AFTER_UPDATE_KEY, false)
            set(value) {
                Hawk.put(FIRST_LAUNCH_AFTER_UPDATE_KEY, value)
            }

        var lastVersionCodeSaved: Int
            get() = Hawk.get(LAST_VERSION_CODE_SAVED_KEY, VERSION_CODES_UNSET)
            set(value) {
                Hawk.put(LAST_VERSION_CODE_SAVED_KEY, value)
            }
    }
}
