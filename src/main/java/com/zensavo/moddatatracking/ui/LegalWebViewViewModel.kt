/*
 * Runs a web view that shows the legal consent page and reacts to its pages. The page URL comes
 * from the repository with the selection_done callback and gains an SSID query parameter. Each
 * page the web view would load is checked. A callback URL has its tracker selection decoded and
 * saved through the repository. Each outcome is posted to currentUrlParsingState for the screen to
 * observe.
 */
package com.zensavo.moddatatracking.ui

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moddatatracking.api.legal.LegalRepository
import com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite
import com.zensavo.moddatatracking.api.usecase.GetUriWithSSIDAsQueryParamUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.nio.charset.StandardCharsets

class LegalWebViewViewModel constructor(
    private val legalRepository: LegalRepository,
    private val getUriWithSSIDAsQueryParam: GetUriWithSSIDAsQueryParamUseCase
) : ViewModel() {

    private var legalWebViewUrl : String = ""

    fun getWebViewUrl(): Single<String> {
        return legalRepository.getWebViewUrl(
            "gsmodtracking://selection_done"
        ).map { getUriWithSSIDAsQueryParam(Uri.parse(it)).toString() }
            .doOnSuccess { legalWebViewUrl = "${Uri.parse(it).host}" }
    }

    /**
     * The public property below reads this straight away, so it is created once the view model is
     * built.
     */
    private val _currentUrlParsingState: MutableLiveData<ResultUrlParsing> by lazy {
        MutableLiveData<ResultUrlParsing>()
    }
    val currentUrlParsingState: LiveData<ResultUrlParsing> = _currentUrlParsingState

    fun handleWebViewError() {
        // postValue hands the value to the main thread, so the caller does not need to be on it.
        _currentUrlParsingState.postValue(ResultUrlParsing.Error)
    }

    // The legal page redirects to the selection_done URL once the user has made a choice
    fun shouldOverrideUrlLoading(requestUrl: Uri): Boolean {
        // Returning true consumes any callback URL, so the web view does not load the custom
        // scheme. Every other URL returns false and posts DoNothing.
        return if (requestUrl.toString().startsWith("gsmodtracking://selection_done")) {
            // The error marker is matched anywhere and ignoring case. It wins over any selection
            // the URL also carries.
            if (doesUrlContainError(requestUrl)) {
                _currentUrlParsingState.postValue(ResultUrlParsing.Error)
            } else {
                // Success is posted only after the repository save completes, and a failed save
                // posts Error. A missing or unreadable selection posts GoBackOrQuit.
                getUserChoices(requestUrl)?.let {
                    storeUserTrackers(it)
                        .subscribeBy(
                            onError = {
                                Timber.e(it)
                                _currentUrlParsingState.postValue(ResultUrlParsing.Error)
                            },
                            onComplete = {
                                _currentUrlParsingState.postValue(ResultUrlParsing.Success)
                            }
                        ).ignoreDisposable()
                } ?: run {
                    _currentUrlParsingState.postValue(ResultUrlParsing.GoBackOrQuit)
                }
            }
            true
        } else {
            _currentUrlParsingState.postValue(ResultUrlParsing.DoNothing)
            false
        }
    }

    private fun doesUrlContainError(requestUrl: Uri): Boolean =
        requestUrl
            .toString()
            .contains("cookie_error", true)

    // The selection is passed as Base64-encoded JSON in the query string
    private fun getUserChoices(requestUrl: Uri): TrackerSelectionLite? {
        // Returns null when the parameter is absent, or when Base64 decoding or JSON parsing
        // throws.
        return try {
            requestUrl.getQueryParameter("trackerSelectionLite")?.let {
                val jsonString = String(
                    Base64.decode(
                        it,
                        Base64.DEFAULT
                    ), StandardCharsets.UTF_8
                )
                Gson().fromJson(jsonString, TrackerSelectionLite::class.java)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun storeUserTrackers(trackerSelectionLite: TrackerSelectionLite): Completable =
        legalRepository.updateTrackerSelectionLite(trackerSelectionLite)
}
