/*
 * Registers the two product domain illustration use cases with Koin as factories. Each injection
 * therefore gets a new instance, with its constructor dependencies resolved through get().
 */
package com.zensavo.cookeat.productdomain.di

import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCase
import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCaseImpl
import com.zensavo.cookeat.productdomain.usecase.GetProductDomainIllustrationUseCase
import com.zensavo.cookeat.productdomain.usecase.GetProductDomainIllustrationUseCaseImpl
import org.koin.dsl.module

val productDomainModule = module {
    factory<GetProductDomainIllustrationUseCase> { GetProductDomainIllustrationUseCaseImpl(get()) }
    factory<GetAvailableProductsIllustrationUseCase> { GetAvailableProductsIllustrationUseCaseImpl(get(), get()) }
}
