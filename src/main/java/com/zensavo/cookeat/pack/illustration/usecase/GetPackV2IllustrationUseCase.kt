/*
 * Gives the pack illustrations through invoke.
 */
package com.zensavo.cookeat.pack.illustration.usecase

import com.zensavo.cookeat.pack.illustration.PackV2Illustration

interface GetPackV2IllustrationUseCase {
    operator fun invoke(): PackV2Illustration
}
