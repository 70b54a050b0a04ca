/*
 * Declares the Realm schema for the appliance and kitchenware store as a library module, which the
 * appliance Realm configuration registers through its modules call. Only the seventeen listed
 * model classes belong to the schema opened with that configuration, so a model class left out of
 * this list cannot be stored in that realm.
 */
package com.zensavo.modapplianceselection.api.data.remote

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCategory
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceFamily
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceGroup
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMedias
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceMeta
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareAvailability
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareCompatibility
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareLocalizedUrl
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedia
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMedias
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareMetadata
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.KitchenwareName

import io.realm.annotations.RealmModule

/**
 * Schéma Realm du store Kitchenware
 */
@RealmModule(
    classes = [
        Appliance::class,
        ApplianceCapacity::class,
        ApplianceCategory::class,
        ApplianceFamily::class,
        ApplianceGroup::class,
        ApplianceMedias::class,
        ApplianceMeta::class,
        ApplianceClassification::class,
        ApplianceStatus::class,
        Kitchenware::class,
        KitchenwareAvailability::class,
        KitchenwareCompatibility::class,
        KitchenwareMedias::class,
        KitchenwareMedia::class,
        KitchenwareMetadata::class,
        KitchenwareName::class,
        KitchenwareLocalizedUrl::class
    ],
    library = true
)
/**
 * The annotation alone carries the schema, so the class has no body. Adding, removing or changing
 * a listed class changes the schema, and with the configuration's deleteRealmIfMigrationNeeded an
 * existing file opened under a changed schema loses its stored data instead of being migrated.
 */
class ApplianceRealmModule
