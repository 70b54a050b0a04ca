/*
 * Binds the disliked-food illustration use case interface to a new implementation on each request,
 * with its one dependency resolved from Koin.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.dislikedfood.usecase.GetDislikedFoodIllustrationUseCase
import com.zensavo.cookeat.dislikedfood.usecase.GetDislikedFoodIllustrationUseCaseImpl

val dislikedFoodModule = org.koin.dsl.module {
    factory<GetDislikedFoodIllustrationUseCase> { GetDislikedFoodIllustrationUseCaseImpl(get()) }
}
