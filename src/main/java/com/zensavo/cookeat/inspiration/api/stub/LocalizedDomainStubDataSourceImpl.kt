/*
 * Implements LocalizedDomainRemoteDataSource with a fixed in-memory list instead of a network
 * call, so code that reads this source can run without a server. Its one method builds four
 * RemoteLocalizedDomain records and wraps them in a Single. Subscribers get the list at once, and
 * the Single succeeds without any I/O or scheduler.
 */
package com.zensavo.cookeat.inspiration.api.stub

import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSource
import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomain
import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomainMedia
import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomainResourceMedia
import io.reactivex.Single

/**
 * Takes no constructor arguments and holds no state, because every value it returns is built
 * inside getLocalizedDomains.
 */
class LocalizedDomainStubDataSourceImpl : LocalizedDomainRemoteDataSource {

    /**
     * Single.just evaluates its argument when this method is called, not on subscribe. So each
     * call allocates a fresh list, while every subscriber to one returned Single receives the same
     * list instance, emitted on the subscribing thread. The four records differ only in their
     * first argument, KEY1 to KEY4. The second argument, the nested
     * RemoteLocalizedDomainResourceMedia with its RemoteLocalizedDomainMedia, and the two trailing
     * strings are identical in all of them. Grouping by anything but the first argument therefore
     * collapses them into one entry, and changing a shared value means editing all four copies.
     */
    override fun getLocalizedDomains(): Single<List<RemoteLocalizedDomain>> =
        Single.just(
            listOf(
                RemoteLocalizedDomain(
                    "KEY1",
                    "Cookeo",
                    RemoteLocalizedDomainResourceMedia(
                        "IDENTIFIER",
                        false,
                        RemoteLocalizedDomainMedia(
                            "MediaKey1",
                            "PHOTO",
                            "https://media.example/statics/1024/APPLIANCE_1090-GS_ES-11",
                            "https://media.example/statics/thumbs/APPLIANCE_1090-GS_ES-11",
                            "2023-11-20T14:47:02.211+01:00",
                            false
                        )
                    ),
                    "https://shop.example/boutique-accessoires/filtre-allergy-filtre-mousse-et-brossettes-zr720002/a/2211400757",
                    "Multi-Cuiseur"
                ),
                RemoteLocalizedDomain(
                    "KEY2",
                    "Cookeo",
                    RemoteLocalizedDomainResourceMedia(
                        "IDENTIFIER",
                        false,
                        RemoteLocalizedDomainMedia(
                            "MediaKey1",
                            "PHOTO",
                            "https://media.example/statics/1024/APPLIANCE_1090-GS_ES-11",
                            "https://media.example/statics/thumbs/APPLIANCE_1090-GS_ES-11",
                            "2023-11-20T14:47:02.211+01:00",
                            false
                        )
                    ),
                    "https://shop.example/boutique-accessoires/filtre-allergy-filtre-mousse-et-brossettes-zr720002/a/2211400757",
                    "Multi-Cuiseur"
                ),
                RemoteLocalizedDomain(
                    "KEY3",
                    "Cookeo",
                    RemoteLocalizedDomainResourceMedia(
                        "IDENTIFIER",
                        false,
                        RemoteLocalizedDomainMedia(
                            "MediaKey1",
                            "PHOTO",
                            "https://media.example/statics/1024/APPLIANCE_1090-GS_ES-11",
                            "https://media.example/statics/thumbs/APPLIANCE_1090-GS_ES-11",
                            "2023-11-20T14:47:02.211+01:00",
                            false
                        )
                    ),
                    "https://shop.example/boutique-accessoires/filtre-allergy-filtre-mousse-et-brossettes-zr720002/a/2211400757",
                    "Multi-Cuiseur"
                ),
                RemoteLocalizedDomain(
                    "KEY4",
                    "Cookeo",
                    RemoteLocalizedDomainResourceMedia(
                        "IDENTIFIER",
                        false,
                        RemoteLocalizedDomainMedia(
                            "MediaKey1",
                            "PHOTO",
                            "https://media.example/statics/1024/APPLIANCE_1090-GS_ES-11",
                            "https://media.example/statics/thumbs/APPLIANCE_1090-GS_ES-11",
                            "2023-11-20T14:47:02.211+01:00",
                            false
                        )
                    ),
                    "https://shop.example/boutique-accessoires/filtre-allergy-filtre-mousse-et-brossettes-zr720002/a/2211400757",
                    "Multi-Cuiseur"
                )
            )
        )
}
