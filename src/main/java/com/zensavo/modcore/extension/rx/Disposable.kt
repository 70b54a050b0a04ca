package com.zensavo.modcore.extension.rx

import io.reactivex.disposables.Disposable

/**
 * Marks a subscription whose disposable is deliberately not kept: it lives until its source ends.
 */
@Suppress("UnusedReceiverParameter")
fun Disposable.ignoreDisposable() = Unit
