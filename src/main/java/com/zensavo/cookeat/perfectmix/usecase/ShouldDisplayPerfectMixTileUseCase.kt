package com.zensavo.cookeat.perfectmix.usecase

import io.reactivex.Single

/**
 * Whether the Perfect Mix entry is shown: the service is enabled and the user owns a blender.
 */
interface ShouldDisplayPerfectMixTileUseCase {
    operator fun invoke(): Single<Boolean>
}
