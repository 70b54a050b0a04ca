/*
 * Collects the appliance-selection UI module's optional dependencies through a chained Builder and
 * freezes them into a configuration object. Callers chain setters on Builder, then call build(),
 * which hands the builder to the constructor; each property then copies the matching builder field
 * once. Every property is nullable, so any dependency that was never set stays null and consumers
 * must handle its absence. Only eventCollector stays mutable after construction; all other
 * references are fixed once built.
 */
package com.zensavo.modapplianceselection.ui.configuration

import com.zensavo.modapplianceselection.ui.navigation.ApplianceSelectionNavigator
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service.KitchenwareCatalogueService
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.service.OwnedApplianceService
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface
import com.zensavo.modeventcollector.GSEventCollector

/**
 * The constructor reads the builder's fields only at this point. Later setter calls on the same
 * Builder do not reach a configuration that was already built.
 */
class ApplianceSelectionUiModuleConfiguration constructor(builder: Builder) {
    /**
     * As the one var, this can be replaced or set to null after build(), unlike the other
     * dependencies.
     */
    var eventCollector: GSEventCollector? = builder.eventCollector
    val editionService: ApplianceSelectionEditionInterface? = builder.editionService
    val ownedApplianceService: OwnedApplianceService? = builder.ownedApplianceService
    val kitchenwareCatalogueService: KitchenwareCatalogueService? =
        builder.kitchenwareCatalogueService
    val detailProductService: ApplianceDetailService.Product? = builder.detailProductService
    val detailManualService: ApplianceDetailService.Manual? = builder.detailManualService
    val detailFirmwareUpdateService: ApplianceDetailService.FirmwareUpdate? = builder.detailFirmwareUpdateService
    val navigator: ApplianceSelectionNavigator? = builder.navigator
    val detailPairingService: ApplianceDetailService.Pairing? = builder.detailPairingService


    /**
     * Every field starts as null. Each setter takes a non-null value, stores it and returns this
     * same builder so calls can be chained. Calling a setter twice keeps only the last value, and
     * no setter clears a field back to null.
     */
    class Builder {
        /**
         * These fields are internal so the outer constructor can read them. Code outside the
         * module can change them only through the setters.
         */
        internal var eventCollector: GSEventCollector? = null
        internal var editionService: ApplianceSelectionEditionInterface? = null
        internal var ownedApplianceService: OwnedApplianceService? = null
        internal var detailProductService: ApplianceDetailService.Product? = null
        internal var detailManualService: ApplianceDetailService.Manual? = null
        internal var detailFirmwareUpdateService: ApplianceDetailService.FirmwareUpdate? = null
        internal var kitchenwareCatalogueService: KitchenwareCatalogueService? = null
        internal var navigator: ApplianceSelectionNavigator? = null
        internal var detailPairingService: ApplianceDetailService.Pairing? = null

        fun setEventCollector(eventCollector: GSEventCollector): Builder {
            this.eventCollector = eventCollector
            return this
        }

        fun setEditionService(editionService: ApplianceSelectionEditionInterface): Builder {
            this.editionService = editionService
            return this
        }

        fun setOwnedApplianceService(ownedApplianceService: OwnedApplianceService): Builder {
            this.ownedApplianceService = ownedApplianceService
            return this
        }

        fun setDetailProductService(detailProductService: ApplianceDetailService.Product): Builder{
            this.detailProductService = detailProductService
            return this
        }

        fun setDetailManualService(detailManualService: ApplianceDetailService.Manual): Builder{
            this.detailManualService = detailManualService
            return this
        }

        fun setDetailFirmwareUpdateService(detailFirmwareUpdateService: ApplianceDetailService.FirmwareUpdate): Builder {
            this.detailFirmwareUpdateService = detailFirmwareUpdateService
            return this
        }

        fun setKitchenwareCatalogueService(kitchenwareCatalogueService: KitchenwareCatalogueService): Builder {
            this.kitchenwareCatalogueService = kitchenwareCatalogueService
            return this
        }

        fun setNavigator(navigator: ApplianceSelectionNavigator): Builder {
            this.navigator = navigator
            return this
        }

        fun setDetailPairingService(detailPairingService: ApplianceDetailService.Pairing
        ): Builder{
            this.detailPairingService = detailPairingService
            return this
        }

        /**
         * Each call creates a new configuration from the builder's current fields. The builder
         * stays usable afterwards, so one builder can produce several configurations that differ
         * only in what was set between calls.
         */
        fun build(): ApplianceSelectionUiModuleConfiguration {
            return ApplianceSelectionUiModuleConfiguration(this)
        }

    }
}
