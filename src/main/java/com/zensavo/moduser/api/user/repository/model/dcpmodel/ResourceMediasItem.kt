package com.zensavo.moduser.api.user.repository.model.dcpmodel

/**
 * A media of a DCP content; the app reads none of its fields.
 */
class ResourceMediasItem
