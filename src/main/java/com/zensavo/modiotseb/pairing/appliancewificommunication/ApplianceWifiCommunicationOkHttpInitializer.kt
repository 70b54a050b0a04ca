/*
 * Builds an OkHttpClient for TLS calls to the appliance hotspot. getSSL loads one X.509
 * certificate from a bundled raw resource into a new in-memory KeyStore. getOkHttpClient turns
 * that store into a single X509TrustManager and a TLS SSLContext, then installs them on the
 * caller's builder with a hostname verifier that only accepts the hotspot address from string
 * resources. If algorithm lookup or key management setup fails, the error is logged and the
 * builder is built without these settings.
 */
package com.zensavo.modiotseb.pairing.appliancewificommunication

import android.content.Context
import com.zensavo.modiotseb.R
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import timber.log.Timber

internal object ApplianceWifiCommunicationOkHttpInitializer {
    fun getOkHttpClient(context: Context, okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient {

        try {
            // Trust the bundled certificate and only accept the appliance hotspot host
            val keyStore = getSSL(context)

            // If getSSL returned null, initializing the factory with a null store makes it fall
            // back to the platform's default trust store instead of the bundled certificate.
            val algorithm = TrustManagerFactory.getDefaultAlgorithm()
            val trustManagerFactory = TrustManagerFactory.getInstance(algorithm)
            trustManagerFactory.init(keyStore)
            val trustManagers = trustManagerFactory.trustManagers
            // sslSocketFactory(factory, trustManager) needs exactly one X509TrustManager. A failed
            // check throws IllegalStateException, which neither catch block handles, so it reaches
            // the caller.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + trustManagers.contentToString()
            }

            val trustManager = trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is presented, and a null SecureRandom
            // lets the platform pick its own source.
            sslContext.init(null, trustManagerFactory.trustManagers, null)
            val sslSocketFactory = sslContext.socketFactory

            // The builder's methods change the caller's builder in place, so the socket factory
            // and verifier also apply to any later client built from it.
            okHttpClientBuilder
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .hostnameVerifier { host, _ ->
                        host == context.getString(R.string.appliance_hotspot_ip_address)
                    }
        } catch (e: NoSuchAlgorithmException) {
            // After a failure the builder keeps whatever socket factory and verifier it already
            // had, and a client is still returned below.
            Timber.e(e)
        } catch (e: KeyManagementException) {
            Timber.e(e)
        }

        return okHttpClientBuilder.build()
    }

    /**
     * Returns null on any exception, which the caller passes straight to the trust manager
     * factory.
     */
    private fun getSSL(context: Context): KeyStore? {
        var keyStore: KeyStore? = null
        try {
            val cf = CertificateFactory.getInstance("X.509")

            val ca: Certificate

            val cert = context.resources.openRawResource(R.raw.amazon)
            ca = cf.generateCertificate(cert)
            cert.close()

            // Create a KeyStore containing our trusted CAs
            val keyStoreType = KeyStore.getDefaultType()
            keyStore = KeyStore.getInstance(keyStoreType)
            // Loading with a null stream and null password creates an empty store; this must
            // happen before any entry can be set.
            keyStore.load(null, null)
            // The alias "ca" holds the only trusted certificate in the store.
            keyStore.setCertificateEntry("ca", ca)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }

        return keyStore
    }
}
