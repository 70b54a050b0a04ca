package com.zensavo.cookeat.monetization.freemium.ui

internal val FeatureTileLambda4Action: () -> Unit = {
}
