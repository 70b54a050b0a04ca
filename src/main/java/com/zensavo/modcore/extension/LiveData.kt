/*
 * Forwards only non-null LiveData values to the callback and skips null emissions.
 */
package com.zensavo.modcore.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, { it?.let { t -> observer(t) } })
}
