package com.zensavo.modpairingiotcore.ui.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.extension.setAnimationAndPlay
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResource
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResources
import com.zensavo.modpairingiotcore.ui.listener.OnFragmentActionsListener
import com.zensavo.modpairingiotcore.ui.stylablevalue.StylableValue
import com.zensavo.modpairingiotcore.ui.stylablevalue.toHtmlFormat

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.regex.Pattern

import timber.log.Timber

/**
 * Generic ViewModel for Pairing Fragment
 * It contains common attributes and methods that are present in each Fragment
 */
abstract class PairingIotFragmentViewModel(
    application: Application,
    protected val applianceInterface: ApplianceInterface,
    private val environmentInterface: EnvironmentInterface,
    private val pairingResourcesInterface: PairingResourcesInterface,
    private val pairingApplianceInterface: PairingApplianceInterface,
    private val eventCollectorInterface: PairingIotEventCollectorInterface,
    actionButtonTextResourceIdInitValue: Int,
    titleTextInitValue: String? = TITLE_TEXT_INIT_VALUE,
    isActionButtonEnabledInitValue: Boolean = IS_ACTION_BUTTON_ENABLED_INIT_VALUE,
    isActionButtonVisibleInitValue: Boolean = IS_ACTION_BUTTON_VISIBLE_INIT_VALUE,
    isProgressionVisible: Boolean = IS_PROGRESSION_VISIBLE_INIT_VALUE,
    isTitleVisible: Boolean = IS_TITLE_VISIBLE_INIT_VALUE,
    protected open val fromError: Boolean = false
) : AndroidViewModel(application), LifecycleObserver, PairingIotEventCollectorInterface {

    companion object {
        private const val TITLE_TEXT_INIT_VALUE = ""
        private const val IS_ACTION_BUTTON_ENABLED_INIT_VALUE = true
        private const val IS_ACTION_BUTTON_VISIBLE_INIT_VALUE = true
        private const val IS_PROGRESSION_VISIBLE_INIT_VALUE = true
        private const val IS_TITLE_VISIBLE_INIT_VALUE = true

        /**
         * Keys include the braces because they are compared with the full regex match.
         */
        private const val STRING_SUBSTITUTION_BRAND = "{brand}"
        private const val STRING_SUBSTITUTION_APPLIANCE_NAME = "{appliance_name}"
        private const val STRING_SUBSTITUTION_APPLICATION_NAME = "{application_name}"
        private const val STRING_SUBSTITUTION_APPLIANCE_NICKNAME = "{appliance_nickname}"

        /**
         * Used only when the appliance has no nickname.
         */
        private const val APPLIANCE_NICKNAME_DEFAULT_VALUE = "???"
    }

    /**
     * All navigation and error callbacks become no-ops while this is null.
     */
    var actionsListener: OnFragmentActionsListener? = null

    /**
     * Property to override in child classes to set the button touched inside event
     * Each child of PairingIotFragment can define what is the action button type by overriding this variable
     */
    open val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton =
        PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Unknown

    /**
     * Property to override in child classes to set the button help link touched inside event
     * Each child of PairingIotFragment can define what is the action button type by overriding this variable
     */
    open val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink =
        PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Unknown

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Is the action button enabled ?
     */
    val isActionButtonEnabled: ObservableField<Boolean>  = ObservableField(isActionButtonEnabledInitValue)

    /**
     * String resource id of the instructions
     */
    val instructionsTextResourceId = MutableLiveData<Int>()

    /**
     * Resource id of action button text
     */
    val actionButtonTextResourceId = MutableLiveData<Int>(actionButtonTextResourceIdInitValue)

    /**
     * Text of the title
     */
    val titleText = ObservableField<String>(titleTextInitValue)

    /**
     * Is the action button visible
     */
    val isActionButtonVisible = ObservableField<Boolean>(isActionButtonVisibleInitValue)

    /**
     * Is the progression visible
     */
    val isProgressionVisible = ObservableField<Boolean>(isProgressionVisible)

    /**
     * Is the title text visible
     */
    val isTitleVisible = ObservableField<Boolean>(isTitleVisible)

    /**
     * Is the close button visible
     */
    val isCloseButtonVisible = ObservableField<Boolean>(isTitleVisible)

    /**
     * Callback when user click on action button
     * Track action button touched event
     */
    open fun actionButton() {
        // The step is reported finished before the event is collected. Unknown buttons are never
        // tracked.
        onPairingStepFinish()

        if (actionButtonTouchInside != PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Unknown) {
            this.collectEvent(actionButtonTouchInside)
        }
    }

    /**
     * Handle back button click, by returning to the parent
     */
    open fun backButton() {
        actionsListener?.onBack()
    }

    /**
     * Called when a sub fragment is finished, or when a step is finished
     */
    open fun onPairingStepFinish() {
        actionsListener?.onPairingStepFinish()
    }

    /**
     * Called when an error is encountered
     */
    open fun onError(errorKey: String) {
        actionsListener?.onError(errorKey)
    }

    /**
     * Get the value for a specific substitution key
     */
    open fun getSubstitutionForKey(substitutionKey: String): StylableValue? {
        // A null result leaves the placeholder in the string unchanged. Subclasses can override
        // this to add keys, which must include the braces.
        return when(substitutionKey) {
            STRING_SUBSTITUTION_APPLIANCE_NAME -> StylableValue(applianceInterface.getApplianceName())
            STRING_SUBSTITUTION_BRAND -> StylableValue(environmentInterface.getBrand())
            STRING_SUBSTITUTION_APPLICATION_NAME -> StylableValue(environmentInterface.getApplicationName())
            // A missing nickname shows the fixed placeholder instead of leaving
            // {appliance_nickname} in the text.
            STRING_SUBSTITUTION_APPLIANCE_NICKNAME -> StylableValue(pairingApplianceInterface.applianceNickname ?: APPLIANCE_NICKNAME_DEFAULT_VALUE)
            else -> null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pending subscriptions are disposed when the ViewModel is destroyed.
        clearDisposable()
    }

    /**
     * Called when the error flow is finished
     */
    fun onErrorFinish() {
        actionsListener?.onErrorFinish()
    }

    /**
     * Called when pressing help link button.
     * Send help link error event track
     */
    fun onHelpLinkClick() {
        actionsListener?.onHelpLinkClick(fromError)

        // Unknown help links are not tracked, but the listener is still notified.
        if (helpLinkButtonTouchInside != PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Unknown) {
            this.collectEvent(helpLinkButtonTouchInside)
        }
    }

    /**
     * Get number of times the same error has been triggered in a row without going to another screen
     */
    fun getErrorsCountInARow(errorKey: String): Int {
        // With no listener attached, this counts as zero errors.
        return actionsListener?.getErrorsCountInARow(errorKey) ?: 0
    }

    /**
     * Get string with substitutions applied
     */
    fun getString(context: Context?, resourceId: Int): String {
        // A null context falls back to the application context, so resources resolve without a
        // view.
        val realContext: Context = context ?: getApplication<Application>()
        return applySubstitutions(realContext.getString(resourceId))
    }

    /**
     * Update image or animation by their default value if no override has been detected
     * @param imageView Image to update
     * @param defaultImageResourceId Default image resource to show
     * @param defaultAnimationResourceId Default animation resource to show
     * @param resourceIdKey Precedence resource key to get the override value
     * @param repeatLottieAnimation use Lottie `repeatCount: int` attribute when the LottieAnimationView is an animation
     *
     * The default image or animation is shown only when the value coming from the precedence file
     * is empty.
     *
     */
    fun updateImageOrAnimation(
        imageView: ImageView,
        defaultImageResourceId: Int? = null,
        defaultAnimationResourceId: Int? = null,
        resourceIdKey: String,
        repeatLottieAnimation: Int = -1
    ) {
        // A default image is wrapped as a ResourceId, so getImageFromKey is non-null whenever a
        // default image is given. The animation branch is then reached only when there is neither
        // an image override nor a default image.
        val imageResource = getImageFromKey(resourceIdKey, defaultImageResourceId?.let { id -> OverriddenResource.ResourceId(id) })

        if (imageResource != null) {
            when (imageResource) {
                is OverriddenResource.ResourceId -> {
                    imageView.setImageResource(imageResource.id)
                }
                is OverriddenResource.ResourceImageUrl -> {
                    GSImageLoaderManager.instance.loadImage(imageView, imageResource.url, Resolution.ResolutionType.HALF)
                }
                is OverriddenResource.ResourceErrorPageKey -> {
                    // An error-page override in the image slot shows nothing and does not fall
                    // back to the animation.
                    Timber.d("Pairing # updateImageOrAnimation: Overridden resource type not supported. Expected : OverriddenResource.ResourceId or OverriddenResource.ResourceImageUrl, got $imageResource.")
                }
            }
        }
        else {
            val animationResourceId = getAnimationFromKey(resourceIdKey, defaultAnimationResourceId)

            // On a plain ImageView the animation is silently skipped.
            if (animationResourceId != null && imageView is LottieAnimationView) {
                imageView.setAnimationAndPlay(animationResourceId, repeatLottieAnimation)
            }
        }
    }

    /**
     * Get image from precedence file if it has been set, otherwise return the default image resource id
     */
    fun getImageFromKey(key: String, defaultValue: OverriddenResource? = null): OverriddenResource? {
        val imageResource = pairingResourcesInterface.overriddenResources.getOverriddenResources(OverriddenResources.OverriddenResourceType.IMAGE, key)

        return imageResource ?: defaultValue
    }

    /**
     * Get image resource id from precedence file if it has been set, otherwise return the default image resource id
     */
    fun getImageResIdFromKey(key: String, defaultValue: Int? = null): Int? {
        val imageResource = pairingResourcesInterface.overriddenResources.getOverriddenResources(OverriddenResources.OverriddenResourceType.IMAGE, key)

        // An override of an unsupported type maps to null here and then falls back to defaultValue
        // below, like a missing override. getImageFromKey instead returns any override type as is.
        return imageResource?.let {
            when (it) {
                is OverriddenResource.ResourceId -> {
                    it.id
                }
                is OverriddenResource.ResourceImageUrl, is OverriddenResource.ResourceErrorPageKey -> {
                    Timber.d("Pairing # getImageResIdFromKey: Overridden resource type not supported. Expected : OverriddenResource.ResourceId, got $imageResource.")
                    null
                }
            }
        } ?: defaultValue
    }

    /**
     * Get animation resource id from precedence file if it has been set, otherwise return the default animation resource id
     */
    fun getAnimationFromKey(key: String, defaultValue: Int? = null): Int? {
        val animationResource = pairingResourcesInterface.overriddenResources.getOverriddenResources(OverriddenResources.OverriddenResourceType.ANIMATION, key)

        // Same rule as for images: an unsupported type falls back to defaultValue.
        return animationResource?.let {
            when (it) {
                is OverriddenResource.ResourceId -> {
                    it.id
                }
                is OverriddenResource.ResourceImageUrl, is OverriddenResource.ResourceErrorPageKey -> {
                    Timber.d("Pairing # getAnimationFromKey: Overridden resource type not supported. Expected : OverriddenResource.ResourceId, got $animationResource.")
                    null
                }
            }
        } ?: defaultValue
    }

    /**
     * Get [ErrorPageKeys] from precedence file if it has been set, otherwise return default value
     */
    fun getErrorPageKeyFromKey(key: String, defaultValue: ErrorPageKeys? = null): ErrorPageKeys? {
        val errorPageKeysResource = pairingResourcesInterface.overriddenResources.getOverriddenResources(OverriddenResources.OverriddenResourceType.ERROR_PAGE, key)

        // Only ResourceErrorPageKey is accepted; any other type falls back to defaultValue.
        return errorPageKeysResource?.let {
            when (it) {
                is OverriddenResource.ResourceErrorPageKey -> {
                    it.errorPageKey
                }
                is OverriddenResource.ResourceImageUrl, is OverriddenResource.ResourceId-> {
                    Timber.d("Pairing # getErrorPageKeyFromKey: Overridden resource type not supported. Expected : OverriddenResource.ResourceErrorPageKey, got $errorPageKeysResource.")
                    null
                }
            }
        } ?: defaultValue
    }

    /**
     * Check if the instructions has to be overridden or not
     * @return True if the instructions is overridden, False otherwise
     */
    fun areInstructionsOverridden(instructionsView: TextView): Boolean {
        val overriddenInstructions = getStringInstructionsFromKey(getPageKey())
        // The view is only changed when an override exists. With no override it is left untouched
        // and false is returned.
        overriddenInstructions?.let { instructionResId ->
            instructionsView.text = HtmlCompat.fromHtml(getString(instructionsView.context, instructionResId), HtmlCompat.FROM_HTML_MODE_COMPACT)
            instructionsView.visibility = View.VISIBLE
            return true
        }
        return false
    }

    /**
     * Getter on the Page key, use to ask the correct resource file
     */
    abstract fun getPageKey(): String

    /**
     * Clear Disposable to avoid memory leak
     */
    fun clearDisposable() {
        // clear() disposes the current subscriptions but keeps the composite usable. Only clear is
        // called here, so later addToDisposables calls still register.
        compositeDisposable.clear()
    }

    /**
     * addToDisposables is used to wrap a Disposable and add it to the viewModel.
     * It helps to do the [compositeDisposable].add(disposable) automatically.
     */
    fun addToDisposables(disposable: Disposable): Boolean {
        // Returns the result of CompositeDisposable.add, which is true while the composite has not
        // been disposed.
        return compositeDisposable.add(disposable)
    }

    /**
     * Apply all the substitutions on the given string
     */
    private fun applySubstitutions(string: String): String {
        var result = string

        // The pattern matches a brace-wrapped word such as {brand}; matcher.group() includes the
        // braces, which is why the substitution keys keep them.
        val pattern = Pattern.compile("\\{\\w+\\}")

        // The matcher scans the original string, not result, so text inserted by one substitution
        // is never matched as a new key. A later replace can still hit a placeholder that an
        // earlier value inserted into result.
        val matcher = pattern.matcher(string)
        while (matcher.find()) {
            val substitutionKey = matcher.group()
            val substitution = getSubstitutionForKey(substitutionKey)
            substitution?.let {
                // replace swaps every occurrence at once. When a key appears twice, the second
                // find replaces nothing more. Example: "Pair {appliance_name} with
                // {application_name}" gets both values, and unknown keys such as {foo} stay as
                // they are.
                result = result.replace(substitutionKey,it.toHtmlFormat())
            }
        }
        return result
    }

    /**
     * Ask precedence for overridden instructions
     */
    private fun getStringInstructionsFromKey(key: String): Int? {
        val instructionsResource = pairingResourcesInterface.overriddenResources.getOverriddenResources(OverriddenResources.OverriddenResourceType.INSTRUCTIONS, key)
        return when (instructionsResource) {
            is OverriddenResource.ResourceId -> {
                instructionsResource.id
            }
            is OverriddenResource.ResourceImageUrl, is OverriddenResource.ResourceErrorPageKey, null -> {
                Timber.d("Pairing # getStringInstructionsFromKey: Overridden resource type not supported. Expected : OverriddenResource.ResourceId, got $instructionsResource.")
                null
            }
        }
    }

    /**
     * Event collector delegate
     */
    override var eventCollector: GSEventCollector
        get() = eventCollectorInterface.eventCollector
        set(value) {
            // The collector lives in the delegate, so setting it here changes it for every user of
            // that delegate.
            eventCollectorInterface.eventCollector = value
        }

    /**
     * Collect customEvent with delegate
     */
    override fun collectEvent(event: PairingIotCustomEvent) {
        eventCollectorInterface.collectEvent(event)
    }

    /**
     * Collect pageLoad with delegate
     */
    override fun collectPageLoad(event: PairingIotPageLoad) {
        eventCollectorInterface.collectPageLoad(event)
    }
}
