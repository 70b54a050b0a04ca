/*
 * Bridges an event bus and the user module: configuration packets from the bus are copied into
 * BehaviorSubjects, and token updates are sent back as AuthPackets. Construction registers the
 * instance on the bus through hopInTheBus, which attaches one listener per packet type and returns
 * the identity announced on the bus. Because the subjects are BehaviorSubjects, late subscribers
 * still get the latest value of each setting. updateTokens stores the supplied tokens, derives the
 * rcu client id from the OpenID token and then publishes all three tokens together.
 */
package com.zensavo.moduser.integration

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.AppInfoPacket
import com.zensavo.autobus.packet.AuthPacket
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.IotEnvPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.MonetizationPacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.ProfilePacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.jwt.JwtTokenValidator
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * Defines dependencies needed by the SDK for reaching out to SEB services.
 */
internal class UserGatewayMutableImpl constructor(
        /**
         * Inject an AutoBus.
         */
        private val autoBus: IAutoBus<BusPacket>
) : UserMutableGateway, BusPassenger<BusPacket> {
    override var eventCollector: GSEventCollector? = null
    override val rcuBaseUrl = BehaviorSubject.create<String>()
    override val rcuBrandBaseUrl: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")
    override val rcuLang = BehaviorSubject.create<String>()
    override val rcuMarket = BehaviorSubject.create<String>()
    override val rcuBrand = BehaviorSubject.create<String>()
    override val rcuClientId = BehaviorSubject.create<String>()
    /**
     * Holds the client id that came with the ProfilePacket; publishRcuClientId uses it only when
     * the OpenID token has no usable audience.
     */
    override val rcuClientIdFromClient = BehaviorSubject.create<String>()
    override val salesForceApiVersion = BehaviorSubject.create<String>()
    override val dcpApiKey = BehaviorSubject.create<String>()
    override val dcpApimKey = BehaviorSubject.create<String>()
    override val dcpMarket = BehaviorSubject.create<String>()
    override val dcpLang = BehaviorSubject.create<String>()
    override val dcpBaseUrl = BehaviorSubject.create<String>()
    override val dcpApimBaseUrl = BehaviorSubject.create<String>()
    override val dcpProfilePerimeter : BehaviorSubject<String> = BehaviorSubject.create<String>()
    override val dcpSourceSystem : BehaviorSubject<String> = BehaviorSubject.create<String>()

    override val iotBaseUrl = BehaviorSubject.create<String>()
    override val userHttpClient: BehaviorSubject<OkHttpClient?> = BehaviorSubject.create<OkHttpClient?>()
    override val appVersion = BehaviorSubject.create<String>()
    /**
     * The token subjects start with a default value, so their value is non-null even before the
     * first updateTokens call; the !! reads in updateTokens depend on this.
     */
    override val accessToken: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")
    override val refreshToken: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")
    override val openIdToken: BehaviorSubject<String> = BehaviorSubject.createDefault<String>("")
    /**
     * A PublishRelay replays nothing, so a subscriber only sees configuration changes that happen
     * after it subscribes.
     */
    override val configurationChange: Relay<Unit?> = PublishRelay.create<Unit?>()
    override val anonymousUserId = BehaviorSubject.create<String>()

    /**
     * Tags both the identity packet and every AuthPacket sent by this class.
     */
    private val packetSource = "MOD-User"

    /**
     * Runs after the property initializers above, so every subject exists before any bus listener
     * can write to it.
     */
    init {
        // Register on the bus and announce this passenger's identity.
        autoBus.publish(hopInTheBus(autoBus))
    }

    /**
     * combineLatest stays silent until all eleven streams have emitted at least once. skip(1) then
     * drops that first complete set, so configurationChange fires only on later changes.
     * distinctUntilChanged stops a resent, unchanged value from firing. A single packet that
     * changes three listed fields can fire up to three events, one per onNext.
     */
    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // merge all values for configurationChange event
        Observable.combineLatest(listOf(
                dcpMarket.distinctUntilChanged(),
                dcpBaseUrl.distinctUntilChanged(),
                dcpApimBaseUrl.distinctUntilChanged(),
                rcuBaseUrl.distinctUntilChanged(),
                iotBaseUrl.distinctUntilChanged(),
                dcpSourceSystem.distinctUntilChanged(),
                dcpApiKey.distinctUntilChanged(),
                dcpProfilePerimeter.distinctUntilChanged(),
                rcuClientId.distinctUntilChanged(),
                appVersion.distinctUntilChanged(),
                salesForceApiVersion.distinctUntilChanged())
        ) { }
                .skip(1)
                .subscribe(configurationChange)
        //Listen For subscriptions
        autoBus.listen(LocalePacket::class.java).subscribe { localePacket: LocalePacket ->
            dcpLang.onNext(localePacket.lang)
            // dcpMarket feeds configurationChange but dcpLang does not, so a change of language
            // alone fires no event.
            dcpMarket.onNext(localePacket.market)
        }

        autoBus.listen(NetworkPacket::class.java).subscribe { networkPacket: NetworkPacket ->
            userHttpClient.onNext(networkPacket.httpClient)
        }

        autoBus.listen(SebEnvPacket::class.java).subscribe { sebEnvPacket: SebEnvPacket ->
            dcpBaseUrl.onNext(sebEnvPacket.envUrl)
            dcpApiKey.onNext(sebEnvPacket.apiKey)
            dcpSourceSystem.onNext(sebEnvPacket.sourceSystem)
        }

        autoBus.listen(IotEnvPacket::class.java).subscribe { iotEnvPacket: IotEnvPacket ->
            iotBaseUrl.onNext(iotEnvPacket.envUrl)
        }

        // This one packet fills nine subjects. Only rcuBaseUrl, dcpProfilePerimeter,
        // salesForceApiVersion and dcpApimBaseUrl take part in the configurationChange
        // combination.
        autoBus.listen(ProfilePacket::class.java).subscribe { profilePacket: ProfilePacket ->
            rcuBaseUrl.onNext(profilePacket.rcuBaseUrl)
            rcuBrand.onNext(profilePacket.rcuBrand)
            rcuLang.onNext(profilePacket.rcuLanguage)
            rcuMarket.onNext(profilePacket.rcuMarket)
            rcuClientIdFromClient.onNext(profilePacket.rcuClientId)
            dcpProfilePerimeter.onNext(profilePacket.dcpProfilePerimeter)
            salesForceApiVersion.onNext(profilePacket.salesForceApiVersion)
            dcpApimBaseUrl.onNext(profilePacket.apimBaseUrl)
            dcpApimKey.onNext(profilePacket.apimKey)
        }

        autoBus.listen(AppInfoPacket::class.java).subscribe { appInfoPacket: AppInfoPacket ->
            appVersion.onNext(appInfoPacket.appVersion)
        }

        autoBus.listen(MonetizationPacket::class.java).subscribe { monetizationPacket: MonetizationPacket ->
            anonymousUserId.onNext(monetizationPacket.anonymousUserId)
        }

        return getIdentityPacket()
    }

    private fun getIdentityPacket(): IdentityPacket {
        // Builds the packet classes this instance declares on the bus: six that it subscribes to,
        // and AuthPacket as the only one it publishes.
        val subscribed: MutableList<Class<out BusPacket>> = ArrayList<Class<out BusPacket>>()
        subscribed.add(LocalePacket::class.java)
        subscribed.add(NetworkPacket::class.java)
        subscribed.add(SebEnvPacket::class.java)
        subscribed.add(IotEnvPacket::class.java)
        subscribed.add(ProfilePacket::class.java)
        subscribed.add(AppInfoPacket::class.java)

        val published: MutableList<Class<out BusPacket>> = ArrayList<Class<out BusPacket>>()
        published.add(AuthPacket::class.java)

        return IdentityPacket(subscribed, published, packetSource)
    }

    override fun updateTokens(
            openIdToken: String?,
            accessToken: String?,
            refreshToken: String?
    ) {
        // A null argument leaves that token's stored value unchanged. The OpenID token is stored
        // first, and the client id is derived from it before the AuthPacket is built.
        openIdToken?.also { openId ->
            this.openIdToken.onNext(openId)
            publishRcuClientId(openId)
        }
        accessToken?.also { access ->
            this.accessToken.onNext(access)
        }
        refreshToken?.also { refresh ->
            this.refreshToken.onNext(refresh)
        }
        // The AuthPacket always carries all three current token values, including any that this
        // call did not change.
        autoBus.publish(AuthPacket(this.accessToken.value!!, this.refreshToken.value!!, this.openIdToken.value!!, packetSource))
    }

    override fun updateRcuBrandBaseUrl(rcuBrandBaseUrl: String) {
        this.rcuBrandBaseUrl.onNext(rcuBrandBaseUrl)
    }

    private fun publishRcuClientId(openIdToken: String) {
        // A blank token returns early and leaves the current rcuClientId untouched.
        if (openIdToken.isBlank()) return
        val audience: String? = JwtTokenValidator().decodePayload(openIdToken).audience
        // The token's audience takes precedence over the profile value. For example, an audience
        // of "abc" gives an rcuClientId of "abc" whatever the ProfilePacket supplied. A null or
        // blank audience falls back to rcuClientIdFromClient.
        val rcuClientId: String? = if (audience.isNullOrBlank()) {
            this.rcuClientIdFromClient.value
        } else {
            audience
        }
        // When neither source has a value, the error is only logged and nothing is emitted, so
        // subscribers keep the previous client id.
        if (rcuClientId == null) Timber.e(IllegalStateException("We can't process the rcu client id"))
        else this.rcuClientId.onNext(rcuClientId)
    }
}
