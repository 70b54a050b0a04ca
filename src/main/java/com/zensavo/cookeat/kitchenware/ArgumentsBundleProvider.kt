/*
 * Supplies the fragment's arguments bundle on demand, failing rather than returning null.
 */
package com.zensavo.cookeat.kitchenware

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        // Throws IllegalStateException naming the fragment when no arguments were set.
        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }

}
