package com.zensavo.modiot.api.config

/**
 * SalesForceConfigBuilder.build fills both fields and fails if either is unset.
 */
data class IotSalesForceConfig(

        /**
         * SalesForce client id
         */
        val clientId: String,

        /**
         * SalesForce base url
         */
        val baseUrl: String
)
