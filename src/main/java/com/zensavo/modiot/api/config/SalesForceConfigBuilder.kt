/*
 * Collects SalesForce settings in a DSL block; build throws IllegalStateException naming the first
 * of clientId or baseUrl left null.
 */
package com.zensavo.modiot.api.config

@IotDsl
class SalesForceConfigBuilder {

    var clientId: String? = null

    var baseUrl: String? = null

    internal fun build(): IotSalesForceConfig = IotSalesForceConfig(
            clientId = clientId ?: throw IllegalStateException("SalesForce client Id is not defined!"),
            baseUrl = baseUrl ?: throw IllegalStateException("SalesForce base URL is not defined!")
    )
}
