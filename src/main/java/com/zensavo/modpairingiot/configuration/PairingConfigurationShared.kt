/*
 * Holds the six settings the pairing flows share, as read-only properties, and offers an open
 * Builder whose setters each store one value and return the same builder, so calls chain. Four
 * builder properties are lateinit and must be assigned before they are read. The resources start
 * as a default PairingResourcesConfiguration and the theme id starts at 0, so both can be left
 * unset.
 */
package com.zensavo.modpairingiot.configuration

import com.zensavo.modpairingiot.configuration.bean.PairingApplianceConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingEnvironmentConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingResourcesConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingSalesforceConfiguration
import com.zensavo.modpairingiotcore.navigation.bean.NavigationConfiguration

/**
 * Settings every pairing flow needs: environment, account, appliance, resources, pages and theme.
 */
open class PairingConfigurationShared(
    val environment: PairingEnvironmentConfiguration,
    val salesforce: PairingSalesforceConfiguration,
    val appliance: PairingApplianceConfiguration,
    val resourcesConfiguration: PairingResourcesConfiguration,
    val navigation: NavigationConfiguration,
    val themeId: Int
) {

    /**
     * Every setting but the resources must be set before building.
     */
    open class Builder {
        /**
         * Reading a lateinit property before it is assigned throws
         * UninitializedPropertyAccessException, so any code that copies these out of the builder
         * fails if a setter was skipped.
         */
        lateinit var environment: PairingEnvironmentConfiguration
        lateinit var salesforce: PairingSalesforceConfiguration
        lateinit var appliance: PairingApplianceConfiguration
        /**
         * Unlike the lateinit fields, this one starts as a fresh default instance, so skipping
         * pairingResources leaves a usable value.
         */
        var pairingResourcesConfiguration: PairingResourcesConfiguration = PairingResourcesConfiguration()
        lateinit var navigation: NavigationConfiguration
        /**
         * A plain Int cannot be lateinit, so it starts at 0 when themeId is never called.
         */
        var themeId: Int = 0

        /**
         * apply runs the block on the builder and returns that same builder, which lets calls
         * chain, as in Builder().environment(e).salesforce(s).
         */
        open fun environment(environmentConfiguration: PairingEnvironmentConfiguration): Builder = apply {
            environment = environmentConfiguration
        }

        open fun salesforce(salesforceConfiguration: PairingSalesforceConfiguration): Builder = apply {
            salesforce = salesforceConfiguration
        }

        /**
         * The parameter has the same name as the property, so this. is needed to assign the
         * property and not the parameter.
         */
        open fun appliance(appliance: PairingApplianceConfiguration): Builder = apply {
            this.appliance = appliance
        }

        open fun pairingResources(pairingResourcesConfiguration: PairingResourcesConfiguration): Builder = apply {
            this.pairingResourcesConfiguration = pairingResourcesConfiguration
        }

        open fun navigation(navigationConfiguration: NavigationConfiguration): Builder = apply {
            navigation = navigationConfiguration
        }

        open fun themeId(themeId: Int): Builder = apply {
            this.themeId = themeId
        }
    }
}
