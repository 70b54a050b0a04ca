package com.zensavo.architecture.mvi.model

/**
 * A part of the state, reduced with the current state into the next one.
 */
interface MviPartialState
