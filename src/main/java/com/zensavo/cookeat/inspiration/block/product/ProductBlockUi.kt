/*
 * Renders the product carousel block with Compose inside a ComposeView, which is wrapped in a
 * BasicBlockViewHolder. All data is fixed when the instance is constructed and set into the view
 * when the holder is created. ProductBlockBody stacks a title above a horizontal lazy row with one
 * tile per localized domain. The title's brand name is formatted from a string resource, and any
 * part marked with ** is shown in bold. Tapping a tile forwards that tile's domain to the
 * listener.
 */
package com.zensavo.cookeat.inspiration.block.product

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.uiblock.block.BasicBlockViewHolder
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.extension.isTablet
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zensavo.cookeat.R

class ProductBlockUi(
    override val uniqueId: Int,
    private val onClickListener: ProductBlock.ProductBlockClickListener,
    private val localizedDomains: List<LocalizedDomain>,
    private val brand: String
) : BlockUi {

    /**
     * Content is captured from this instance's fields when the view is created, which is why bind
     * has no work.
     */
    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = ComposeView(parent.context)
        .apply {
            setContent {
                // Read during composition and passed down to every tile.
                val isTablet = LocalContext.current.isTablet
                AppTheme {
                    ProductBlockBody(
                        brandName = brand,
                        localizedDomains = localizedDomains,
                        isTablet = isTablet,
                        onClickProduct = remember(onClickListener) { onClickListener::onClickProduct },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
        .let(::BasicBlockViewHolder)

    override fun bind(holder: BlockViewHolder) {
        // Nothing to do
    }
}

/**
 * Used by both the block and the preview. The title gets horizontal padding, while the carousel
 * pads its own content.
 */
@Composable
fun ProductBlockBody(
    brandName: String,
    localizedDomains: List<LocalizedDomain>,
    isTablet: Boolean,
    onClickProduct: (LocalizedDomain) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Title(
            brandName = brandName,
            Modifier.padding(horizontal = AppTheme.dimens.inspirationPadding)
        )

        ProductCarousel(
            products = localizedDomains,
            onClickProduct = onClickProduct,
            isTablet = isTablet,
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun Title(brandName: String, modifier: Modifier = Modifier) {
    Text(
        text = stylizedStringResource(
            R.string.common_inspiration_product_carousel_title,
            brandName
        ),
        modifier = modifier.semantics {
            // Test tags let UI tests find the title and the carousel.
            testTag = "InspirationOtherProductsSectionLabel"
        },
        style = AppTheme.typography.title3
    )
}

@Composable
private fun ProductCarousel(
    products: List<LocalizedDomain>,
    onClickProduct: (LocalizedDomain) -> Unit,
    isTablet: Boolean,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier.semantics {
            testTag = "InspirationOtherProductsCarousel"
        },
        contentPadding = PaddingValues(AppTheme.dimens.inspirationPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(products) { product ->
            ProductTile(
                productName = product.marketingName,
                productDescription = product.description,
                productUrl = product.media.original,
                isTablet = isTablet,
                onClick = { onClickProduct(product) }
            )
        }
    }
}

// Builds a string resource where parts wrapped in ** are shown in bold:
// 1. The regex matches every **...** segment
// 2. findAll collects all the matches; the plain text between them is taken with String.substring(x, y)
// 3. Then an AnnotatedString is built with the AnnotatedString.Builder
//   a. the builder pushes a style to know which font to apply,
//   b. then it appends the values found via substring or the match group,
//   c. and then pops the style
//   d. before pushing a new style
@Composable
private fun stylizedStringResource(@StringRes id: Int, vararg args: Any): AnnotatedString {
    val inputString = stringResource(id, *args)
    // The non-greedy .*? stops at the nearest closing **, so "a **b** c **d**" gives two matches.
    // By default . does not match a newline, so a bold span cannot cross a line break.
    val pattern = Regex("""\*\*(.*?)\*\*""")
    val matches = pattern.findAll(inputString).toList()
    return buildAnnotatedString {
        // lastIndex marks the start of the text not yet appended. For example, in "Hi **Bob**!"
        // the match spans 3..9: "Hi " is appended plain, "Bob" is appended bold, and lastIndex
        // becomes 10.
        var lastIndex = 0
        matches.forEach { match ->
            withStyle(style = SpanStyle()) {
                append(inputString.substring(lastIndex, match.range.first))
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // Group 1 is the text between the markers.
                append(match.groups[1]?.value ?: "")
            }
            lastIndex = match.range.last + 1
        }
        // Appends the tail after the last match. With no matches, lastIndex stays 0 and the whole
        // string is appended unstyled.
        if (lastIndex < inputString.length) {
            append(inputString.substring(lastIndex, inputString.length))
        }
    }
}

/**
 * Renders the body once for each data set from the provider, in phone layout, with a no-op click
 * handler.
 */
@Preview
@Composable
private fun ProductBlockUiPreview(
    @PreviewParameter(ProductBlockUiPreviewDataProvider::class) data: ProductBlockUiPreviewData
) {
    AppTheme(theme = data.theme) {
        Surface {
            ProductBlockBody(
                brandName = data.brandName,
                localizedDomains = data.products,
                isTablet = false,
                onClickProduct = {}
            )
        }
    }
}
