package com.zensavo.modcore.extension.rx

/**
 * Makes a `when` used as a statement an expression, so the compiler checks that it handles every
 * case.
 */
val <T> T.exhaustive: T
    get() = this
