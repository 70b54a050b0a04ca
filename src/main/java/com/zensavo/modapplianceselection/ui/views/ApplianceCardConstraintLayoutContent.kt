/*
 * Lays out an appliance card inside a ConstraintLayout scope that the caller supplies: an image
 * pinned to the parent's start, top and bottom, and a column of texts placed to the right of that
 * image. The class is itself a composable function value, so the caller invokes it from within its
 * ConstraintLayout. Each call resets the scope, creates two fresh references, places both children
 * and then calls onHelpersChanged. The device state, accessories count and capacity rows appear
 * only when their values are non-null.
 */
package com.zensavo.modapplianceselection.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.composable.DeviceStateComposable
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modapplianceselection.ui.utils.ApplianceUtils
import com.zensavo.modcore.ui.extension.isCalledFromPreviewMode
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.ui.GSAsyncImageWithFit
import com.zensavo.modimageloader.ui.model.GSImagePlaceholder

/**
 * scope must belong to the ConstraintLayout that is composing this content, because the references
 * and constraints are created on it.
 */
internal class ApplianceCardConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageUrl: String,
    private val deviceState: ApplianceDeviceState?,
    private val productName: String,
    private val accessoriesCount: Int?,
    private val capacity: Number?
) : @Composable () -> Unit {

    /**
     * Held in a field so the same lambda instance is used on every composition; linking both top
     * and bottom to the parent centres the image vertically.
     */
    private val imageModifier: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }

    @Composable
    override fun invoke() = with(scope) {
        // Clears the references and constraints recorded in the previous pass so that createRefs
        // starts again from an empty scope on each composition.
        scope.reset()
        val (refImage, refInfos) = createRefs()
        val imageLayoutModifier = Modifier
            .constrainAs(refImage, imageModifier)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
        // In preview mode the bundled drawable is shown with the same layout modifier, and
        // imageUrl is not loaded.
        if (isCalledFromPreviewMode()) {
            Image(painterResource(R.drawable.ic_appliance), null, imageLayoutModifier)
        } else {
            // Requests the image at 96 dp in both width and height, converted to pixels.
            GSAsyncImageWithFit(
                imageUrl,
                "",
                ImageLoaderUtils.dpToPx(96f),
                ImageLoaderUtils.dpToPx(96f),
                false,
                modifier = imageLayoutModifier.testTag(stringResource(R.string.tag_appliance_selection_v4_appliance_selection_product_tile_image)),
                placeHolder = GSImagePlaceholder.LowResolution
            )
        }
        // Remembered per refImage, so the lambda is rebuilt only when the image reference changes;
        // the column's start follows the image's end, so a wider image moves the texts to the
        // right.
        val infosConstraints = remember<ConstrainScope.() -> Unit>(refImage) {
            {
                start.linkTo(refImage.end)
                top.linkTo(parent.top)
            }
        }
        Column(
            modifier = Modifier
                .constrainAs(refInfos, infosConstraints)
                .padding(
                    start = 16.dp,
                    top = 16.dp
                )
        ) {
            // The state row and its 8 dp gap are added only when deviceState is non-null.
            deviceState?.let {
                DeviceStateComposable(deviceState = it)
                Spacer(modifier = Modifier.padding(top = 8.dp))
            }
            Text(
                text = productName,
                modifier = Modifier
                    .testTag(stringResource(R.string.tag_appliance_selection_v4_appliance_selection_product_tile_title)),
                style = AppTheme.typography.headline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The count is passed twice: once to choose the plural form and once as the format
            // argument, so a count of 1 and a count of 3 can use different wording.
            accessoriesCount?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = pluralStringResource(
                        R.plurals.applianceselection_categoryselection_product_kitchenwares_number,
                        accessoriesCount,
                        accessoriesCount
                    ),
                    style = AppTheme.typography.footnote
                )
            }
            capacity?.let {
                Spacer(modifier = Modifier.height(4.dp))
                // Capacity is turned into a localized liter string with the current Context before
                // it is put into the format string.
                val myContext = LocalContext.current
                val capacityLiter =
                    ApplianceUtils.getLiterFromLanguageAndMarket(myContext, capacity)

                Text(
                    text = stringResource(
                        R.string.applianceselection_categoryselection_product_capacity,
                        capacityLiter
                    ),
                    style = AppTheme.typography.footnote
                )
            }
        }

        // The constraints are rebuilt on each composition: the layout has to be measured again
        onHelpersChanged()
    }
}
