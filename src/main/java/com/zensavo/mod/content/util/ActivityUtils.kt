/*
 * Adds a fragment to a container with a plain commit, which runs asynchronously and is not allowed
 * after state is saved.
 */
package com.zensavo.mod.content.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {
    @JvmStatic
    fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit()
    }
}
