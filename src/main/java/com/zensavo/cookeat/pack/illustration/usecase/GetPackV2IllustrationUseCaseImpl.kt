/*
 * Looks up the pack illustrations on the app configuration's brand on every call, with no caching.
 */
package com.zensavo.cookeat.pack.illustration.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.pack.illustration.PackV2Illustration

/**
 * The pack illustrations of the app's brand.
 */
class GetPackV2IllustrationUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) : GetPackV2IllustrationUseCase {
    override fun invoke(): PackV2Illustration = appConfigurationApi.brand.packV2Illustration
}
