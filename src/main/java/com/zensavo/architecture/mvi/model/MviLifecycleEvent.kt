/*
 * Lifecycle stages, Create to Destroy, that views forward to view models.
 */
package com.zensavo.architecture.mvi.model

enum class MviLifecycleEvent {
    Create,
    Start,
    Resume,
    Pause,
    Stop,
    Destroy;

}
