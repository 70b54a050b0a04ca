/*
 * Lists the kinds of failure that a ProgramCacheError carries when programs fail to load.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.cache

enum class TYPE {
    INVALID_OBJECT_ERROR,
    MISSING_FIELD_ERROR,
    REALM_ERROR,
    REMOTE_ERROR,
    NO_DATA
}
