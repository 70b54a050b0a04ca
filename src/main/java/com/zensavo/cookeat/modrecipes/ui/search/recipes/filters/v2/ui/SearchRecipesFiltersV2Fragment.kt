package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

/**
 * Identifies the login result; keep it distinct from other request codes.
 */
private const val LOGIN_REQUEST_CODE = 0
