package com.zensavo.modcore.iot.scheduling

import io.reactivex.Single

/**
 * The user's connected products that can be scheduled.
 */
interface SchedulingIntegrationProductsDataSource {

    val products: Single<List<SchedulingIntegrationProduct>>
}
