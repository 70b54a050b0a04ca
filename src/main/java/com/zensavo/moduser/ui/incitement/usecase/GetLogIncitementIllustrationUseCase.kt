/*
 * Supplies the picture of the log-in incitement screen, one LogIncitementIllustration per call.
 */
package com.zensavo.moduser.ui.incitement.usecase

import com.zensavo.moduser.ui.incitement.illustration.LogIncitementIllustration

interface GetLogIncitementIllustrationUseCase {
    operator fun invoke(): LogIncitementIllustration
}
