/*
 * Supplies a GSEventCollector on demand by asking Koin for it, through the scope tied to the given
 * ComponentCallbacks, each time invoke runs. Nothing is cached here, so repeated calls return
 * whatever the Koin definition yields.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.modeventcollector.GSEventCollector
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGSEventCollector(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<GSEventCollector>(0),
    Function0<GSEventCollector> {
    /**
     * Copied from the constructor argument in init so that every invoke repeats the identical
     * lookup.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): GSEventCollector {
        // Koin throws if no GSEventCollector definition matches the qualifier in this scope.
        return callbacks.getKoinScope().get(GSEventCollector::class, qualifier, parameters)
    }
}
