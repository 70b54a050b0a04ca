package com.zensavo.modiot.api.config

import android.content.Context

/**
 * Configuration object for MODIot.
 *
 * @param context Application context.
 * @param environment The environment to connect to (dev, staging, prod...)
 * @param tooling Tools required by the SDK to work.
 * @param refreshTokensService Service to update tokens (access and id)
 */
data class IotConfig(
    val context: Context,
    val environment: IotEnvironment,
    val tooling: IotTooling,
    val refreshTokensService: RefreshTokensService
)
