package com.zensavo.cookeat.monetization.freemium.ui

internal val FeatureTileLambda2Action: () -> Unit = {
}
