package com.zensavo.cookeat.perfectmix.usecase

import com.zensavo.cookeat.perfectmix.illustration.PerfectMixIllustration

/**
 * Gives the Perfect Mix artwork of the app's brand look.
 */
interface GetPerfectMixIllustrationUseCase {
    operator fun invoke(): PerfectMixIllustration
}
