/*
 * Converts measure records and their parameters between the shared model and the Dcp model, in
 * both directions. Each conversion builds the target from the source key and then copies the
 * remaining fields inside `also`. Nested ids and media values go through the `toDcpModel` and
 * `toSharedModel` extensions imported from the product and user mappers. Parameter lists are
 * converted one element at a time in the same order, so an empty list stays empty.
 */
package com.zensavo.moduser.api.measure.repository.model.mapper

import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasure
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureParameter
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureResponseBody
import com.zensavo.moduser.api.measure.repository.model.sharedmodel.Measure
import com.zensavo.moduser.api.measure.repository.model.sharedmodel.MeasureParameter
import com.zensavo.moduser.api.product.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.user.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.user.repository.model.mapper.toSharedModel

/**
 * A null identifier, productId or profileId stays null here instead of being converted, because
 * each is reached through a safe call.
 */
fun Measure.toDcpModel(): DcpMeasure =
        DcpMeasure(key).also {
                it.identifier = identifier?.toDcpModel()
                it.productId = productId?.toDcpModel()
                it.profileId = profileId?.toDcpModel()
                it.timestamp = timestamp
                it.parameters = parameters.map(MeasureParameter::toDcpModel)
        }

/**
 * Only mediaValue needs converting, so a parameter keeps whichever numeric, string or extra-data
 * value it already had.
 */
fun MeasureParameter.toDcpModel(): DcpMeasureParameter =
        DcpMeasureParameter(key).also {
                it.unit = unit
                it.extraDataValue = extraDataValue
                it.numericValue = numericValue
                it.stringValue = stringValue
                it.mediaValue = mediaValue?.toDcpModel()
        }

/**
 * Gives one shared measure per entry in measures, in the same order, so an empty response gives an
 * empty list.
 */
fun DcpMeasureResponseBody.toSharedModel(): List<Measure> =
        measures.map(DcpMeasure::toSharedModel)

fun DcpMeasure.toSharedModel(): Measure =
        Measure(key).also {
                // These three are converted without the null checks used in the outbound
                // direction, so absent values are handled by whichever toSharedModel extension
                // each one resolves to.
                it.identifier = identifier.toSharedModel()
                it.productId = productId.toSharedModel()
                it.profileId = profileId.toSharedModel()
                it.timestamp = timestamp
                it.parameters = parameters.map(DcpMeasureParameter::toSharedModel)
        }

/**
 * Being private, a parameter is only turned into the shared model as part of a whole measure.
 */
private fun DcpMeasureParameter.toSharedModel(): MeasureParameter =
        MeasureParameter(key).also {
                it.unit = unit
                it.extraDataValue = extraDataValue
                it.numericValue = numericValue
                it.stringValue = stringValue
                it.mediaValue = this.mediaValue.toSharedModel()
        }
