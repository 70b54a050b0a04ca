package com.zensavo.cookeat.modrecipes.api.utils

import java.text.Normalizer
import java.util.Locale

object StringUtils {

    private val DIACRITICS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /**
     * Lower case without accents, e.g. "Crème Brûlée" gives "creme brulee".
     */
    @JvmStatic
    fun normalizeString(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(DIACRITICS, "").lowercase(Locale.ROOT)
}
