package com.zensavo.modiot.internal.di

import javax.inject.Scope

/**
 * One instance per [IotComponent], that is per configuration of the SDK.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IotSdkScope
