package com.zensavo.cookeat.inspiration.featurediscover

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zensavo.cookeat.R
import com.zensavo.modeventcollector.events.GSEvent
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Pop-up presenting a feature of the app: an image, one or two texts, a button opening the
 * feature and a button ignoring it. Both buttons close the pop-up.
 */
abstract class AbsFeatureDiscoverDialogFragment : DialogFragment(), FeatureDiscoverContract.View {

    abstract val firstDescriptionResourceId: Int

    /**
     * Null when the pop-up has a single text.
     */
    abstract val secondDescriptionResourceId: Int?

    abstract val actionButtonResourceId: Int

    abstract val actionButtonTouchedInsideEvent: GSEvent

    abstract val ignoreButtonTouchedInsideEvent: GSEvent

    private val presenter: FeatureDiscoverContract.Presenter by inject {
        parametersOf(this, actionButtonTouchedInsideEvent, ignoreButtonTouchedInsideEvent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = listOfNotNull(firstDescriptionResourceId, secondDescriptionResourceId)
            .joinToString(separator = "\n\n") { getString(it) }
        val illustration = ImageView(requireContext()).apply { setImageResource(presenter.getIllustrationResId()) }
        return AlertDialog.Builder(requireContext(), com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setView(illustration)
            .setMessage(message)
            .setPositiveButton(actionButtonResourceId) { _, _ -> presenter.onActionButtonClick() }
            .setNegativeButton(R.string.common_ignore) { _, _ -> presenter.onIgnoreButtonClick() }
            .create()
    }
}
