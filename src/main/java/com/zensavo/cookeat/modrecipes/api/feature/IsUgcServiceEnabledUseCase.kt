/*
 * Reports whether the UGC service is active; UgcFeature combines this with its per-domain check.
 */
package com.zensavo.cookeat.modrecipes.api.feature

interface IsUgcServiceEnabledUseCase {
    operator fun invoke(): Boolean
}
