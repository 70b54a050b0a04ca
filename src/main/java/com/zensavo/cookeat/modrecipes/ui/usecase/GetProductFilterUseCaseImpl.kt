/*
 * Builds the product filter entries for the selected appliances, one ProductFilterItem per
 * distinct domain key with its display name, a drawable id and false as the last flag. Keys come
 * from getSelectedAppliance, names arrive as Singles from getDisplayDomainName, and icons are
 * looked up synchronously in domainService's domain list.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.ui.extension.getImageOrDefault
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.filter.model.ProductFilterItem
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

internal class GetProductFilterUseCaseImpl(
    private val domainService: GSDomainService,

    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val getDisplayDomainName: GetDisplayDomainNameUseCase,
) : GetProductFilterUseCase {
    override operator fun invoke(): Single<List<FilterItem>> {

        // With no appliances this emits an empty list, and one failed display-name Single fails
        // the whole result. flatMapSingle merges names as they complete, so the list order can
        // differ from the key order.
        return getDomainKeys()
            .flatMapSingle<FilterItem> { domainKey ->
                getDisplayDomainName(domainKey)
                    .map { displayName ->
                        ProductFilterItem(domainKey, displayName, getDomainIconByDomainKey(domainKey), false)
                    }
            }
            .toList()
    }

    private fun getDomainKeys(): Observable<String> {
        return getSelectedAppliance()
            .map(Appliance::domain)
            .distinct()
            .toObservable()
    }

    @DrawableRes
    internal fun getDomainIconByDomainKey(domainKey: String): Int {
        // A key missing from getDomains() gets R.drawable.ic_unknown_domain.
        return domainService.getDomains().firstOrNull { it.key == domainKey }?.let { domain ->
            domain.getImageOrDefault()
        } ?: R.drawable.ic_unknown_domain
    }
}
