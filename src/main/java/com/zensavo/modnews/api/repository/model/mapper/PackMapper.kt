/*
 * Copies each field of a raw pack into the shared PackData model.
 */
package com.zensavo.modnews.api.repository.model.mapper

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsPack
import com.zensavo.modnews.api.repository.model.sharedmodel.PackData

/**
 * No conversion or default is applied; every value passes through unchanged.
 */
fun DcpNewsPack.toSharedModel() = PackData (
        id = id,
        name = name,
        recipes = recipes,
        binaries = binaries,
        state = state,
        resourceUri = resourceUri
)
