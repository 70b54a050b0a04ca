/*
 * Keeps the selected ids in memory, in a mutable list that can be injected through the
 * constructor.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.repository

internal class SelectedApplianceRepositoryImpl(
    private val selectedAppliances: MutableList<String> = mutableListOf()
) : SelectedApplianceRepository {

    /**
     * Clears the list first, so calling it twice replaces the ids instead of appending a second
     * copy.
     */
    override fun init(selectedAppliances: List<String>) {
        this.selectedAppliances.clear()
        this.selectedAppliances.addAll(selectedAppliances)
    }

    /**
     * Returns the backing list itself, so a caller holding it sees later init or clear changes.
     */
    override fun getSelectedAppliances(): List<String> = selectedAppliances
    override fun clearSelectedAppliances() {
        selectedAppliances.clear()
    }

}
