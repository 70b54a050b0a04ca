/*
 * Creates the video how-to view model, drawing nearly all of its dependencies from the IoT pairing
 * scope, so anything scoped there is the instance that scope already holds.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotoverwifi.ui.videohowto.VideoHowToViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for [VideoHowToViewModel].
 */
internal object VideoHowToViewModelProvider : Function2<Scope, ParametersHolder, VideoHowToViewModel> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): VideoHowToViewModel {
        // Resolved once and reused for each pairing-scoped argument below.
        val pairingIotScope = scope.getOrCreateIotPairingScope()
        // Only the fifth argument comes from the calling scope; the others come from the pairing
        // scope.
        return VideoHowToViewModel(
                scope.androidApplication(),
                pairingIotScope.get(),
                pairingIotScope.get(),
                pairingIotScope.get(),
                scope.get(),
                pairingIotScope.get(),
                pairingIotScope.get(),
                pairingIotScope.get(),
                pairingIotScope.get()
        )
    }
}
