package com.zensavo.cookeat.monetization.freemium.ui

internal val FeatureTileLambda5Action: () -> Unit = {
}
