/*
 * Contract for a synchronous check of whether an account is mandatory.
 */
package com.zensavo.cookeat.usecase

interface IsMandatoryAccountUseCase {
    operator fun invoke(): Boolean
}
