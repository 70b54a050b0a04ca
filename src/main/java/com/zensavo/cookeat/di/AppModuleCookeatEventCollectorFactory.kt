/*
 * Koin definition that builds the app's CookeatEventCollector and exposes it as the generic
 * GSEventCollector, wiring in the data tracking API and the Firebase analytics helper.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.analytics.CookeatEventCollector
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleCookeatEventCollectorFactory : Function2<Scope, ParametersHolder, GSEventCollector> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GSEventCollector {
        // Both dependencies are resolved from the calling scope in constructor order, and
        // resolution fails if either one has no registration.
        return CookeatEventCollector(
            scope.get<DataTrackingApi>(),
            scope.get<FirebaseAnalyticsHelper>()
        )
    }
}
