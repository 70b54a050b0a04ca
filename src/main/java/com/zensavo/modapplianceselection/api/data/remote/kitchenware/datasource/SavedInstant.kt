package com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware

/**
 * Stamps the kitchenware with the time they are saved, in epoch milliseconds.
 */
internal fun List<Kitchenware>.setSavedInstant(savedInstant: Long) = forEach { it.timestamp = savedInstant }
