/*
 * Turns appliance capacity data into display strings. It has two helpers: one lists capacity
 * quantities in sorted order, and one formats a number as litres for the device's primary language
 * and region.
 */
package com.zensavo.modapplianceselection.ui.utils

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity

object ApplianceUtils {
    fun getCapacitiesValuesListFromCapacities(capacities: List<ApplianceCapacity>): List<String> {
        val capacityValuesList = mutableListOf<String>()
        // The sort uses the natural ordering of ApplianceCapacity, so the output order follows its
        // compareTo rather than the input order.
        capacities.sorted().onEach {
            capacityValuesList.add(it.quantity.toString())
        }
        return capacityValuesList
    }

    fun getLiterFromLanguageAndMarket(
        context: Context,
        value: Number,
    ): String {
        val market = DevicesUtils.getLocale(context.resources.configuration).country
        val language = DevicesUtils.getLocale(context.resources.configuration).language

        // The locale is rebuilt from the device language and country, so the number format and
        // unit text follow that pair, for example the decimal separator used for 1.5 litres.
        val measureFormat =
            MeasureFormat.getInstance(
                ULocale.Builder().setLanguage(language).setRegion(market).build(),
                MeasureFormat.FormatWidth.NUMERIC,
            )

        return measureFormat.format(
            Measure(
                value,
                MeasureUnit.LITER
            )
        )
    }
}
