package com.zensavo.modiot.internal.di

import com.zensavo.modiot.api.debug.Debugger
import com.zensavo.modiot.internal.debug.DelegateDebugger
import dagger.Module
import dagger.Provides

@Module
internal class DebugModule(private val debugger: Debugger?) {

    /**
     * The optional debugger of the host application, wrapped so that the SDK can always call it.
     */
    @IotSdkScope
    @Provides
    fun provideDebugger(): Debugger = DelegateDebugger(debugger)
}
