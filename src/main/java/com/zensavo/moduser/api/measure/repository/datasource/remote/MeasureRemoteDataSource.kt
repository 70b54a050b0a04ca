/*
 * Measure calls to the DCP server in its wire types: a create posts a DcpMeasureBody for a profile
 * and answers the stored measures.
 */
package com.zensavo.moduser.api.measure.repository.datasource.remote

import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasure
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureBody
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureResponseBody
import io.reactivex.Completable
import io.reactivex.Single

interface MeasureRemoteDataSource {

    fun createMeasure(profileId: String, body: DcpMeasureBody): Single<List<DcpMeasure>>

    /**
     * Answers the wrapper body rather than the list; the page of measures sits in its measures
     * field.
     */
    fun getMeasures(timestamp: Long, page: Int, size: Int, householdId: String): Single<DcpMeasureResponseBody>

    fun deleteMeasure(measureId: String): Completable
}
