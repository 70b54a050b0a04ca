package com.zensavo.architecture.mvi.model

/**
 * A one-off event handled by the view (navigation, message...).
 */
interface MviEvent
