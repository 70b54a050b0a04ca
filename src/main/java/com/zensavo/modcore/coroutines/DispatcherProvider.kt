package com.zensavo.modcore.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers are taken through this interface so they can be injected; TestDispatcherProvider
 * supplies test dispatchers instead of Dispatchers.
 */
interface DispatcherProvider {
    /**
     * CoroutineDispatcher for CPU intensive operations such as
     * sorting large lists, or making dynamic computation
     */
    fun default(): CoroutineDispatcher

    /**
     * CoroutineDispatcher for IO Operations such as network operations,
     * database access, disk access
     */
    fun io(): CoroutineDispatcher

    /**
     * CoroutineDispatcher for all operations running on the Main Thread
     * Calls to UI Toolkit functions and updating LiveData can be made
     */
    fun main(): CoroutineDispatcher

    /**
     * CoroutineDispatcher that is not confined to any specific thread.
     */
    fun unconfined(): CoroutineDispatcher
}
