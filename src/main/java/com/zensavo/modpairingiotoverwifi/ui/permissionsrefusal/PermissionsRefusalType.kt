package com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal

/**
 * Permission the user refused for good. Passed between screens by its ordinal.
 */
enum class PermissionsRefusalType {
    LOCATION,
    BLUETOOTH
}
