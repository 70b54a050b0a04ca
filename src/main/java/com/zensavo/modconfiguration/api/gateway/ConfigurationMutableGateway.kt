package com.zensavo.modconfiguration.api.gateway

/**
 * The gateway as its owner sees it; the bus fills it.
 */
interface ConfigurationMutableGateway : ConfigurationGateway
