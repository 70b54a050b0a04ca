/*
 * Holds the optional collaborators that are passed into the pairing IoT module from outside: an
 * event collector, several connection and data-source initializers, a help interface and a user
 * service. Each setter on the Builder stores one dependency and returns the builder for chaining.
 * build() passes the builder to the constructor, which copies each reference into a public mutable
 * property. No dependency is required, so one that was never set stays null and users of this
 * configuration must handle that.
 */
package com.zensavo.modpairingiot.configuration

import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSourceInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.WifiListSelectionInitializerContract
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modpairingiotcore.help.HelpInterface

/**
 * Takes the builder as its only input, and the properties are assigned once here. Setting a value
 * on the builder after build() does not change a configuration already built, although both still
 * refer to the same dependency objects.
 */
class PairingIotModuleConfiguration(builder: Builder) {

    /**
     * Declared as var, so the host can replace or clear a dependency after construction; each
     * starts as the value the builder held, or null when unset.
     */
    var eventCollector: GSEventCollector? = builder.eventCollector
    var applianceConnectionInitializer: ApplianceConnectionInitializerContract? =
        builder.applianceConnectionInitializer
    var applianceWifiCommunicationDataSourceInitializer: ApplianceWifiCommunicationDataSourceInitializerContract? =
        builder.applianceWifiCommunicationDataSourceInitializer
    var productConnectionInitializer: ProductConnectionInitializerContract? =
        builder.productConnectionInitializer
    var wifiListSelectionInitializerContract: WifiListSelectionInitializerContract? =
        builder.wifiListSelectionInitializerContract
    var helpInterface: HelpInterface? =
        builder.helpInterface
    var userServiceInterface: UserServiceInterface? =
        builder.userServiceInterface

    class Builder {

        /**
         * Internal fields let the constructor read the stored values while code outside the module
         * goes through the setters; all start as null.
         */
        internal var eventCollector: GSEventCollector? = null
        internal var applianceConnectionInitializer: ApplianceConnectionInitializerContract? = null
        internal var applianceWifiCommunicationDataSourceInitializer: ApplianceWifiCommunicationDataSourceInitializerContract? =
            null
        internal var productConnectionInitializer: ProductConnectionInitializerContract? = null
        internal var wifiListSelectionInitializerContract: WifiListSelectionInitializerContract? =
            null
        internal var helpInterface: HelpInterface? = null
        internal var userServiceInterface: UserServiceInterface? = null

        fun setEventCollector(eventCollector: GSEventCollector) =
            apply { this.eventCollector = eventCollector }

        fun setApplianceConnectionInitializer(applianceConnectionInitializer: ApplianceConnectionInitializerContract) =
            apply { this.applianceConnectionInitializer = applianceConnectionInitializer }

        fun setApplianceWifiCommunicationDataSourceInitializer(
            applianceWifiCommunicationDataSourceInitializer: ApplianceWifiCommunicationDataSourceInitializerContract
        ) = apply { this.applianceWifiCommunicationDataSourceInitializer = applianceWifiCommunicationDataSourceInitializer }

        fun setProductConnectionInitializer(productConnectionInitializer: ProductConnectionInitializerContract) =
            apply { this.productConnectionInitializer = productConnectionInitializer }

        /**
         * Stores into wifiListSelectionInitializerContract even though the setter name is longer;
         * calling this or any other setter twice keeps only the last value.
         */
        fun setWifiListSelectionInitializerContractInitializer(wifiListSelectionInitializerContract: WifiListSelectionInitializerContract) =
            apply {
                this.wifiListSelectionInitializerContract = wifiListSelectionInitializerContract
            }

        fun setHelpInterface(helpInterface: HelpInterface) =
            apply { this.helpInterface = helpInterface }

        fun setUserServiceInterface(userServiceInterface: UserServiceInterface) =
            apply { this.userServiceInterface = userServiceInterface }

        /**
         * Can be called more than once. Each call makes a new configuration from the builder's
         * current values, so two built instances can share the same collaborators.
         */
        fun build() = PairingIotModuleConfiguration(this)

    }
}
