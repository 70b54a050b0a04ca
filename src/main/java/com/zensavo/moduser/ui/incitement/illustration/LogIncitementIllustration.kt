package com.zensavo.moduser.ui.incitement.illustration

/**
 * The picture of the log-in incitement screen.
 */
interface LogIncitementIllustration {
    val logIncitementResId: Int
}
