/*
 * Lazily obtains IsNoteBookServiceEnabledUseCase from Koin. Construction only captures the
 * component, qualifier and parameters; each invoke performs the lookup in the scope tied to that
 * component.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IsNoteBookServiceEnabledUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IsNoteBookServiceEnabledUseCase {

    override fun invoke(): IsNoteBookServiceEnabledUseCase {
        // Fails with Koin's exception when no definition matches the type and qualifier.
        return callbacks.getKoinScope().get(
            IsNoteBookServiceEnabledUseCase::class,
            qualifier,
            parameters
        )
    }
}
