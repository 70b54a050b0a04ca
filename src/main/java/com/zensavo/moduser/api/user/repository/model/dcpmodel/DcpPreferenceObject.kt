package com.zensavo.moduser.api.user.repository.model.dcpmodel

/**
 * A DCP object carrying preferences.
 */
interface DcpPreferenceObject {

    fun getPreferences(): List<DcpPreference>?
}
