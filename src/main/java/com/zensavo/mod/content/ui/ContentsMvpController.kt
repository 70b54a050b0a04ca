/*
 * Switches one activity between a RecyclerView list and a detail fragment container and keeps only
 * one of them visible. show reads contentId. Without an id it loads the type's contents. With an
 * id it fetches that content and either lists its sons or shows it as a detail, and it falls back
 * to the type's contents if the fetch fails. Clicks push the current id onto contentStack and
 * dispatchOnBackPressed pops it. setContentStack and getContentId let the host keep the stack and
 * the current id across its own state.
 */
package com.zensavo.mod.content.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.mod.content.R
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.mod.content.service.WebFaqContentService
import com.zensavo.mod.content.ui.contentdetail.ContentDetailFragment
import com.zensavo.mod.content.ui.contentdetail.ContentDetailPresenter
import com.zensavo.mod.content.ui.contents.adapter.OnMenuItemClickListener
import com.zensavo.mod.content.ui.contents.adapter.bean.MenuItem
import com.zensavo.mod.content.ui.contents.adapter.bean.SectionedMenuItem
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

/**
 * Runs the contents screen: the contents of a type, the sons of a content as a list, and a content
 * without sons as a detail. Each opened content stacks the one shown before (the list of the type
 * as ""), so that back shows it again.
 */
class ContentsMvpController private constructor(
    private val activity: AppCompatActivity,
    private val contentType: ContentType,
    private val applianceIds: List<String>,
    private var contentId: String?,
    private val domainService: GSDomainService
) : OnMenuItemClickListener {

    /**
     * Read once from the ContentApi singleton and shared with every detail presenter this
     * controller creates.
     */
    private val repository = ContentApi.getInstance().contentsRepository
    /**
     * The activity's layout must already be set: if these views are missing, the init block fails
     * on a null view.
     */
    private val recyclerView = activity.findViewById<RecyclerView>(R.id.rv_contents)
    private val detailContainer = activity.findViewById<View>(R.id.fl_main_container)
    /**
     * Pushed by onItemClicked and popped by dispatchOnBackPressed, last in first out.
     */
    val contentStack = ArrayList<String>()

    /**
     * show runs during construction, so loading starts before a caller can use setContentStack; a
     * restored stack only affects later back presses.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A detail restored with the activity has no presenter: it is shown again from contentId.
        activity.supportFragmentManager.findFragmentById(R.id.fl_main_container)?.also {
            // Removes the old fragment synchronously, before show can add a new detail. Unlike the
            // later commits, this one does not allow state loss.
            activity.supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        show()
    }

    fun getContentId(): String? = contentId

    /**
     * Copies the given ids into the stack; null leaves the stack empty.
     */
    fun setContentStack(stack: List<String>?) {
        contentStack.clear()
        stack?.let { contentStack.addAll(it) }
    }

    /**
     * Returns false when nothing is stacked, so the caller handles back itself. Example: with
     * stack ["", "a"] and current "b", back shows "a"; the next back pops "", which becomes null
     * and reloads the type's contents.
     */
    fun dispatchOnBackPressed(): Boolean {
        if (contentStack.isEmpty()) return false
        // An empty entry turns back into null, so show loads the type's contents.
        contentId = contentStack.removeAt(contentStack.size - 1).ifEmpty { null }
        show()
        return true
    }

    /**
     * The clicked object is shown as it is, without fetching it again; a null current id is
     * stacked as empty.
     */
    override fun onItemClicked(position: Int, contentObject: ContentObject) {
        contentStack.add(contentId.orEmpty())
        contentId = contentObject.id
        showContent(contentObject)
    }

    private fun show() {
        // Without an id, the method loads the type's contents and stops here.
        val id = contentId ?: return loadContents()
        repository.getContentById(id, object : ContentDataSource.GetContentCallback {
            override fun onContentLoaded(contentObject: ContentObject) = showContent(contentObject)

            // If the id cannot be read, the type's contents load instead and the stack stays
            // unchanged.
            override fun onDataNotAvailable(t: Throwable) = loadContents()
        })
    }

    private fun loadContents() {
        val callback = object : ContentDataSource.LoadContentsCallback {
            override fun onContentsLoaded(objects: List<ContentObject>) {
                // A type with one document (legal notices, web FAQ...) opens it at once.
                val single = objects.singleOrNull()
                if (single != null && single.sonContents.isNullOrEmpty()) showDetail(single) else showList(objects)
            }

            override fun onDataNotAvailable(t: Throwable) = showDetail(null)
        }
        // WEBVIEW_FAQ goes through WebFaqContentService over the same repository; every other type
        // reads the repository directly, with no type filter.
        if (contentType == ContentType.WEBVIEW_FAQ) {
            WebFaqContentService(repository).getContentsByType(contentType, null, applianceIds, callback)
        } else {
            repository.getContentsByType(contentType, null, applianceIds, callback)
        }
    }

    /**
     * A content with sons is wrapped in a one-element list, so showList makes a single titled
     * section of its sons.
     */
    private fun showContent(content: ContentObject) {
        if (content.sonContents.isNullOrEmpty()) showDetail(content) else showList(listOf(content))
    }

    /**
     * Callbacks can arrive after the activity has started finishing; returning then leaves the
     * views and fragments untouched.
     */
    private fun showList(contents: List<ContentObject>) {
        if (activity.isFinishing) return
        val adapter = SectionedRecyclerViewAdapter()
        // Example: [A with sons, B, C] gives a MenuItem section of B and C first, then a section
        // of A's sons.
        val (sections, items) = contents.partition { !it.sonContents.isNullOrEmpty() }
        if (items.isNotEmpty()) adapter.addSection(MenuItem(activity, items, this))
        // The !! holds because the partition keeps only contents whose sons are non-empty.
        sections.forEach { adapter.addSection(SectionedMenuItem(activity, sectionTitle(it), it.sonContents!!, this)) }
        recyclerView.adapter = adapter
        // Drops any detail so that the list is the only view left; the commit is allowed even
        // after state is saved.
        activity.supportFragmentManager.findFragmentById(R.id.fl_main_container)?.also {
            activity.supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        recyclerView.visibility = View.VISIBLE
        detailContainer.visibility = View.GONE
    }

    /**
     * A section is titled by the name of its domain, or its own title.
     */
    private fun sectionTitle(content: ContentObject): String =
        content.domain?.let { domainService.getDomainByKey(it).nameResourceId }?.takeIf { it != 0 }
            ?.let { activity.getString(it) } ?: content.title.orEmpty()

    /**
     * Each call builds a new fragment and presenter. The presenter gets the content's id, or null
     * on failure, not the object.
     */
    private fun showDetail(content: ContentObject?) {
        if (activity.isFinishing) return
        // The presenter is set before the commit, so it is in place when the fragment's lifecycle
        // starts.
        val fragment = ContentDetailFragment.newInstance()
        fragment.setPresenter(ContentDetailPresenter(repository, fragment, content?.id, contentType,
            ContentApi.getInstance().moduleConfiguration.eventCollector))
        activity.supportFragmentManager.beginTransaction().replace(R.id.fl_main_container, fragment)
            .commitNowAllowingStateLoss()
        recyclerView.visibility = View.GONE
        detailContainer.visibility = View.VISIBLE
    }

    /**
     * Static factory for Java callers, because the constructor is private.
     */
    companion object {
        @JvmStatic
        fun createContentsView(
            activity: AppCompatActivity,
            contentType: ContentType,
            applianceIds: List<String>,
            contentId: String?,
            domainService: GSDomainService
        ) = ContentsMvpController(activity, contentType, applianceIds, contentId, domainService)
    }
}
