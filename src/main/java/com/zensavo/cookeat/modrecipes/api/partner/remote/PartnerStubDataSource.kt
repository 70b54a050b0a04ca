/*
 * Serves one fixed partner record from an embedded JSON literal instead of calling the network,
 * under the same PartnerRemoteDataSource contract as the Retrofit-backed source. Each subscription
 * to the returned Single parses the literal with Gson into a DcpPartner, so callers get the same
 * Single-based result as a remote fetch. No state is kept between calls, and nothing has to be
 * configured or called first.
 */
package com.zensavo.cookeat.modrecipes.api.partner.remote

import com.google.gson.Gson
import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.reactivex.Single

/**
 * Takes no constructor dependencies, so it can stand wherever a PartnerRemoteDataSource is
 * expected without a gateway, base URL or HTTP client.
 */
class PartnerStubDataSource() : PartnerRemoteDataSource {
    /**
     * partnerId is never read, so every id, including an empty or unknown one, yields the same
     * partner. No scheduler is applied, so parsing runs on whichever thread subscribes.
     */
    override fun getPartner(partnerId: String): Single<DcpPartner> {
        // fromCallable defers the parse until subscription and repeats it for every subscriber. An
        // exception thrown while parsing reaches the subscriber through onError instead of
        // escaping getPartner.
        return Single.fromCallable {
            // The raw string keeps its line breaks and indentation, which the JSON parser treats
            // as ignorable whitespace. For a value to be filled in, its key must match a
            // serialized field name of DcpPartner. Gson skips keys that have no matching field and
            // leaves unmatched fields unset.
            val partner = """
{
    "key": "PARTNER_500001",
    "name": "Chef Lumo",
    "description": "Chef Lumo est originaire du Danemark, issue d'une lignée Vikingo nordique, il apprécie la belotte et n'est pas très à l'aise avec les outils numériques.",
    "websiteUrl": "https://profile.example/chef-lumo",
    "mainMedia": {
        "identifier": "530371",
        "isCover": true,
        "media": {
            "key": "0c105387-5abf-4b70-8823-1cb1ff46f674.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/0c105387-5abf-4b70-8823-1cb1ff46f674.PNG",
            "thumbnail": "https://media.example/statics/thumb/0c105387-5abf-4b70-8823-1cb1ff46f674.PNG",
            "originalFilename": "Lumo portrait.PNG",
            "creationDate": "2021-04-15T10:06:31",
            "releaseDate": "2021-04-15T10:06:31",
            "isDisabled": false,
            "metadata": {
                "width": 371,
                "height": 326,
                "size": 65131,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "backgroundMedia": {
        "identifier": "530368",
        "isCover": true,
        "media": {
            "key": "5048e5f3-6c0a-4f46-8a10-7b6ee9a8c3c9.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/5048e5f3-6c0a-4f46-8a10-7b6ee9a8c3c9.PNG",
            "thumbnail": "https://media.example/statics/thumb/5048e5f3-6c0a-4f46-8a10-7b6ee9a8c3c9.PNG",
            "originalFilename": "backgroung Lumo.PNG",
            "creationDate": "2021-04-15T10:06:53",
            "releaseDate": "2021-04-15T10:06:53",
            "isDisabled": false,
            "metadata": {
                "width": 272,
                "height": 305,
                "size": 165339,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "signatureMedia": {
        "identifier": "530369",
        "isCover": false,
        "media": {
            "key": "99ab36f8-7ee0-48e0-82b0-9a1e463bb704.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/99ab36f8-7ee0-48e0-82b0-9a1e463bb704.PNG",
            "thumbnail": "https://media.example/statics/thumb/99ab36f8-7ee0-48e0-82b0-9a1e463bb704.PNG",
            "originalFilename": "Lumo signature.PNG",
            "creationDate": "2021-04-15T10:10:43",
            "releaseDate": "2021-04-15T10:10:43",
            "isDisabled": false,
            "metadata": {
                "width": 236,
                "height": 296,
                "size": 31061,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "crossSellingMedia": {
        "identifier": "530370",
        "isCover": true,
        "media": {
            "key": "b77e5d31-c8ca-4af1-95c6-de88b81e2777.PNG",
            "type": "PHOTO",
            "original": "https://media.example/statics/original/b77e5d31-c8ca-4af1-95c6-de88b81e2777.PNG",
            "thumbnail": "https://media.example/statics/thumb/b77e5d31-c8ca-4af1-95c6-de88b81e2777.PNG",
            "originalFilename": "Cross selling Lumo.PNG",
            "creationDate": "2021-04-15T10:10:32",
            "releaseDate": "2021-04-15T10:10:32",
            "isDisabled": false,
            "metadata": {
                "width": 220,
                "height": 253,
                "size": 46126,
                "length": 0,
                "mimeType": "image/png"
            }
        }
    },
    "crossSellingDescription": "Retrouver plus d'information à mon sujet.",
    "crossSellingTitle": "Toujours plus avec LUMO",
    "callToActionLabel": "Découvrir",
    "callToActionUrl": "https://profile.example/chef-lumo",
    "isECommerce": true
}
"""
            // A new Gson instance is created on every call. Malformed JSON makes fromJson throw,
            // and that exception becomes the Single's error. Otherwise the parsed DcpPartner
            // becomes the Single's success value.
            Gson().fromJson(partner, DcpPartner::class.java)
        }
    }
}
