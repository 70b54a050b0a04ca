package com.zensavo.modtooltips.model

/**
 * Represent the type of a tooltip
 */
abstract class HelpMeToUseType {
    /**
     * Each concrete type supplies its own string id.
     */
    abstract val id: String
}
