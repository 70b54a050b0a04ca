/*
 * Describes a startup type to force, together with the previous version code.
 */
package com.zensavo.modcore.service.core.startup

interface GSStartupConfiguration {
    val previousVersionCode: Int
    val startupType: StartupType

    enum class StartupType {
        FIRST_STARTUP,
        AFTER_UPDATE_STARTUP,
        NORMAL_STARTUP
    }
}
