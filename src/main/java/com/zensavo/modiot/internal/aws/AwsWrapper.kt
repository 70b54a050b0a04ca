package com.zensavo.modiot.internal.aws

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.zensavo.modiot.api.config.IotPlatformConfig
import com.zensavo.modiot.api.config.IotSalesForceConfig
import com.zensavo.modiot.api.debug.Debugger
import com.zensavo.modiot.internal.di.IotSdkScope
import com.zensavo.modiot.internal.services.AuthenticationStore
import java.util.concurrent.Semaphore
import javax.inject.Inject
import timber.log.Timber

/**
 * This pojo class wraps all useful AWS life-cycle.
 * It provides objects and methods to manage connection.
 */
@IotSdkScope
class AwsWrapper @Inject constructor(
    private val context: Context,
    private val iotPlatform: IotPlatformConfig,
    private val iotSalesForce: IotSalesForceConfig,
    private val authenticationStore: AuthenticationStore,
    private val debugger: Debugger) {
    @Volatile
    var isLoggedIn: Boolean = false
        private set

    /**
     * Built once, on first access. The Cognito client is signed with anonymous credentials, and
     * its endpoint comes from the platform config.
     */
    val cognitoCredentialProvider: CognitoCredentialsProvider by lazy {
        val cognitoClient = AmazonCognitoIdentityClient(StaticCredentialsProvider(AnonymousAWSCredentials()))
        cognitoClient.setEndpoint(iotPlatform.cognitoEndpoint)

        val cognitoIdentityProvider = AwsCognitoIdentityProvider(cognitoClient, iotPlatform.cognitoPoolId)
        CognitoCredentialsProvider(cognitoIdentityProvider, cognitoClient)
    }

    /**
     * A single permit means at most one thread runs the login sequence at a time.
     */
    private val connectionLock = Semaphore(1)

    /**
     * Initialize connection
     */
    fun login() {
        if (isLoggedIn) {
            // The synchronize method is potentially expensive, and when we are logged-in we can safely avoid it
            return
        }

        try {
            connectionLock.acquire()
        } catch (e: InterruptedException) {
            Timber.e(e)
            return
        }
        try {
            if (!isLoggedIn) {
                // This check ensures there is no threading issue with lock acquiring
                Timber.d("Connecting to AWS")
                debugger.onLogin()

                refreshCredentials()
                // Set only after refreshCredentials returns. If it throws, the flag stays false
                // and the next login retries.
                isLoggedIn = true
            }
        } catch (e: InterruptedException) {
            Timber.e(e)
        } finally {
            connectionLock.release()
        }
    }

    /**
     * Renew credential with new id_token
     */
    fun refreshCredentials() {
        // Clear first, so credentials cached for the previous token are dropped before the new
        // login is set.
        cognitoCredentialProvider.clear()
        // The id token is keyed by the SalesForce base URL, used as the identity provider name.
        cognitoCredentialProvider.setLogins(mutableMapOf(iotSalesForce.baseUrl to authenticationStore.idToken))
        cognitoCredentialProvider.refresh()
        // The result is not needed, the credentials are only fetched so that they get cached
        cognitoCredentialProvider.credentials
    }

    /**
     * Clear cached credentials and mark the wrapper as logged out
     */
    fun clear() {
        connectionLock.acquireUninterruptibly()
        try {
            cognitoCredentialProvider.clear()
            // Resetting the flag makes the next login() refresh credentials again.
            isLoggedIn = false
        } finally {
            connectionLock.release()
        }
    }
}
