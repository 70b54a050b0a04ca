/*
 * Reads and edits the schedules kept in each scheduling product's IoT shadow. getSchedules turns
 * every product into a shadow-backed stream of schedules and merges them into one list.
 * insertOrUpdate and removeSchedule each hand a list transform to editIotSchedulesList. That
 * method finds the product by iotId, takes its first shadow, applies the transform, and writes the
 * whole list back as Gson JSON. Reads and writes share getIotShadowFromAppliance and its 10-second
 * limit on the first shadow.
 */
package com.zensavo.modiotseb.scheduling

import com.google.gson.Gson
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import com.zensavo.modcore.iot.scheduling.ScheduleGatewayInterface
import com.zensavo.modcore.iot.scheduling.SchedulingIntegrationProduct
import com.zensavo.modcore.iot.scheduling.SchedulingIntegrationProductsDataSource
import com.zensavo.modcore.iot.scheduling.model.Schedule
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotRxShadow
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class SebScheduleGatewayImpl(
        private val iotApplianceDataSource: SchedulingIntegrationProductsDataSource,
        private val sebIotRxInterface: SebSchedulingIotRxInterface
) : ScheduleGatewayInterface {

    /**
     * Gson writes this wrapper as a JSON object with a single "schedules" array.
     */
    private data class ScheduleDesired(val schedules: List<IotSchedule>)

    class SchedulingIotAppliance(assetId: String, thingType: String, thingName: String, topics: Array<String>) : IotAppliance(assetId, thingType, thingName, topics)

    override fun getSchedules(): Observable<List<Schedule>> {
        return iotApplianceDataSource.products
                .mapSingleElementsList { getSchedulesFromAppliance(toIotAppliance(it)) }
                .flatMapObservable {
                    when {
                        // combineLatest over no sources completes without emitting, so an empty
                        // product list is answered with one empty list instead.
                        it.isEmpty() -> Observable.just(emptyList())
                        else -> Observable.combineLatest(it) { output -> output.mapNotNull { schedules -> schedules as? List<Schedule> }.flatten() }
                    }
                }
    }

    override fun insertOrUpdate(schedule: Schedule): Completable {
        return editIotSchedulesList(schedule.productId) { schedules ->
            val newSchedules = schedules.toMutableList()
            // A match depends on Schedule's equals; if nothing is equal, the schedule is appended
            // rather than replaced.
            val index = newSchedules.indexOf(schedule)
            when {
                index != -1 -> newSchedules[index] = schedule
                else -> newSchedules.add(schedule)
            }
            newSchedules
        }
    }

    override fun removeSchedule(scheduleId: String, productId: String): Completable {
        return editIotSchedulesList(productId) { schedules ->
            val newSchedules = schedules.toMutableList()
            // Every schedule with that id is dropped; an unknown id leaves the list unchanged, but
            // it is still written back.
            newSchedules.removeAll { it.id == scheduleId }
            newSchedules
        }
    }

    /**
     * Read shadow from IoT product, update its schedule list, and write back to shadow.
     */
    private fun editIotSchedulesList(productId: String, transformList: (List<Schedule>) -> List<Schedule>): Completable {
        return iotApplianceDataSource.products
                .flatMap {
                    // The first product whose iotId matches is used; with none, the Completable
                    // fails with IllegalStateException.
                    it.firstOrNull { it.iotId == productId }?.let {
                        Single.just(it)
                    } ?: Single.error(IllegalStateException("Appliance not found"))
                }
                .flatMapCompletable { schedulingProduct ->
                    val iotAppliance = toIotAppliance(schedulingProduct)
                    // firstOrError makes the write use one snapshot and then finish; a timeout or
                    // empty stream fails the edit.
                    getIotShadowFromAppliance(iotAppliance)
                            .firstOrError()
                            .flatMapCompletable { shadow ->
                                val currentSchedules = getSchedulesFromShadow(iotAppliance, shadow)
                                val updatedSchedules = transformList(currentSchedules)
                                // The whole transformed list is serialized, so the desired state
                                // carries the complete list, not a diff.
                                val serializedDesired = Gson().toJson(ScheduleDesired(updatedSchedules.map { it.toIotSchedule() }), ScheduleDesired::class.java)
                                sebIotRxInterface.updateShadow(iotAppliance, serializedDesired)
                            }
                }
    }

    // Only the first shadow has to arrive within 10 seconds; later ones are never timed out.
    private fun getIotShadowFromAppliance(iotAppliance: IotAppliance) = sebIotRxInterface
            .applianceShadow(iotAppliance)
            .timeout(Flowable.timer(10, TimeUnit.SECONDS)) { Flowable.never<IotRxShadow>() }
            .toObservable()

    private fun getSchedulesFromShadow(iotAppliance: IotAppliance, shadow: IotRxShadow): List<Schedule> {
        // Shadow entries whose conversion returns null are skipped, and each kept schedule is tied
        // to the appliance's assetId.
        return shadow.toSchedules().mapNotNull { iotSchedule -> iotSchedule.toSchedule(iotAppliance.assetId) }
    }

    private fun getSchedulesFromAppliance(iotAppliance: IotAppliance): Observable<List<Schedule>> = getIotShadowFromAppliance(iotAppliance)
            .map { getSchedulesFromShadow(iotAppliance, it) }
            .onErrorReturnItem(emptyList())

    private fun toIotAppliance(product: SchedulingIntegrationProduct): SchedulingIotAppliance {
        // A missing thing type or name becomes an empty string, and no topics are given.
        return SchedulingIotAppliance(product.iotId, product.iotThingType ?: "", product.iotThingName
                ?: "", emptyArray())
    }
}
