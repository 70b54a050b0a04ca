/*
 * Runs the block on a new EnvironmentBuilder and returns the built environment.
 */
package com.zensavo.modiot.api.config

@IotDsl
fun environment(block: EnvironmentBuilder.() -> Unit): IotEnvironment {
    return EnvironmentBuilder().apply(block).build()
}
