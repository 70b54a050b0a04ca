/*
 * Keeps a stub-mode flag persisted through Hawk and builds Hawk on construction if it is not built
 * yet; every assignment to the flag is written back to storage.
 */
package com.zensavo.modcore.service.stub

import android.content.Context
import com.orhanobut.hawk.Hawk

class StubDataManager(context: Context) {

    /**
     * Declared before the property, so it runs first and Hawk is built before Hawk.get reads the
     * stored value.
     */
    init {
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build()
        }
    }

    var isStubModeEnabled: Boolean = Hawk.get(PREF_VALUE_KEY, false)
        set(value) {
            field = value
            Hawk.put(PREF_VALUE_KEY, value)
        }

    fun toggleStubModeEnabled() {
        isStubModeEnabled = !isStubModeEnabled
    }


    companion object {
        private const val PREF_VALUE_KEY = "IS_STUB_MODE_ENABLED_PREF_VALUE_KEY"
    }
}
