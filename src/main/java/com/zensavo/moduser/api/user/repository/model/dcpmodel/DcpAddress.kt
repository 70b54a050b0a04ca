package com.zensavo.moduser.api.user.repository.model.dcpmodel

import io.realm.RealmObject

/**
 * Postal address of a DCP user; the app reads none of its fields.
 */
open class DcpAddress : RealmObject()
