package com.zensavo.cookeat.monetization.freemium.ui

internal val FeatureTileLambda6Action: () -> Unit = {
}
