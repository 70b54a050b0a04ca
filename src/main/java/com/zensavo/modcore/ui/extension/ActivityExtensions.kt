package com.zensavo.modcore.ui.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Extension function: Adds the specified [Fragment] to an existing
 * [AppCompatActivity]. Example:
 *   activity.addFragment(MyFragment(), R.id.my_container)
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    // add keeps any fragment already in frameId. commit() schedules the transaction and does not
    // run it at once.
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

/**
 * Extension function: Replaces the specified [Fragment] to an existing
 * [AppCompatActivity]. Example:
 *   activity.replaceFragment(MyFragment(), R.id.my_container)
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    // replace removes the fragments in frameId before adding this one.
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}
