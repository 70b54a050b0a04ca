/*
 * Activity that hosts the contents screen: it reads the navigation parameter from the launching
 * intent, sets the toolbar title from it, and builds the MVP controller for the requested content
 * type, appliance ids and content id. The controller's current id and content stack are written to
 * the saved state and fed back in on recreation. Back presses, including toolbar Up from the base
 * class, go to the controller first.
 */
package com.zensavo.mod.content.ui.contents

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zensavo.mod.content.R
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.ui.ContentsMvpController
import com.zensavo.mod.content.ui.base.ContentsBaseActivity
import com.zensavo.modcore.service.core.domain.GSDomainService
import org.koin.android.ext.android.getKoin
import timber.log.Timber

open class ContentsActivity : ContentsBaseActivity() {
    /**
     * Lazily resolved from the root Koin scope; its value is first read when the controller is
     * created.
     */
    private val domainService = getKoin().scopeRegistry.rootScope.inject<GSDomainService>()
    private var contentsMvpController: ContentsMvpController? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contents)

        try {
            val contentsParameter = ContentApi.getContentNavigator().getContentsParameter(intent)
            setupToolbar(findViewById<Toolbar>(R.id.tb_contents), contentsParameter.title)

            var contentId: String? = contentsParameter.contentId
            var contentStack: ArrayList<String>? = null
            // On recreation the saved id replaces the intent's id, even when the saved one is
            // null; on a first launch the stack stays null.
            savedInstanceState?.let {
                contentId = it.getString(KEY_CURRENT_CONTENT_ID)
                contentStack = it.getStringArrayList(KEY_CONTENT_STACK)
            }

            contentsMvpController = ContentsMvpController.createContentsView(
                this,
                contentsParameter.contentType,
                contentsParameter.applianceIds,
                contentId,
                domainService.value
            ).apply {
                setContentStack(contentStack)
            }
        } catch (e: IllegalStateException) {
            Timber.e(localClassName, e.message)
            finish()
        }
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        contentsMvpController?.also {
            outState.putString(KEY_CURRENT_CONTENT_ID, it.getContentId())
            // Copied into a new ArrayList, the type Bundle stores string lists as.
            outState.putStringArrayList(KEY_CONTENT_STACK, ArrayList(it.contentStack))
        }

        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // True means the controller handled back itself and the activity stays open.
        if (contentsMvpController?.dispatchOnBackPressed() == true) {
            return
        }

        super.onBackPressed()
    }

    companion object {
        private const val KEY_CONTENT_STACK = "CONTENT_STACK"
        private const val KEY_CURRENT_CONTENT_ID = "CURRENT_CONTENT_ID"
    }
}
