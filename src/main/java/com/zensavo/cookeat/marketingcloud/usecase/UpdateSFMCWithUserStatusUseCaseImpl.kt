package com.zensavo.cookeat.marketingcloud.usecase

private const val IS_CONNECTED_KEY = "GSIsConnected"
private const val APP_VERSION_KEY = "GSAppVersion"
private const val LANG_KEY = "GSAppLanguage"
private const val MARKET_KEY = "GSMarket"
private const val BRAND_KEY = "GSBrand"
private const val APPLIANCE_DOMAINS_KEY = "GSApplianceDomains"
private const val COOKIE_ADVERTISING = "GSCookieAdvertising"
private const val COOKIE_TRACKING = "GSCookieTracking"
private const val COOKIE_PERSONALIZATION = "GSCookiePersonalization"
/**
 * Separator between domain names joined into one value, so ["a", "b"] gives "a, b".
 */
private const val DOMAINS_LIST_SEPARATOR = ", "
