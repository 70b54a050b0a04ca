package com.zensavo.moduser.ui.incitement.usecase

import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

/**
 * The module's own picture, used when the app gives none.
 */
class GetLogIncitementIllustrationUseCaseDefaultImpl : GetLogIncitementIllustrationUseCase {

    override fun invoke(): LogIncitementIllustration = object : LogIncitementIllustration {
        override val logIncitementResId: Int = R.drawable.illu_account
    }
}
