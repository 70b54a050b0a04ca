package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.ui.TextResource
import io.reactivex.Single

/**
 * The name of a known domain comes from its string resource; an unknown domain shows its key.
 */
class GetDisplayDomainNameUseCaseImpl(
    private val domainService: GSDomainService
) : GetDisplayDomainNameUseCase {

    override fun invoke(domainKey: String): Single<TextResource> = Single.fromCallable {
        val nameResId = domainService.getDomainByKey(domainKey).nameResourceId
        if (nameResId != 0) TextResource.fromResourceId(nameResId) else TextResource.fromString(domainKey)
    }
}
