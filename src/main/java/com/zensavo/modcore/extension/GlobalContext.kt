/*
 * Reports whether Koin is running by checking for a global instance.
 */
package com.zensavo.modcore.extension

import org.koin.core.context.GlobalContext

fun GlobalContext.isKoinStarted(): Boolean = getOrNull() != null
