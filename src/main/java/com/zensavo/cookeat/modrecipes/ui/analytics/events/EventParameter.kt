package com.zensavo.cookeat.modrecipes.ui.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of an event stored in its parameters under [key]; setting null removes it.
 */
internal fun <T> parameter(key: String): ReadWriteProperty<GSEventImpl, T?> = object : ReadWriteProperty<GSEventImpl, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: GSEventImpl, property: KProperty<*>): T? = thisRef.parameters[key] as T?

    override fun setValue(thisRef: GSEventImpl, property: KProperty<*>, value: T?) {
        if (value == null) thisRef.parameters.remove(key) else thisRef.parameters[key] = value
    }
}
