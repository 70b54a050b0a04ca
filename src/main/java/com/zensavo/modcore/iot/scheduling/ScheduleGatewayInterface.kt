package com.zensavo.modcore.iot.scheduling

import com.zensavo.modcore.iot.scheduling.model.Schedule
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Reads and writes the schedules stored on the user's connected products.
 */
interface ScheduleGatewayInterface {

    /**
     * The schedules of all the products, again each time one of them changes.
     */
    fun getSchedules(): Observable<List<Schedule>>

    /**
     * Replaces the schedule with the same id on its product, or adds it.
     */
    fun insertOrUpdate(schedule: Schedule): Completable

    fun removeSchedule(scheduleId: String, productId: String): Completable
}
