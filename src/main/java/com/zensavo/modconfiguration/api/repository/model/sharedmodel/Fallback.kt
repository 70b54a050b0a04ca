package com.zensavo.modconfiguration.api.repository.model.sharedmodel

/**
 * How the best market was found: NONE when the asked country and language matched, LANG or MARKET
 * when the service fell back on the language or the market.
 */
enum class Fallback {
    NONE,
    LANG,
    MARKET
}
