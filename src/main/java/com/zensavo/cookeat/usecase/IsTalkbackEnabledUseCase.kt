/*
 * Contract for a synchronous Boolean check of whether TalkBack is enabled.
 */
package com.zensavo.cookeat.usecase

interface IsTalkbackEnabledUseCase {
    operator fun invoke(): Boolean
}
