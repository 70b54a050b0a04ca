/*
 * Maps each DispatcherProvider method to the matching shared dispatcher from kotlinx.coroutines
 * Dispatchers.
 */
package com.zensavo.modcore.coroutines

import kotlinx.coroutines.Dispatchers

internal class DispatcherProviderImpl: DispatcherProvider {
    override fun default() = Dispatchers.Default

    override fun io() = Dispatchers.IO

    override fun main() = Dispatchers.Main

    override fun unconfined() = Dispatchers.Unconfined
}
