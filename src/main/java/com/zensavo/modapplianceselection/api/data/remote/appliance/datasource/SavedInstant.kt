package com.zensavo.modapplianceselection.api.data.remote.appliance.datasource

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance

/**
 * Stamps the appliances with the time they are saved, in epoch milliseconds.
 */
internal fun List<Appliance>.setSavedInstant(savedInstant: Long) = forEach { it.timestamp = savedInstant }
