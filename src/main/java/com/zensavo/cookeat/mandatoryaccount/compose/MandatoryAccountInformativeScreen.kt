/*
 * Builds an informative screen made of a title, a faded mosaic of food pictures around a brand
 * logo, two description paragraphs that embed the brand name, and a primary button whose click is
 * handed back to the caller. MandatoryAccountInformativeScreen chooses one of two fixed sets of
 * six drawables from isDarkMode and passes them, with the caller's logo, to ImagePalette.
 * ImagePalette lays the pictures out in three weighted columns, draws most of them through
 * FrameImage from MandatoryAccountUiImageConfiguration values, and fades the whole row with
 * alphaGradient. The screen holds no state of its own, and the preview functions render it inside
 * AppTheme.
 */
package com.zensavo.cookeat.mandatoryaccount.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton

/**
 * iconResId becomes the logo drawn over the middle column, brandName is the format argument of
 * both description strings, and onClick goes to the button unchanged, so the screen itself
 * performs no action on click.
 */
@Composable
fun MandatoryAccountInformativeScreen(
    @DrawableRes iconResId: Int,
    brandName: String,
    isDarkMode: Boolean,
    onClick: () -> Unit
) {
    // The column's three children are weighted 0.3, 1 and 1, so the title gets 0.3/2.3 of the
    // height, about 13%, and the palette and the description area get about 43.5% each;
    // innerPadding keeps the column inside the area the Scaffold reserves.
    Scaffold(
        modifier = Modifier.background(Color.White)
    ) { innerPadding ->
        Column(
            modifier =
                Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //Title box
            Box(modifier = Modifier.weight(0.3f)) {
                // The title is centred inside its weighted box, and its test tag is read from a
                // string resource, like every other tag on this screen.
                Text(
                    text = stringResource(R.string.common_mandatory_account_modale_title),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag(
                            stringResource(
                                R.string.tag_mandatory_account_informative_screen_title
                            )
                        ),
                    style = AppTheme.typography.title2
                )
            }

            // Both branches give the palette the same weight, test tag and logo, and only the six
            // food drawables differ, so UI tests find the palette in either mode.
            if (isDarkMode) {
                ImagePalette(
                    modifier = Modifier
                        .weight(1f)
                        .testTag(
                            stringResource(
                                R.string.tag_mandatory_account_informative_screen_image
                            )
                        ),
                    image1 = R.drawable.img_soupe_crevette,
                    image2 = R.drawable.img_sorbet,
                    image3 = R.drawable.img_pommes_dauphines,
                    image4 = R.drawable.img_brioche,
                    image5 = R.drawable.img_plat_riz_poulet,
                    image6 = R.drawable.img_plat_betterave,
                    brandImage = iconResId
                )
            } else {
                ImagePalette(
                    modifier = Modifier
                        .weight(1f)
                        .testTag(
                            stringResource(
                                R.string.tag_mandatory_account_informative_screen_image
                            )
                        ),
                    image1 = R.drawable.plat_nouille_poulet,
                    image2 = R.drawable.saumon_blinis,
                    image3 = R.drawable.citron_gateau,
                    image4 = R.drawable.spaghettis_sauce_tomate,
                    image5 = R.drawable.concombre_galette,
                    image6 = R.drawable.boulettes_veggie,
                    brandImage = iconResId
                )
            }

            // Description + button box
            Box(modifier = Modifier.weight(1f)) {
                // The tag comes before the padding, so the tagged node's bounds include the 32dp
                // inset around the two paragraphs.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .testTag(
                            stringResource(
                                R.string.tag_mandatory_account_informative_screen_description
                            )
                        )
                        .padding(32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // brandName is substituted into the string resource, so each translation
                    // decides where the name appears.
                    Text(
                        text = stringResource(
                            R.string.common_mandatory_account_modale_description_part1,
                            brandName
                        ),
                        textAlign = TextAlign.Center
                    )
                    // A fixed 24dp gap separates the two paragraphs no matter how tall the area
                    // is.
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(
                            R.string.common_mandatory_account_modale_description_part2,
                            brandName
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // Box stacks its children, so the button is pinned to the bottom of the same area
                // the description fills from the top, and it is drawn over the text if the two
                // meet; its padding is applied after fillMaxWidth, so it insets the button within
                // the full width.
                GSPrimaryButton(
                    text = stringResource(R.string.common_onboardingv2_features_sign_in_button),
                    modifier = Modifier
                        .testTag(
                            stringResource(
                                R.string.tag_mandatory_account_informative_screen_create_account_btn
                            )
                        )
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(24.dp),
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * It is declared on ColumnScope because weight exists only in that scope; clip comes after
 * padding, so the rounded corners fall on the picture inside the 4dp gap.
 */
@Composable
fun ColumnScope.FrameImage(
    imageConf: MandatoryAccountUiImageConfiguration
) {
    // The configuration's weight is the picture's share of its column's height, relative to the
    // other weighted children of that column.
    Image(
        painter = painterResource(imageConf.imageId),
        contentDescription = null,
        modifier = Modifier
            .weight(imageConf.weight)
            .padding(imageConf.padding)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(16.dp)),
        contentScale = imageConf.contentScale
    )
}

/**
 * image1 and image2 fill the left column top to bottom, image3 and image4 the middle one, with
 * brandImage laid over image4, and image5 and image6 the right one. The caller's modifier, which
 * carries the weight and tag, is extended with alphaGradient.
 */
@Composable
fun ImagePalette(
    modifier: Modifier = Modifier,
    @DrawableRes image1: Int,
    @DrawableRes image2: Int,
    @DrawableRes image3: Int,
    @DrawableRes image4: Int,
    @DrawableRes image5: Int,
    @DrawableRes image6: Int,
    @DrawableRes brandImage: Int
) {
    // configuration of the first framed image
    val topLeftImageConf = MandatoryAccountUiImageConfiguration(
        imageId = image1,
        weight = 0.5f,
        contentScale = ContentScale.Crop,
        padding = 4.dp
    )

    // Each column has weight 1, so the row is split into three equal widths.
    Row(
        modifier = modifier.alphaGradient(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // first column of images
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The weights 0.5 and 0.4 plus the 0.1 spacer add up to 1, so image1 takes half the
            // column height, image2 40%, and the lowest tenth stays empty, ending this column's
            // pictures at 90% of the height.
            FrameImage(
                imageConf = topLeftImageConf
            )
            FrameImage(
                imageConf = MandatoryAccountUiImageConfiguration(
                    imageId = image2,
                    weight = 0.4f,
                    contentScale = ContentScale.Crop,
                    padding = 4.dp
                )
            )
            // offset to shift the column
            Box(modifier = Modifier.weight(0.1f))
        }
        // second column of images
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The middle column has no spacer, and its weights add up to 0.8, so image3 takes
            // 0.5/0.8 = 62.5% of the height and the brand box the remaining 37.5%, reaching the
            // bottom edge.
            FrameImage(
                imageConf = MandatoryAccountUiImageConfiguration(
                    imageId = image3,
                    weight = 0.5f,
                    contentScale = ContentScale.Crop,
                    padding = 4.dp
                )
            )
            // brand image box
            Box(
                modifier = Modifier
                    .weight(0.3f)
                    .clip(shape = RoundedCornerShape(16.dp))
            ) {
                // The 25dp bottom padding leaves a band under image4 for the logo; the logo is
                // declared next, so it is drawn on top, centred at the bottom, and the Box clip
                // also rounds the logo's outer corners.
                Image(
                    painter = painterResource(image4),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp, 4.dp, 4.dp, 25.dp)
                        .clip(shape = RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
                // brand logo
                Image(
                    painter = painterResource(brandImage),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(Color.Transparent),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // third column of images
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The right column repeats the left column's 0.5, 0.4 and 0.1 weights, so the two
            // outer columns match.
            FrameImage(
                imageConf = MandatoryAccountUiImageConfiguration(
                    imageId = image5,
                    weight = 0.5f,
                    contentScale = ContentScale.Crop,
                    padding = 4.dp
                )
            )
            FrameImage(
                imageConf = MandatoryAccountUiImageConfiguration(
                    imageId = image6,
                    weight = 0.4f,
                    contentScale = ContentScale.Crop,
                    padding = 4.dp
                )
            )
            // offset to shift the column
            Box(modifier = Modifier.weight(0.1f))
        }
    }
}

/*
    Applies a vertical alpha gradient to the content, transparent at the top
    and opaque at the bottom. Only the colors of the stops are used.
 */
private fun Modifier.alphaGradient(
    vararg colorStops: Pair<Float, Color> = arrayOf(
        // top to bottom
        1f to Color.Transparent,
        0.6f to Color.White.copy(alpha = 0.4f),
        0.5f to Color.White.copy(alpha = 0.8f),
        1f to Color.White
    )
) = graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        // The offscreen layer makes the DstIn rect blend only with this content, not with what is
        // behind it; DstIn keeps the drawn pixels and multiplies their alpha by the gradient's
        // alpha.
        drawContent()
        // The four default colours are spread evenly over the height, at 0, 1/3, 2/3 and the full
        // height, so the content is invisible at the top, 40% opaque a third of the way down, 80%
        // at two thirds and fully opaque at the bottom.
        drawRect(
            brush = Brush.verticalGradient(
                colors = colorStops.map { it.second },
                startY = 0f,
                endY = size.height
            ),
            blendMode = BlendMode.DstIn
        )
    }


/**
 * Renders the palette alone with the light-mode drawables and a brand monogram as the logo.
 */
@ThemePreviews
@Composable
fun PreviewImagePalette() {
    AppTheme {
        ImagePalette(
            image1 = R.drawable.plat_nouille_poulet,
            image2 = R.drawable.saumon_blinis,
            image3 = R.drawable.citron_gateau,
            image4 = R.drawable.spaghettis_sauce_tomate,
            image5 = R.drawable.concombre_galette,
            image6 = R.drawable.boulettes_veggie,
            brandImage = R.drawable.groseb_brand_monogram
        )
    }
}

/**
 * Renders the whole screen with the light-mode drawables, with "WMF" substituted into both
 * description strings.
 */
@ThemePreviews
@Composable
fun PreviewOnTablet() {
    AppTheme {
        MandatoryAccountInformativeScreen(
            iconResId = R.drawable.groseb_brand_monogram,
            brandName = "WMF",
            isDarkMode = false,
            onClick = {}
        )
    }
}

@ThemePreviews
@Composable
fun PreviewDarkMode() {
    // isDarkMode is passed apart from the AppTheme arguments, so the drawable set follows that
    // flag and not the theme.
    AppTheme(true, WmfComposeTheme) {
        MandatoryAccountInformativeScreen(
            iconResId = R.drawable.groseb_brand_monogram,
            brandName = "WMF",
            isDarkMode = true,
            onClick = {}
        )
    }
}
