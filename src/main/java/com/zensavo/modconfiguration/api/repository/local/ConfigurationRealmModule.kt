/*
 * Declares the Realm schema of the configuration library.
 */
package com.zensavo.modconfiguration.api.repository.local

import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpCapacity
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpDefaultAppliance
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpDomain
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpLocalization
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpMarket
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpSpecificField
import io.realm.annotations.RealmModule

/**
 * A library module has to list its classes explicitly, so a new Dcp Realm class must be added here
 * or it will be left out of this schema.
 */
@RealmModule(
    library = true,
    classes = [DcpConfiguration::class, DcpMarket::class, DcpLocalization::class, DcpDefaultAppliance::class,
        DcpCapacity::class, DcpDomain::class, DcpSpecificField::class]
)
/**
 * An empty class, used only to carry the annotation.
 */
class ConfigurationRealmModule
