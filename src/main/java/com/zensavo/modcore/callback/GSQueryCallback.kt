package com.zensavo.modcore.callback

/**
 * Receives the result of a query on the data of a module.
 */
interface GSQueryCallback<T> {

    fun onQuerySuccess(results: List<T>)
}
