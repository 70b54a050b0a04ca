package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import io.realm.RealmObject

/**
 * A free-form "specificFields" object, kept as its JSON text (read and written by GsonFactory's
 * adapter).
 */
open class DcpSpecificField() : RealmObject() {
    open var json: String = "{}"
}
