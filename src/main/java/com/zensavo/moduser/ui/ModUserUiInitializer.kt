/*
 * Fetches the UserNavigator from Koin's global root scope and initialises it, so Koin must already
 * be started.
 */
package com.zensavo.moduser.ui

import android.content.Context
import com.zensavo.moduser.ui.navigation.UserNavigator
import org.koin.core.context.GlobalContext

fun initModUserUi(context: Context, successfulRegistrationPath: String? = null, failRegistrationPath: String? = null) {
    GlobalContext.get().scopeRegistry.rootScope.get<UserNavigator>().initNavigator(
            context,
            successfulRegistrationPath,
            failRegistrationPath
    )
}
