/*
 * Collects a SalesForce config and an IoT platform config through two DSL blocks, then combines
 * them into an IotEnvironment; each block may run at most once, and build throws unless both have
 * run.
 */
package com.zensavo.modiot.api.config

@IotDsl
class EnvironmentBuilder {

    private var iotPlatform: IotPlatformConfig? = null
    private var iotSalesForce: IotSalesForceConfig? = null

    @IotDsl
    fun salesForce(block: SalesForceConfigBuilder.() -> Unit) {
        if(iotSalesForce != null) {
            throw IllegalStateException("SalesForce is already configured!")
        }
        iotSalesForce = SalesForceConfigBuilder().apply(block).build()
    }

    @IotDsl
    fun iotPlatform(block: IotPlatformConfigBuilder.() -> Unit) {
        if(iotPlatform != null) {
            throw IllegalStateException("The IoT platform is already configured!")
        }
        iotPlatform = IotPlatformConfigBuilder().apply(block).build()
    }

    internal fun build(): IotEnvironment {

        if(iotSalesForce == null) {
            throw IllegalStateException("SalesForce is not yet configured!")
        }

        if(iotPlatform == null) {
            throw IllegalStateException("The IoT platform is not yet configured!")
        }


        // The non-null assertions cannot fail here, because both null checks above throw first.
        return IotEnvironment(iotSalesForce!!, iotPlatform!!)
    }

}
