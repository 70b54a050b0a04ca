/*
 * 1988 is the result code skipPaywall sets before closing onboarding.
 */
package com.zensavo.cookeat.onboarding.v2

const val REQUEST_CODE_ONBOARDING = 1988
