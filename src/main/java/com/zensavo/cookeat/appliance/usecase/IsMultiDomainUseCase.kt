package com.zensavo.cookeat.appliance.usecase

/**
 * Whether the app lets the user own appliances of several domains.
 */
interface IsMultiDomainUseCase {

    operator fun invoke(): Boolean
}
