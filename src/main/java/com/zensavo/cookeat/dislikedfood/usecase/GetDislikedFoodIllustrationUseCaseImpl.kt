/*
 * Reads the disliked food illustrations from the brand of the app configuration. It reads them
 * again on every call and does not store them here.
 */
package com.zensavo.cookeat.dislikedfood.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dislikedfood.illustration.DislikedFoodIllustration

/**
 * The disliked food illustrations of the app's brand.
 */
class GetDislikedFoodIllustrationUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) :
    GetDislikedFoodIllustrationUseCase {
    override fun invoke(): DislikedFoodIllustration = appConfigurationApi.brand.dislikedFoodIllustration
}
