/*
 * Renders a news item as a clickable promotion card: an optional darkened background image, a
 * badge, a two-line title and a call-to-action button. PromotionTile decides once whether an image
 * and a badge exist and passes those flags down, so the image, the badge spacing and the button
 * style all follow the same data. Accessibility is handled at card level: the card carries one
 * merged description and a labelled click action, while the inner button is removed from
 * semantics. A preview renders sample promotions per theme.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modchartev2.compose.uikit.button.GSSecondaryButton
import com.zensavo.modchartev2.compose.uikit.card.GSCard
import com.zensavo.modcore.ui.extension.isCalledFromPreviewMode
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modimageloader.ui.GSAsyncImage
import com.zensavo.modimageloader.ui.model.GSImagePlaceholder
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.utils.NewsUtils

@Suppress("FunctionNaming")
@Composable
fun PromotionTile(
    promotion: News,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Null or empty URLs both count as no image, which removes the image layer and switches the
    // button to its secondary style.
    val mediaUrl = promotion.mediaUrl()
    val hasImage = !mediaUrl.isNullOrEmpty()
    val hasBadge = !promotion.badgePromo.isNullOrEmpty()
    // Badge spacing, title bottom padding and badge alpha all come from this object, which is
    // built only from whether a badge text exists.
    val values = PromotionTileValues(hasBadge)
    val accessibilityPromotion =
        stringResource(R.string.common_inspiration_promotion_tile_accessibility_android)
    // These are null checks, so a badge "NEW" and a CTA "See" give "<label>, NEW, Title, See".
    val accessibilityBadge = if (promotion.badgePromo != null) ", ${promotion.badgePromo}" else ""
    val accessibilityCta = if (promotion.cta != null) ", ${promotion.cta}" else ""
    val accessibilityOnClickLabel =
        stringResource(R.string.common_inspiration_promotion_tile_action_label_accessibility_android)
    GSCard(
        onClick,
        modifier.semantics {
            contentDescription =
                "$accessibilityPromotion$accessibilityBadge, ${promotion.title}$accessibilityCta"
            // Registers the card's click under a spoken label and returns true to report the
            // action as handled; the same onClick also goes to GSCard for touch.
            onClick(accessibilityOnClickLabel) {
                onClick()
                true
            }
        },
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.accentMain),
        content = {
            Box(contentAlignment = Alignment.TopStart,
                content = {
                    if (hasImage) PromotionImage(
                        mediaUrl,
                        Modifier.matchParentSize()
                    )
                    Column(
                        Modifier.fillMaxWidth()
                    ) {
                        // The badge is always composed, even when badgePromo is null; its look
                        // then depends only on values.
                        PromotionBadge(promotion.badgePromo, values)
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                        ) {
                            // minLines and maxLines both 2 give every tile the same title height,
                            // with longer titles cut with an ellipsis.
                            Text(
                                text = promotion.title,
                                modifier = Modifier.padding(bottom = values.paddingTextBottom),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                minLines = 2,
                                style = AppTheme.typography.title2,
                            )
                            PromotionButton(
                                text = promotion.cta.orEmpty(),
                                withImage = hasImage,
                                onClick,
                                Modifier.clearAndSetSemantics { }
                            )
                        }
                    }
                }
            )
        }
    )
}

/**
 * Builds the scrim laid over the image: partly opaque at the top-left corner, 0.7 of the way at
 * the middle color, then transparent; the two colors depend on the dark theme.
 */
@Composable
private fun getImageGradientBrush(): Brush {
    val (left, middle) =
        if (AppTheme.isADarkTheme) {
            Color(0x80403935) to Color(0x80262320)
        } else {
            Color.Black.copy(alpha = 0.5f) to Color.Black.copy(alpha = 0.4f)
        }
    return Brush.linearGradient(
        0F to left,
        0.7F to middle,
        1F to Color.Transparent,
        start = Offset.Zero,
        end = Offset.Infinite
    )
}

@Composable
private fun PromotionImage(
    mediaUrl: String?,
    modifier: Modifier = Modifier
) {
    val gradientBrush = getImageGradientBrush()
    val imageModifier = modifier.drawWithCache {
        // The gradient is drawn after the image content and multiplied into it, darkening the
        // image; reversing the order would hide the image under the rectangle.
        this.onDrawWithContent {
            this.drawContent()
            this.drawRect(brush = gradientBrush, blendMode = BlendMode.Multiply)
        }
    }
    // In preview mode a bundled drawable replaces the async load, with the same modifier so the
    // scrim still shows.
    if (isCalledFromPreviewMode()) {
        Image(
            painter = painterResource(R.drawable.img_news_should_upgrade),
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop
        )
    } else {
        // A null URL becomes an empty string here; the theme-specific placeholder is painted in
        // place of the image.
        GSAsyncImage(
            mediaUrl.orEmpty(),
            "",
            true,
            imageModifier,
            Resolution.ResolutionType.HALF,
            GSImagePlaceholder.Placeholder(
                painterResource(
                    if (AppTheme.isADarkTheme) {
                        com.zensavo.cookeat.R.drawable.img_news_promotion_premium_placeholder
                    } else {
                        com.zensavo.cookeat.R.drawable.img_news_promotion_placeholder
                    }
                )
            ),
            contentScale = ContentScale.Crop
        )
    }
}

@Suppress("FunctionNaming")
@Composable
private fun PromotionBadge(
    badgePromo: String?,
    values: PromotionTileValues,
    modifier: Modifier = Modifier
) {
    val cutOutShape = AppTheme.shapes.promotionTileBadgeCut
    // Padding and alpha sit before clip and background, so the colored cut shape covers only the
    // badge and not its outer spacing.
    Box(
        modifier = Modifier
            .padding(top = values.paddingBadgeTop, bottom = values.paddingBadgeBottom)
            .alpha(values.badgeAlpha)
            .then(modifier)
            .clip(cutOutShape)
            .background(AppTheme.colors.accentReverse),
        contentAlignment = Alignment.TopStart,
        content = {
            Text(
                text = badgePromo?.uppercase().orEmpty(),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
                color = AppTheme.colors.accentMain,
                style = AppTheme.typography.body,
            )
        }
    )
}

@Suppress("FunctionNaming")
@Composable
private fun PromotionButton(
    text: String,
    withImage: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button style follows the image: primary over an image, secondary on the plain accent
    // background; both are held to one line.
    if (withImage) {
        GSPrimaryButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            maxLines = 1
        )
    } else {
        GSSecondaryButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            maxLines = 1
        )
    }
}

/**
 * Image URL lookup is left entirely to NewsUtils; a null result counts as no image.
 */
private fun News.mediaUrl(): String? = NewsUtils.getImageUrlFromNewsObject(this)

// Preview
@Preview
@Suppress("FunctionNaming")
@Composable
private fun PromotionTilePreview(
    @PreviewParameter(PromotionTileNewsPreviewDataProvider::class) data: PromotionTilePreviewData
) {
    // Each provided data set wraps its promotions in its own theme, stacked 8 dp apart at a fixed
    // 400 dp width with a no-op click.
    AppTheme(theme = data.theme) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            data.promotions.forEach { promo ->
                PromotionTile(promo, { }, Modifier.width(400.dp))
            }
        }
    }
}
