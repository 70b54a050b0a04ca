package com.zensavo.moddatatracking.api.utils

import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Data tracking shared preferences holder.
 */
class DataTrackingPrefHelper(context: Context) {

    /**
     * These key strings are also read from the legacy SharedPreferences file during migration, so
     * changing one orphans both old and migrated values.
     */
    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_RCU_ID = "rcu_id"
        private const val KEY_USER_TRACKING_POLICY_ACCEPTANCE = "user_tracking_policy_acceptance"
        private const val KEY_USER_TRACKING_IS_MODE_TEST = "user_tracking_is_mode_test"
        private const val KEY_USER_FLAG_AUDIENSE = "user_flag_audience"
        private const val KEY_USER_FLAG_CUSTOM = "user_flag_custom"
        private const val KEY_USER_FLAG_ADVERTISING = "user_flag_advertising"
        private const val KEY_ANONYMOUS_ID = "anonymous_id"
        private const val KEY_HAS_SHARED_PREF_MIGRATION_BEEN_DONE = "has_shared_pref_migration_been_done"
        private const val KEY_APPLIANCES_LIST = "user_appliances_list"
        private const val KEY_CHUCK_ENABLE = "chuck_enable"
    }

    init {
        // Hawk is process-wide and built only once; later instances reuse the first build,
        // whatever context they pass.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build()
        }

        // The migration flag lives in Hawk itself, so this check must follow the build above.
        // Migration therefore runs once per install, not once per instance.
        if (!hasMigrationBeenDone()) {
            migrationFromSharedPrefToHawks(context)
        }
    }

    /**
     * Retrieve the anonymousId previously saved.
     */
    fun getAnonymousId(): String? = Hawk.get(KEY_ANONYMOUS_ID)

    /**
     * Save anonymousId locally.
     */
    fun setAnonymousId(anonymousId: String?) {
        Hawk.put(KEY_ANONYMOUS_ID, anonymousId)
    }

    /**
     * Retrieve the last userId previously saved.
     */
    fun getUserId(): String? = Hawk.get(KEY_USER_ID)

    /**
     * Save userId locally.
     */
    fun setUserId(userId: String?) {
        Hawk.put(KEY_USER_ID, userId)
    }

    /**
     * Retrieve the last rcuId previously saved.
     */
    fun getRcuId(): String? = Hawk.get(KEY_RCU_ID)

    /**
     * Save rcuId locally.
     */
    fun setRcuId(rcuId: String?) {
        Hawk.put(KEY_RCU_ID, rcuId)
    }

    /**
     * Determine whether DataTracking test mode is enabled.
     */
    fun isDebugEnabled(): Boolean {
        // Falls back to false when the key has never been written.
        return Hawk.get(KEY_USER_TRACKING_IS_MODE_TEST, false)
    }

    /**
     * Save to locally, whether DataTracking test mode is enabled.
     */
    fun setIsDebugModeEnabled(isEnabled: Boolean) {
        Hawk.put(KEY_USER_TRACKING_IS_MODE_TEST, isEnabled)
    }

    /**
     * Determine whether the Chuck interceptor is enabled.
     */
    fun isChuckInterceptorEnabled(): Boolean {
        return Hawk.get(KEY_CHUCK_ENABLE, false)
    }

    /**
     * Save to locally, whether the Chuck interceptor is enabled.
     */
    fun setIsChuckInterceptorEnabled(isEnabled: Boolean) {
        Hawk.put(KEY_CHUCK_ENABLE, isEnabled)
    }

    /**
     * Retrieve the last userFlagAudience flag previously saved.
     */
    fun getUserFlagAudience(): Boolean {
        return Hawk.get(KEY_USER_FLAG_AUDIENSE, false)
    }

    /**
     * Retrieve the last userFlagCustom flag previously saved.
     */
    fun getUserFlagCustom(): Boolean {
        return Hawk.get(KEY_USER_FLAG_CUSTOM, false)
    }

    /**
     * Retrieve the last [KEY_USER_FLAG_ADVERTISING] flag previously saved.
     */
    fun getUserFlagAdvertising(): Boolean {
        return Hawk.get(KEY_USER_FLAG_ADVERTISING, false)
    }

    /**
     * Check if the user accepted the policy for data tracking collection
     * @return true if the user accepted false otherwise
     */
    fun getUserTrackingPolicyAcceptance(): Boolean {
        return Hawk.get(KEY_USER_TRACKING_POLICY_ACCEPTANCE, false)
    }

    /**
     * Retrieve the list of appliances previously added.
     * @return List of String representing appliance(s) id(s)
     */
    fun getAppliancesList(): List<String> {
        // When nothing is stored, an empty list is persisted first, so the read below never
        // returns null.
        if (Hawk.get<List<String>?>(KEY_APPLIANCES_LIST) == null) {
            setAppliancesList(ArrayList())
        }
        return Hawk.get(KEY_APPLIANCES_LIST)
    }

    /**
     * Save to locally a List of String representing appliance(s) id(s).
     */
    fun setAppliancesList(appliancesId: List<String>) {
        Hawk.put(KEY_APPLIANCES_LIST, appliancesId)
    }

    /**
     * Add appliance to local list of String representing appliance(s) id(s).
     */
    fun addAppliance(applianceId: String) {
        // Duplicates are not filtered, so adding the same id twice stores it twice.
        val list = getAppliancesList().toMutableList()
        list.add(applianceId)

        setAppliancesList(list)
    }

    /**
     * Save to locally the userFlagAudience flag.
     */
    fun setUserFlagAudience(response: Boolean) {
        Hawk.put(KEY_USER_FLAG_AUDIENSE, response)
    }

    /**
     * Save to locally the userFlagAdvertising flag.
     */
    fun setUserFlagAdvertising(response: Boolean) {
        Hawk.put(KEY_USER_FLAG_ADVERTISING, response)
    }

    /**
     * Save to locally the userFlagCustom flag.
     */
    fun setUserFlagCustom(response: Boolean) {
        Hawk.put(KEY_USER_FLAG_CUSTOM, response)
    }

    /**
     * Save to locally, whether user has accepted data tracking policy.
     */
    fun setUserTrackingAcceptancePolicy(response: Boolean) {
        Hawk.put(KEY_USER_TRACKING_POLICY_ACCEPTANCE, response)
    }

    /*
     * Removes the last userId saved
     */
    fun removeUserId(): Boolean {
        return Hawk.delete(KEY_USER_ID)
    }

    /**
     * Removes the last rcuId saved
     */
    fun removeRcuId(): Boolean {
        return Hawk.delete(KEY_RCU_ID)
    }

    /**
     * Removes the value of user debug mode saved
     */
    fun removeUserTrackingModeTest(): Boolean {
        return Hawk.delete(KEY_USER_TRACKING_IS_MODE_TEST)
    }

    /**
     * Removes the value of userTrackingFlagAudience saved
     */
    fun removeUserFlagAudience(): Boolean {
        return Hawk.delete(KEY_USER_FLAG_AUDIENSE)
    }

    /**
     * Removes the value of userFlagCustom saved
     */
    fun removeUserFlagCustom(): Boolean {
        return Hawk.delete(KEY_USER_FLAG_CUSTOM)
    }

    /**
     * Removes the value of userFlagAdvertising saved
     */
    fun removeUserFlagAdvertising(): Boolean {
        return Hawk.delete(KEY_USER_FLAG_ADVERTISING)
    }

    /**
     * Removes the value of user tracking policy acceptance saved
     */
    fun removeUserTrackingAcceptancePolicy(): Boolean {
        return Hawk.delete(KEY_USER_TRACKING_POLICY_ACCEPTANCE)
    }

    /**
     * Removes the given appliance from the saved appliances list
     */
    fun removeAppliance(applianceId: String): Boolean {
        val list = getAppliancesList().toMutableList()
        // Drops only the first matching entry and returns false if the id is absent. The list is
        // written back in both cases.
        val removeApplianceNumber = list.remove(applianceId)

        setAppliancesList(list)
        return removeApplianceNumber
    }

    /**
     * Removes the value of appliances list saved
     */
    fun removeAppliancesList(): Boolean {
        // After deletion, getAppliancesList recreates and stores an empty list on its next call.
        return Hawk.delete(KEY_APPLIANCES_LIST)
    }

    /**
     * read on prefs if shared pref to Hawks migration has already been done
     */
    private fun hasMigrationBeenDone(): Boolean {
        return Hawk.get(KEY_HAS_SHARED_PREF_MIGRATION_BEEN_DONE, false)
    }

    /**
     * store on prefs that shared pref to Hawks migration has been done
     */
    private fun completeMigration() {
        Hawk.put(KEY_HAS_SHARED_PREF_MIGRATION_BEEN_DONE, true)
    }

    /**
     * Fetch shared pref and save them on Hawks
     */
    private fun migrationFromSharedPrefToHawks(context: Context) {
        // Missing legacy keys become null for ids and false for flags. The appliances list is not
        // copied.
        context.getSharedPreferences("SEBAnalyticsPreferencesFile", Context.MODE_PRIVATE).apply {
            setAnonymousId(getString(KEY_ANONYMOUS_ID, null))
            setUserId(getString(KEY_USER_ID, null))
            setRcuId(getString(KEY_RCU_ID, null))
            setUserTrackingAcceptancePolicy(getBoolean(KEY_USER_TRACKING_POLICY_ACCEPTANCE, false))
            setIsDebugModeEnabled(getBoolean(KEY_USER_TRACKING_IS_MODE_TEST, false))
            setIsChuckInterceptorEnabled(getBoolean(KEY_CHUCK_ENABLE, false))
            setUserFlagAudience(getBoolean(KEY_USER_FLAG_AUDIENSE, false))
            setUserFlagAdvertising(getBoolean(KEY_USER_FLAG_ADVERTISING, false))
            setUserFlagCustom(getBoolean(KEY_USER_FLAG_CUSTOM, false))
            // Marked done only after every copy succeeds, so a failure part way through means the
            // migration is retried on the next construction.
            completeMigration()
        }
    }
}
