package com.zensavo.cookeat.modrecipes.ui.extension

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.modcore.service.core.domain.GSDomain

/**
 * The domain's picture, or the unknown-domain picture for a domain that has none (-1).
 */
@DrawableRes
fun GSDomain.getImageOrDefault(): Int = if (image != -1) image else R.drawable.ic_unknown_domain
