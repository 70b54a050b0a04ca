/*
 * Decides whether stored tracking consent still holds by combining two checks against the legal
 * repository: whether the last seen legal web view version differs from the current one, and
 * whether the stored agreement expiration is already in the past. Each check is a single-value
 * stream, and the two are merged with combineLatest, so a result needs one value from each. When
 * either check fails, the repository's lite tracker selection is deleted and INVALID is emitted.
 */
package com.zensavo.moddatatracking.api.legal.usecase

import com.zensavo.moddatatracking.api.legal.LegalRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Calendar

internal class CheckCookiesValidityUseCaseImpl(
    private val legalRepository: LegalRepository
) : CheckCookiesValidityUseCase {

    /**
     * Cookies are valid only when the version is unchanged and the agreement has not expired; for
     * example, (changed = false, expired = true) gives INVALID.
     */
    override fun invoke(): Single<CheckCookiesValidityUseCase.CookiesValidity> {
        // If either check completes without a value, first(false) emits false, so missing data is
        // treated as invalid and triggers the deletion.
        return Observable.combineLatest(
                checkDidLegalWebViewVersionChange().toObservable(),
                checkIsLegalAgreementExpired().toObservable(),
                BiFunction<Boolean, Boolean, Boolean> { didLegalWebViewVersionChange, isLegalAgreementExpired ->
                    !didLegalWebViewVersionChange && !isLegalAgreementExpired
                })
            .first(false)
            .flatMap { areCookiesValid ->
                if (areCookiesValid) {
                    Single.just(CheckCookiesValidityUseCase.CookiesValidity.VALID)
                } else {
                    // A failed deletion is turned into INVALID, so this branch never emits an
                    // error; the caller learns nothing about the failure.
                    legalRepository.deleteTrackerSelectionLite()
                            .toSingleDefault(CheckCookiesValidityUseCase.CookiesValidity.INVALID)
                            .onErrorReturnItem(CheckCookiesValidityUseCase.CookiesValidity.INVALID)
                }
            }
    }

    /**
     * This method check if the legal web view version has changed.
     *
     * If last version seen is != than the current version.
     */
    private fun checkDidLegalWebViewVersionChange(): Single<Boolean> {
        // If either version stream is empty, first(true) reports a change. Kotlin's != compares
        // the strings by content, so any textual difference counts.
        return Observable.combineLatest(
                legalRepository.getLastSeenLegalWebViewVersion().toObservable(),
                legalRepository.getCurrentLegalWebViewVersion().toObservable(),
                BiFunction<String, String, Boolean> { lastSeenVersion, currentVersion -> lastSeenVersion != currentVersion })
            .first(true)
    }

    /**
     * This method checks if the user agreement has expired.
     */
    private fun checkIsLegalAgreementExpired(): Single<Boolean> {
        // The expiration is read as epoch milliseconds. An instant exactly equal to now is not
        // before it, so it counts as not expired.
        return legalRepository.getExpiration()
            .map { expirationDateInMillis ->
                val now = Calendar.getInstance()
                val expirationCalendar = Calendar.getInstance()
                expirationCalendar.setTimeInMillis(expirationDateInMillis)
                expirationCalendar.before(now)
            }
    }
}
