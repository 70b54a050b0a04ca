package com.zensavo.modcore.ui.extension

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Extension function: Executes action within a [FragmentTransaction].
 * Example:
 *   fragmentManager.inTransaction { add(frameId, fragment) }
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // func must return the transaction so its result can be committed. commit() runs once, after
    // every call in func.
    beginTransaction()
        .func()
        .commit()
}
