/*
 * Converts between shared Measure models and Dcp transport models around MeasureRemoteDataSource
 * calls. Creation converts each measure, wraps the list in a DcpMeasureBody and maps the returned
 * list back. Listing maps the whole response body, and deletion passes straight through.
 */
package com.zensavo.moduser.api.measure.repository

import com.zensavo.moduser.api.measure.repository.datasource.remote.MeasureRemoteDataSource
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureBody
import com.zensavo.moduser.api.measure.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.measure.repository.model.mapper.toSharedModel
import com.zensavo.moduser.api.measure.repository.model.sharedmodel.Measure
import io.reactivex.Completable
import io.reactivex.Single

internal class MeasureRepositoryImpl(private val remoteDataSource: MeasureRemoteDataSource) : MeasureRepository {

    override fun createMeasure(profileId: String, measures: List<Measure>): Single<List<Measure>> {
        // map keeps the input order, so the request collection follows the caller's list. An empty
        // list sends an empty collection.
        val dcpMeasureBody = DcpMeasureBody().apply {
            collection = measures.map { it.toDcpModel() }
        }

        return remoteDataSource.createMeasure(profileId, dcpMeasureBody)
                .map { dcpMeasures -> dcpMeasures.map { it.toSharedModel() } }
    }

    override fun getMeasures(timestamp: Long, page: Int, size: Int, householdId: String)
                : Single<List<Measure>>
                = remoteDataSource
                    .getMeasures(timestamp, page, size, householdId)
                    .map { it.toSharedModel() }

    override fun deleteMeasure(measureId: String): Completable
                = remoteDataSource.deleteMeasure(measureId)

}
