package com.zensavo.modpairingiotcore.navigation

import android.os.Parcelable
import com.zensavo.modpairingiotcore.navigation.bean.HelpLink
import com.zensavo.modpairingiotcore.navigation.bean.PageConfiguration
import kotlinx.parcelize.Parcelize

/**
 * Walks through the pages of a pairing flow: the pages in their order, the error page a page asks for,
 * and back to the pages already shown. Parcelable, so the position survives the activity's recreation.
 */
@Parcelize
class FlowOrchestrator(
    private val startPageKey: String,
    private val pages: LinkedHashMap<String, PageConfiguration>,
    private var currentPageKey: String? = null,
    private val history: ArrayList<String> = ArrayList(),
    private var currentErrorKey: String? = null,
    private val errorsCountInARow: HashMap<String, Int> = HashMap()
) : Parcelable {

    /**
     * Position of the current page in the flow, from 1; null before the flow starts.
     */
    val currentIndex: Int?
        get() = currentPageKey?.let { pages.keys.indexOf(it) + 1 }

    val stepsCount: Int
        get() = pages.size

    /**
     * The first page of the flow.
     */
    fun start(): PageConfiguration? = pages[startPageKey]

    /**
     * The page shown now: the error page when one is shown.
     */
    fun current(): PageConfiguration? = currentError() ?: currentPageKey?.let { pages[it] }

    /**
     * Goes to the page following the current one, the first page when the flow has not started.
     * Null when the flow is over.
     */
    fun next(): PageConfiguration? {
        if (currentErrorKey != null) return onErrorNext()
        val currentKey = currentPageKey ?: return goTo(startPageKey)
        val nextKey = pages[currentKey]?.nextPageKey ?: pages.keys.elementAtOrNull(pages.keys.indexOf(currentKey) + 1)
        if (nextKey == null || !pages.containsKey(nextKey)) return null
        history.add(currentKey)
        errorsCountInARow.clear()
        return goTo(nextKey)
    }

    /**
     * Goes back to the page shown before the current one.
     */
    fun back(): PageConfiguration? {
        currentErrorKey = null
        val backKey = currentPageKey?.let { pages[it]?.backPageKey } ?: history.lastOrNull() ?: return null
        val index = history.lastIndexOf(backKey)
        if (index >= 0) history.subList(index, history.size).clear()
        errorsCountInARow.clear()
        return goTo(backKey)
    }

    fun isCurrentPageBackable(): Boolean = current()?.isBackable == true

    /**
     * Shows the error page the current page has for [errorKey], null when it has none.
     */
    fun onError(errorKey: String): PageConfiguration? {
        val errorPage = currentPageKey?.let { pages[it] }?.errorPagesConfiguration?.get(errorKey) ?: return null
        currentErrorKey = errorKey
        errorsCountInARow[errorKey] = (errorsCountInARow[errorKey] ?: 0) + 1
        return errorPage
    }

    /**
     * Leaves the error page for the page it names as next.
     */
    fun onErrorNext(): PageConfiguration? {
        val nextKey = currentError()?.nextPageKey
        currentErrorKey = null
        if (nextKey == null || !pages.containsKey(nextKey)) return null
        val index = history.lastIndexOf(nextKey)
        if (index >= 0) history.subList(index, history.size).clear()
        return goTo(nextKey)
    }

    /**
     * Help link of the error page when [fromError], of the current page otherwise.
     */
    fun onHelpLinkClick(fromError: Boolean): HelpLink? =
        if (fromError) currentError()?.helpLink else currentPageKey?.let { pages[it] }?.helpLink

    fun getErrorsCountInARow(errorKey: String): Int = errorsCountInARow[errorKey] ?: 0

    private fun currentError(): PageConfiguration? =
        currentErrorKey?.let { errorKey -> currentPageKey?.let { pages[it] }?.errorPagesConfiguration?.get(errorKey) }

    private fun goTo(key: String): PageConfiguration? {
        currentPageKey = key
        return pages[key]
    }
}
