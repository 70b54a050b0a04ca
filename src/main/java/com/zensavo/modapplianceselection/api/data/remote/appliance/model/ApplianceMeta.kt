package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import io.realm.RealmObject

/**
 * Metadata of the appliance catalogue; the app reads none of it.
 */
open class ApplianceMeta : RealmObject()
