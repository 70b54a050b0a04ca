/*
 * Enumerates two search orders, ascending (ASC) and descending (DESC).
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request

internal enum class DcpDatarefSearchDirection {
    ASC,
    DESC
}
