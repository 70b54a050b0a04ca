/*
 * Stores a list of appliance id strings between init and clear.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.repository

interface SelectedApplianceRepository {
    fun init(selectedAppliances: List<String>)
    fun getSelectedAppliances(): List<String>
    fun clearSelectedAppliances()
}
