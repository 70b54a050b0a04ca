/*
 * Clears the digital service repository cache in the background and logs whether it worked,
 * keeping each subscription in a CompositeDisposable owned by this instance.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

internal class ClearDigitalServiceUseCaseImpl(
    private val repo: DigitalServiceRepository
) : ClearDigitalServiceUseCase {

    private val disposables = CompositeDisposable()

    override fun invoke() {
        repo.invalidateCache()
            .subscribe({
                Timber.d("digital services cache cleared")
            }, {
                // The error is logged and swallowed, so callers never learn that the cache was not
                // cleared.
                Timber.e("Error during clear digital services cache")
            }).addToDisposable(disposables)
    }

}
