package com.zensavo.modiot.internal.di

import com.zensavo.modiot.api.IotManager

/**
 * Dependency graph of the SDK, built from [ConfigurationModule], [DebugModule], [NetworkModule] and
 * [AwsModule]. Its implementation is [DaggerIotComponent].
 */
@IotSdkScope
internal interface IotComponent {

    fun inject(iotManager: IotManager)
}
