package com.zensavo.modcore.service.core.locale.event

import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration

/**
 * Sent each time the locale is configured, with whether the language, market or region changed.
 */
data class LocaleChangedEvent(
    val configuration: GSLocaleConfiguration,
    val hasChanged: Boolean
)
