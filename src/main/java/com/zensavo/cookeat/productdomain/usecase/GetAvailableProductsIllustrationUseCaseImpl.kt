/*
 * Builds the ordered list of product illustrations from the market configuration that best matches
 * the app locale, resolving each configured domain through GetProductDomainIllustrationUseCase.
 */
package com.zensavo.cookeat.productdomain.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.productdomain.ProductIllustration
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Domains
import io.reactivex.Single
import kotlin.comparisons.nullsLast

class GetAvailableProductsIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
    private val getProductDomainIllustration: GetProductDomainIllustrationUseCase
) : GetAvailableProductsIllustrationUseCase {

    override operator fun invoke(): Single<List<ProductIllustration>> {
        // The configuration is fetched lazily inside the Single. Domains are sorted ascending by
        // order, so orders 3, 1, 2 give illustrations for 1, 2, 3. Each domainKey is then resolved
        // in that sequence.
        return appConfigurationApi.getConfigurationForAppLocale().map { configurationModel ->
            configurationModel.bestMatchMarket.domains
                .sortedWith(nullsLast(compareBy<Domains> { it.order }))
                .map { it.domainKey }
                .map { getProductDomainIllustration(it) }
        }
    }
}
