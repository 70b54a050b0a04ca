package com.zensavo.cookeat.monetization.freemium.ui

internal val FreemiumSubscribeButtonsLambda1Action: () -> Unit = {
}
