package com.zensavo.modpairingiotcore.extension

import android.os.Bundle

/**
 * Builds a [Bundle] from the given key/value pairs.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
