package com.zensavo.cookeat.ugc

import com.zensavo.cookeat.modrecipes.api.feature.UgcFeature

/**
 * Builds the user-generated recipes feature from the app's configuration.
 */
interface GetUgcFeatureUseCase {
    operator fun invoke(): UgcFeature
}
