package com.zensavo.cookeat.addons.optigrill.program.data.local.cache

/**
 * Why the programs could not be read, fetched or stored.
 */
class ProgramCacheError(val type: TYPE, val message: String? = null) {

    override fun toString(): String = "ProgramCacheError(type=$type, message=$message)"
}
