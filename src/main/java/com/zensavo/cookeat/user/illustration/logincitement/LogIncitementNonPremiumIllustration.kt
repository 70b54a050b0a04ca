/*
 * One shared login incitement illustration whose drawable is the user module's account
 * illustration.
 */
package com.zensavo.cookeat.user.illustration.logincitement

import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

object LogIncitementNonPremiumIllustration : LogIncitementIllustration {
    override val logIncitementResId: Int
        get() = R.drawable.illu_account
}
