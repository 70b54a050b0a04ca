/*
 * Defers lookup of a GSEventCollector: each invoke asks the Koin scope obtained from callbacks for
 * it, passing the stored qualifier and lazy parameters.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GSEventCollectorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GSEventCollector {

    override fun invoke(): GSEventCollector {
        // Koin's get throws if no matching definition exists.
        return callbacks.getKoinScope().get(GSEventCollector::class, qualifier, parameters)
    }
}
