package com.zensavo.modpairingiotcore.stub

import com.orhanobut.hawk.Hawk

class StubDataManager {

    // Read once from Hawk, then kept in memory and persisted on every change
    var isStubModeEnabled: Boolean = Hawk.get(PREF_VALUE_KEY, false)
        set(value) {
            field = value
            Hawk.put(PREF_VALUE_KEY, value)
        }

    fun toggleStubModeEnabled() {
        val newValue = !this.isStubModeEnabled
        // Assigning through the property runs the setter, so the flipped value is also persisted
        // to Hawk.
        this.isStubModeEnabled = newValue
    }

    companion object {

        private const val PREF_VALUE_KEY = "IS_STUB_MODE_ENABLED_PREF_VALUE_KEY"

    }
}
