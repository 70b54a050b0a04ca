package com.zensavo.cookeat.monetization.freemium.ui

internal val FeatureTileLambda3Action: () -> Unit = {
}
