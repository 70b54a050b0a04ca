package com.zensavo.moduser.api.measure.repository

import com.zensavo.moduser.api.measure.repository.model.sharedmodel.Measure
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Measures taken by the user's connected appliances, kept in the DCP profile.
 */
interface MeasureRepository {

    fun createMeasure(profileId: String, measures: List<Measure>): Single<List<Measure>>

    /**
     * @param timestamp the time, in seconds, from which the measures are read.
     */
    fun getMeasures(timestamp: Long, page: Int, size: Int, householdId: String): Single<List<Measure>>

    fun deleteMeasure(measureId: String): Completable
}
