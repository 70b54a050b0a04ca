package com.zensavo.cookeat.usecase

import io.reactivex.Single

/**
 * Whether the user has two appliances or more.
 */
interface IsMultiApplianceUseCase {
    operator fun invoke(): Single<Boolean>
}
