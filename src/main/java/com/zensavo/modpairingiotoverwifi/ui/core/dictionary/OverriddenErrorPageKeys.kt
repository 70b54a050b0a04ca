/*
 * Holds a single error page key as a plain enum constant, with no string attached.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.dictionary

enum class OverriddenErrorPageKeys {
    ERROR_APPLIANCE_CONNECTION_THREE_TIMES
}
