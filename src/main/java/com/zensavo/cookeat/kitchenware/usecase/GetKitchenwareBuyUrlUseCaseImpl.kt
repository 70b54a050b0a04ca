package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import io.reactivex.Maybe

/**
 * The buy-online URL is set per kitchenware key in the remote configuration, whatever the
 * appliance.
 */
class GetKitchenwareBuyUrlUseCaseImpl(private val remoteConfigDataSource: RemoteConfigDataSource) : GetKitchenwareBuyUrlUseCase {
    override fun invoke(kitchenwareKey: String, applianceId: String): Maybe<String> =
        remoteConfigDataSource.getKitchenwareBuyOnlineUrl(kitchenwareKey)
}
