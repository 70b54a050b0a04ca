/*
 * Builds the pairing configuration for the global flow. The shared environment, Salesforce,
 * appliance, resources, navigation and theme settings go to PairingConfigurationShared, and this
 * class adds the flow flags. A Builder collects the values, and build() hands the builder to the
 * private constructor, which reads them back out. The navigation configuration is not set on its
 * own here but is derived from the flow configuration when flowConfiguration is called.
 */
package com.zensavo.modpairingiot.configuration

import com.zensavo.modpairingiot.configuration.bean.PairingApplianceConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingEnvironmentConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingFlowConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingResourcesConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingSalesforceConfiguration
import com.zensavo.modpairingiot.configuration.helper.PairingNavigationConfigurationHelper
import com.zensavo.modpairingiotcore.navigation.bean.NavigationConfiguration

class PairingConfigurationWithGlobalFlow( // shared configuration
    environmentConfiguration: PairingEnvironmentConfiguration,
    salesforceConfiguration: PairingSalesforceConfiguration,
    applianceConfiguration: PairingApplianceConfiguration,
    resourcesConfiguration: PairingResourcesConfiguration,
    navigationConfiguration: NavigationConfiguration,
    themeId: Int,
    // specific configuration
    val pairingFlowFlags: PairingFlowConfiguration
) : PairingConfigurationShared(
    environmentConfiguration,
    salesforceConfiguration,
    applianceConfiguration,
    resourcesConfiguration,
    navigationConfiguration,
    themeId
) {
    /**
     * Reads each value straight from the builder, so build() throws
     * UninitializedPropertyAccessException if flowConfiguration was never called, because
     * pairingFlowFlags is lateinit.
     */
    private constructor(builder: Builder) : this(
        builder.environment,
        builder.salesforce,
        builder.appliance,
        builder.pairingResourcesConfiguration,
        builder.navigation,
        builder.themeId,
        builder.pairingFlowFlags
    )

    class Builder : PairingConfigurationShared.Builder() {
        lateinit var pairingFlowFlags: PairingFlowConfiguration

        // Sets two values in one call: PairingNavigationConfigurationHelper computes the
        // navigation for the shared builder from the given flow configuration, and that same flow
        // configuration is kept as pairingFlowFlags, so both come from one source.
        fun flowConfiguration(pairingFlowConfiguration: PairingFlowConfiguration) = apply {
            super.navigation(
                PairingNavigationConfigurationHelper.getPairingNavigationConfiguration(pairingFlowConfiguration)
            )
            this.pairingFlowFlags = pairingFlowConfiguration
        }

        // Each override only delegates to the shared builder, but apply returns this Builder. A
        // chain such as environment(...).flowConfiguration(...).build() therefore keeps access to
        // the members declared here.
        override fun environment(environmentConfiguration: PairingEnvironmentConfiguration) = apply {
            super.environment(environmentConfiguration)
        }

        override fun pairingResources(pairingResourcesConfiguration: PairingResourcesConfiguration) =
            apply {
                super.pairingResources(pairingResourcesConfiguration)
            }

        override fun salesforce(salesforceConfiguration: PairingSalesforceConfiguration) = apply {
            super.salesforce(salesforceConfiguration)
        }

        override fun appliance(appliance: PairingApplianceConfiguration) = apply {
            super.appliance(appliance)
        }

        override fun themeId(themeId: Int) = apply {
            super.themeId(themeId)
        }

        fun build() = PairingConfigurationWithGlobalFlow(this)
    }

}
