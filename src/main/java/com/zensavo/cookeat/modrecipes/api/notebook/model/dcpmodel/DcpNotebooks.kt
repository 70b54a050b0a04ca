package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The user's notebooks as stored in cache; id is the cache id.
 */
open class DcpNotebooks() : RealmObject() {

    @PrimaryKey
    var id: String = ""

    var notebooks: RealmList<DcpNotebook> = RealmList()

    constructor(notebooks: List<DcpNotebook>) : this() {
        this.notebooks.addAll(notebooks)
    }
}
