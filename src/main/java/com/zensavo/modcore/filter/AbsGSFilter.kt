package com.zensavo.modcore.filter

/**
 * Filter of a query on the data of a module.
 */
abstract class AbsGSFilter
