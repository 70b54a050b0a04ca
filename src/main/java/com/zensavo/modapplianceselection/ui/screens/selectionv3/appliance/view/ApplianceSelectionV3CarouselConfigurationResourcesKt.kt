/*
 * Holds the cover-flow tuning constants, applies them to a FeatureCoverFlow, and sizes its covers
 * to fit between two views.
 */
@file:JvmName("ApplianceSelectionV3CarouselConfigurationResourcesKt")

package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view

import android.view.View
import com.zensavo.modapplianceselection.ui.R
import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow

private const val MAX_ROTATION_ANGLE = 0f
/**
 * Internal so the resources class can expose it for getTransitionData's scaling.
 */
internal const val MAX_SCALE_FACTOR = 1.6f
private const val REFLECTION_HEIGHT = 0.01f
private const val ROTATION_THRESHOLD = 1.0f
private const val ADJUST_POSITION_THRESHOLD = 1.0f
private const val CENTER_ITEM_WIDTH_RATIO = 0.43f
private const val SPACING = 0.8f

fun FeatureCoverFlow.baseConfigure() {
    setMaxScaleFactor(MAX_SCALE_FACTOR)
    setReflectionHeight(REFLECTION_HEIGHT)
    setMaxRotationAngle(MAX_ROTATION_ANGLE)
    setAdjustPositionThreshold(ADJUST_POSITION_THRESHOLD)
    setRotationTreshold(ROTATION_THRESHOLD)
    setSpacing(SPACING)
    setAlignTime(200)
}

fun ApplianceSelectionV3CarouselAccessibilityProofView.updateCoverSize(
    screenWidth: Int,
    marginTopPx: Float,
    marginBottomPx: Float,
    topView: View,
    bottomView: View
) {
    // Finds the carousel inside this view by id, throwing if it is absent, and delegates to it.
    requireViewById<FeatureCoverFlow>(R.id.vCarousel)
        .updateCoverSize(screenWidth, marginTopPx, marginBottomPx, topView, bottomView)
}

fun FeatureCoverFlow.updateCoverSize(
    screenWidth: Int,
    marginTopPx: Float,
    marginBottomPx: Float,
    topView: View,
    bottomView: View
) {
    // Height is the gap between topView's bottom and bottomView's top, minus both margins, and
    // never below the minimum dimension; a 1200 px gap with margins of 40 and 60 gives 1100 unless
    // the minimum is larger.
    coverHeight = Math.max(
        Math.abs(topView.bottom - bottomView.top) - marginTopPx - marginBottomPx,
        topView.context.resources.getDimension(R.dimen.applianceselection_v3_appliance_carousel_min_height)
    ).toInt()

    // Width is 43% of the screen, truncated, so 1080 px gives 464.
    setCoverWidth((screenWidth * CENTER_ITEM_WIDTH_RATIO).toInt())
}
