/*
 * Answers whether TalkBack is on by asking the context on each call; nothing is cached here.
 */
package com.zensavo.cookeat.usecase

import android.content.Context
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated

class IsTalkbackEnabledUseCaseImpl(
    private val context: Context,
) : IsTalkbackEnabledUseCase {
    override fun invoke(): Boolean = context.isTalkBackActivated()
}
