/*
 * Invokable source of the bottom navigation illustration set, taking no arguments.
 */
package com.zensavo.cookeat.bottomnavigation.usecase

import com.zensavo.cookeat.bottomnavigation.illustration.BottomNavigationIllustration

interface GetBottomNavigationIllustrationUseCase {
    operator fun invoke(): BottomNavigationIllustration
}
