package com.zensavo.modcore.extension.rx

import io.reactivex.disposables.Disposable

/**
 * Same as [Disposable.ignoreDisposable], for a disposable given as argument.
 */
@Suppress("UNUSED_PARAMETER")
fun ignoreDisposable(disposable: Disposable) = Unit
