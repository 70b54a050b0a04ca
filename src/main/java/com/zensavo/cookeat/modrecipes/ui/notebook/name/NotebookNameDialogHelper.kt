package com.zensavo.cookeat.modrecipes.ui.notebook.name

import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.cookeat.modrecipes.ui.widget.namedialog.NameDialogFragment
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Helper class to centralize displaying the notebook name dialogs and making the API calls to
 * create or rename a notebook.
 */
class NotebookNameDialogHelper internal constructor(private val notebookApi: NotebookApi,
                                        private val eventCollector: GSEventCollector) {
    /**
     * Interface to trigger actions based on the result (success or failure) of a call to the API to
     * create or rename a notebook.
     */
    interface OnNotebookNameCallback {

        /**
         * Called when the API call to create or rename a notebook succeeded.
         */
        fun onNotebookNameSuccess(newNotebookName: String)

        /**
         * Called when the API call to create or rename a notebook failed.
         */
        fun onNotebookNameFailure()
    }

    /**
     * Display the dialog to create a new notebook.
     *
     * @param activity
     * @param topRecipeId       Used to add the recipe as the top recipe of the newly created notebook
     * @param callback          Notified of the success or failure of the notebook creation
     */
    fun showCreationDialog(activity: FragmentActivity,
                           topRecipeId: String?,
                           callback: OnNotebookNameCallback) {
        showDialog(activity, object : NameDialogFragment.OnButtonClickListener {
            override fun onPositiveButtonClick(newValue: String) {
                // A blank or whitespace-only name returns here, so no notebook is created and no
                // validation event is sent.
                if (newValue.isBlank()) {
                    return
                }

                // If top recipe is null, it creates an empty notebook
                val recipeIds = topRecipeId?.let { listOf(it) } ?: emptyList()

                // The request is started first; its result reaches the callback later on the main
                // thread, after the event below has been sent.
                createNotebook(newValue, recipeIds, callback)
                sendButtonTouchInsidePositiveButtonEvent()
            }

            // Cancelling only records an analytics event; the callback is not notified.
            override fun onNegativeButtonClick() {
                sendButtonTouchInsideNegativeButtonEvent()
            }
        })
    }

    /**
     * Display the dialog to rename a notebook.
     *
     * @param activity
     * @param notebookId        Id of the renamed notebook
     * @param callback          Notified of the success or failure of the notebook renaming
     */
    fun showRenamingDialog(activity: FragmentActivity,
                           notebookId: String,
                           currentNotebookName: String?,
                           callback: OnNotebookNameCallback) {
        showDialog(activity, object : NameDialogFragment.OnButtonClickListener {
            override fun onPositiveButtonClick(newValue: String) {
                if (newValue.isBlank()) {
                    return
                }

                // The name is only checked for blankness. An unchanged name still triggers a
                // rename request.
                renameNotebook(newValue, notebookId, callback)
                sendButtonTouchInsidePositiveButtonEvent()
            }

            override fun onNegativeButtonClick() {
                sendButtonTouchInsideNegativeButtonEvent()
            }
        }, currentNotebookName)
    }

    /**
     * Creation and renaming share the same title, message and hint resources. Only the initial
     * value differs, and it stays null for creation.
     */
    private fun showDialog(activity: FragmentActivity,
                           listener: NameDialogFragment.OnButtonClickListener,
                           currentNotebookName: String? = null) {
        val supportFragmentManager = activity.supportFragmentManager
        val fragment = NameDialogFragment.newInstance(
                titleResourceId = R.string.common_notebook_create_title,
                messageResourceId = R.string.common_notebook_create_message,
                editTextHintResourceId = R.string.common_notebook_create_placeholder,
                currentValue = currentNotebookName)
        // The listener is set before show() so that button clicks on this instance reach it.
        fragment.setOnNewValueListener(listener)
        fragment.show(supportFragmentManager, NameDialogFragment.TAG)
    }

    // Create the notebook with the notebookName entered by the user
    private fun createNotebook(notebookName: String,
                               topRecipeIds: List<String>,
                               callback: OnNotebookNameCallback) {
        // The callback receives the name the user typed, not a value read from the response. The
        // subscription is not stored, so this helper never cancels the request, and the callback
        // can run after the dialog is gone.
        notebookApi.createNotebook(notebookName, topRecipeIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            callback.onNotebookNameFailure()
                        },
                        onSuccess = {
                            callback.onNotebookNameSuccess(notebookName)
                        }
                )
                .ignoreDisposable()
    }

    // Rename the notebook with the notebookName entered by the user
    private fun renameNotebook(notebookName: String,
                               notebookId: String,
                               callback: OnNotebookNameCallback) {
        // The id comes first here, the reverse of the helper's own parameter order. The result is
        // only completion, so success again reports the typed name.
        notebookApi.renameNotebook(notebookId, notebookName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            callback.onNotebookNameFailure()
                        },
                        onComplete = {
                            callback.onNotebookNameSuccess(notebookName)
                        }
                )
                .ignoreDisposable()
    }

    private fun sendButtonTouchInsidePositiveButtonEvent() {
        sendButtonTouchInsideEvent("notebook_name_validation")
    }

    private fun sendButtonTouchInsideNegativeButtonEvent() {
        sendButtonTouchInsideEvent("notebook_name_cancel")
    }

    /**
     * The action value is the only thing that tells the two dialog buttons apart in analytics.
     */
    private fun sendButtonTouchInsideEvent(actionValue: String) {
        val event = RecipesUiButtonTouchInsideEvent(actionValue)
        eventCollector.collectEvent(event)
    }
}
