package com.zensavo.cookeat.pack.ui.purchased.features

import com.zensavo.cookeat.pack.ui.purchased.features.event.FeaturesDiscoverEvent
import com.zensavo.cookeat.pack.ui.purchased.features.intent.FeaturesDiscoverUserIntent
import com.zensavo.cookeat.pack.ui.purchased.features.state.FeaturesDiscoverState

import io.reactivex.Observable

/**
 * Pack purchased features discover contracts interfaces are defined here
 */
interface PackPurchasedFeaturesDiscoverContract {
    /**
     * The view only has to report whether it is active; what it shows comes from subscribing to
     * the presenter's observables.
     */
    interface View {
        fun isActive(): Boolean
    }

    /**
     * State and one-shot events are kept on separate streams, and user input reaches the presenter
     * only through dispatchIntent.
     */
    interface Presenter {
        /**
         * An observable to which you can subscribe to.
         * [FeaturesDiscoverState] will then contain the current state ui model.
         */
        fun getStateObservable(): Observable<FeaturesDiscoverState>

        /**
         * An observable to which you can subscribe to.
         * [FeaturesDiscoverEvent] will then contains user events to handle, like [FeaturesDiscoverEvent]
         */
        fun getEventObservable(): Observable<FeaturesDiscoverEvent>

        /**
         * Will handle intent from a user to changing the presenter state as well, if needed, the event object emitted by [getEventObservable]
         */
        fun dispatchIntent(intent: FeaturesDiscoverUserIntent)
    }
}
