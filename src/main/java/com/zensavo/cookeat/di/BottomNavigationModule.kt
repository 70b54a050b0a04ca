/*
 * Wires bottom navigation into Koin: one BottomNavigationManager shared across the container, and
 * an illustration use case built anew on each injection.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.bottomnavigation.manager.BottomNavigationManager
import com.zensavo.cookeat.bottomnavigation.usecase.GetBottomNavigationIllustrationUseCase
import com.zensavo.cookeat.bottomnavigation.usecase.GetBottomNavigationIllustrationUseCaseImpl
import org.koin.dsl.module

val bottomNavigationModule = module {
    // Shopping list relay, meal planning check, event collector, illustration use case
    single {
        // Each get() resolves by its constructor parameter's type, so the four arguments must keep
        // the constructor's order.
        BottomNavigationManager(
                get(),
                get(),
                get(),
                get()
        )
    }

    factory<GetBottomNavigationIllustrationUseCase> {
        GetBottomNavigationIllustrationUseCaseImpl(
                get()
        )
    }
}
