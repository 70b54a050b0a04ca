/*
 * Implements UserRemoteDataSource by answering every call with fixed data instead of reaching a
 * server. JSON literals kept as private strings are turned into model objects by the injected Gson
 * each time a read method runs, while a few methods build a model directly or simply complete. No
 * method reads its arguments, so a result never depends on what the caller passes in. Nothing is
 * stored or changed between calls, so the methods can be called in any order and any number of
 * times.
 */
package com.zensavo.moduser.api.user.repository.datasource.stub

import com.google.gson.Gson
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcProfile
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcRefreshTokenResponseBody
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * gson is the only dependency, and every method that parses a literal goes through it, so its
 * configuration decides how JSON keys land on model fields.
 */
internal class UserStubDataSource(val gson: Gson) :
  UserRemoteDataSource {

  /**
   * Key set with two RSA signing entries, told apart by kid "220" and "222". It is kept as text
   * and parsed into SfdcPublicKeysResponseBody only inside getPublicKeys.
   */
  private val stubSfdcPublicKeys = """{
   "keys": [
       {
           "kty": "RSA",
           "n": "yb3JETE4C4THs29DLZlysUhv1Ftwqck7-WBEPNqFEy5UmwP26DZ3spSjY0iG7Zp9-gTfMLF1ygLUqT-7FBSjx1nJkx3rda8xJUUsqLmrZok7K623dvd6E8kbAyGnpgRsqTL-KTketHv-aDy8Sg9DvITLrp9_5oYqp4i_7jLQuJyHrFwgP7U7HJzPaNdgu1wQ4UkZobc4qt2aw4ux7F0cLw8gmUBzCLos1xe8_RzxkYYQv3j5Q3aNxlpDGFLZlFGJLSwbV3aNLMacAEDHrZNyyE_DvHj8VingSXLl68C3iRR2vGKIxoyG1MWn7a2E0ruwnr9djMHyFD97l85OHNk_wx_uHBisX44KRnW24qQSptgk4g_5ZEI-Mjwk0_MyAoaEhoFplarhMm87bFZTlEb0UvWr6oQN4ZqYIriRDEQwHFk17P2YzD5OvmihyyfsBHURYKYTEOVgSgQZIhmfmrf8DXbAXuvQz0rSfu2gGq2li4Y0sPUR9pnuRyCeZGJ3N4iYSTiTFhLXvq3Xjv4TUReDICoxpQLRnX2wFBC5erts0bmscMt15w1ZqyRtSN77hkKwRpcCSH_Frd1MP5GduyUyfZGsCp45D-9LEhnLSMSNDtQj0mqx3F7opyphqz6675P99qQALF0tQBN4mUYVapuNWvWgDtrYOHIswx3fPHYmBi8",
           "e": "AQAB",
           "alg": "RS256",
           "use": "sig",
           "kid": "220"
     },
     {
       "kty": "RSA",
       "n": "soTe3iTF_sxw23Mmk6x40QFUaT5eDB2f7HvfTkG3Nw7eHblbUuMKM0DDcGoaOUO2SA5ZfEoTXgT9Cb26uYCaTW5z_tVT-RW2uYhLeERnxzE4uA8K88gKtYVR5DVxQzKRV0wsCladRWFsBg3kQoFjNaDSzBDO7loLoRcPdpkBKlcn-3BFsjZexf46ZwI_0m8VEo1csH2naz5nk76GeIgwfWpGKB3BNX_jxs9KvJ8FtPaHtWJVuc51hAJpBn7Wfg59t-gOZX6y30evhlURJNMr_4XnlCgfTdjep033e-v7cGwqaPt77Q4QY14pDmreb2u4Wu210fhDNBuE5EzpqQhmdybo4VtBZpXbdpI80kZ048XP1ruHFcuftjERDsS9WUovlCB63O5PDI3e8aL4ZtxqK0eajZlWrczGrkKbviBYz0x5ZZ8uDGj_SKZtNGd5jM69a07nKRuCE61vbiD-s4k4OrdNk35xsGy_jSxdOITCk6r2wxHe09Pwb_274_R9UKmjW7pHcg2jBsuiCHVffokqC92WJglDwkbebTR4bzNEtvBUdBfBN6AxSDE96jDsfMvcCe_xVghZzt_jd8jWh_UsJeP9EsHo8DAfHBiQHTLxhPXdeFtfpck8gSF8TJkGFXLGcMv9cbQ3K3JW8Z3eaT0EVt0zreE1IsuM-lUCs80r3E0",
       "e": "AQAB",
       "alg": "RS256",
       "use": "sig",
       "kid": "222"
     }
   ]
}"""

  /**
   * Token response body read only by refreshTokens. Of its fields, only the access token and the
   * id token reach callers; the id token value is passed through as an opaque string.
   */
  private val stubRefreshToken = """{  
    "access_token":"<ACCESS_TOKEN>",
    "sfdc_community_url":"https://community.stub.example/core",
    "sfdc_community_id":"0DB0X000000PBL6WAO",
    "signature":"py+tCaTbmeARlLHmRSyGZAuA/IoA0scaqC6UwwWPspc=",
    "scope":"refresh_token openid full",
    "id_token":"eyJraWQiOiIyMjIiLCJ0eXAiOiJKV1QiLCJhbGciOiJSUzI1NiJ9.eyJhdF9oYXNoIjoiWjZ3UzV4elE0UkxKNVpPeXl0R19LZyIsInN1YiI6Imh0dHBzOi8vdGVzdC5zYWxlc2ZvcmNlLmNvbS9pZC8wMEQxeDAwMDAwMDBkWVRFQVkvMDA1MXgwMDAwMDF4aUJHQUFZIiwiem9uZWluZm8iOiJFdXJvcGUvUGFyaXMiLCJlbWFpbF92ZXJpZmllZCI6ZmFsc2UsImFkZHJlc3MiOnt9LCJwcm9maWxlIjoiaHR0cHM6Ly9ncm91cGUtc2ViLS1VQVQubXkuc2FsZXNmb3JjZS5jb20vMDA1MXgwMDAwMDF4aUJHQUFZIiwiaXNzIjoiaHR0cHM6Ly91YXQtZ3JvdXBlLXNlYi5jczEwMC5mb3JjZS5jb20vY29yZSIsInByZWZlcnJlZF91c2VybmFtZSI6Imthb3NAeW9wbWFpbC5jb20uY29yZSIsImdpdmVuX25hbWUiOiJLYW9zIiwibG9jYWxlIjoiZnJfRlJfRVVSTyIsIm5vbmNlIjoiMTIzIiwicGljdHVyZSI6Imh0dHBzOi8vdWF0LWdyb3VwZS1zZWIuY3MxMDAuZm9yY2UuY29tL2ltZy91c2VycHJvZmlsZS9kZWZhdWx0X3Byb2ZpbGVfMjAwX3YyLnBuZyIsImN1c3RvbV9hdHRyaWJ1dGVzIjp7IkFjY291bnRJZCI6IjAwMTF4MDAwMDBVaEd4bEFBRiJ9LCJhdWQiOiIzTVZHOXVBYzQ1SEJZVXJpTHpnTGFxY3R6Z0hIRWZFVEo3WUFVLlFzb0l4WWtBMDR0bVpyVFQ1Mk1Db24xYncwRG82cHVfUks4N2l3bGh0RzBScHM0IiwidXBkYXRlZF9hdCI6IjIwMTktMTAtMTBUMTI6MTE6MDVaIiwibmlja25hbWUiOiJpbXVuYlRJUnhVZXpKYXQyMTVaTmk5VW1oM3o0dWxBS2pRYWdWNHoxIiwibmFtZSI6Ikthb3MgS2FvcyIsInBob25lX251bWJlciI6bnVsbCwiZXhwIjoxNTcyMjY5MjQ1LCJpYXQiOjE1NzIyNjkxMjUsImZhbWlseV9uYW1lIjoiS2FvcyIsImVtYWlsIjoia2Fvc0B5b3BtYWlsLmNvbSJ9.RSa5HNApnzbEiNgONsyRga37ZkyCNxndp5L2w-O7430yzYFMPrXC2s93NAhKZfKnCU0xPyEzEaoA0Qw20SF3QBwtxQHVAXWCSBj-7JJz3xiOC861dJVZ94pJkhpu64DIcSnRHN2yXHonwfj-NwnLs4Fs5-nOTf9aiIPxv6eyzNlfHvYESCiQoi-HXnL-sX-ybhdzOZz-M2PJ4OiCkufNehMXXDMe0Sr7fzdTnRT8Zve08DJGsTLdiabCSb5KsBMS3ifX442ggw4HT00d2rWvARAuMLCxrv3g5UpLXD-mL8DLBTEw1_KbDkgNxSNGa2OIblgTH10WmQnOPtfEvxPLayglyeCTUem1PYkc7li72mfBWePpzfNY31i2tM5dDiwXmvSXpdHYdZFKTnKHp_3nE7tZzduETPQpyvm46qzfAkkHzxLecDylFFdPhjhxQd6IPWNjZ3HD1A7qq1oGm-2YjEN20HpD0FhPB_kp6pN4HuW7RTscV2VwFW6lD548CeohXSqvLTflglaWGK-7Gn3XRb9kKPbHZMGs7EA13-7wK9keGTEsvHsFU4e-_NxtncriPPDcygJ0kRAtZgZMIcuZ5Z1OdZ0oHeTar8r8QCMXvByDNkXJ4GcgokgsMxTDeYRXcBZvx24z4LmoJH6nZ8v6lwAHeq9HiXut1nBTr2GDBIY",
    "instance_url":"https://instance.stub.example",
    "id":"https://test.salesforce.com/id/00D1x0000000dYTEAY/0051x000001xiBGAAY",
    "token_type":"Bearer",
    "issued_at":"1572269125381"
}"""

  /**
   * Account JSON shared by getSfdcAccount and getSfdcAccountFromOpenIdToken, so both return
   * accounts with the same content. Its Id and User__c values match the rcuAccountId and rcuUserId
   * in stubDcpResponse, which keeps the account and the DCP profile pointing at each other.
   */
  private val stubSfdcResponse = """{  
    "attributes":{  
        "type":"Account",
        "url":"/services/data/v20.0/sobjects/Account/0011x00000UhGxlAAF"
    },
    "Id":"0011x00000UhGxlAAF",
    "IsDeleted":false,
    "MasterRecordId":null,
    "Name":"Stuby Stub",
    "LastName":"Stub",
    "FirstName":"Stuby",
    "Salutation":null,
    "RecordTypeId":"012b00000005P6sAAE",
    "BillingStreet":null,
    "BillingCity":null,
    "BillingState":null,
    "BillingPostalCode":null,
    "BillingCountry":null,
    "ShippingStreet":null,
    "ShippingCity":null,
    "ShippingState":null,
    "ShippingPostalCode":null,
    "ShippingCountry":null,
    "Phone":null,
    "OwnerId":"005b0000000GkcHAAS",
    "CreatedDate":"2019-10-10T12:10:47.000+0000",
    "CreatedById":"0050X000006xeL8QAI",
    "LastModifiedDate":"2019-10-28T09:39:52.000+0000",
    "LastModifiedById":"0051x000001xiBGAAY",
    "SystemModstamp":"2019-10-28T09:39:52.000+0000",
    "LastActivityDate":null,
    "IsCustomerPortal":true,
    "PersonContactId":"0031x00000OPKKsAAP",
    "IsPersonAccount":true,
    "PersonMailingStreet":null,
    "PersonMailingCity":null,
    "PersonMailingState":null,
    "PersonMailingPostalCode":null,
    "PersonMailingCountry":null,
    "PersonOtherStreet":null,
    "PersonOtherCity":null,
    "PersonOtherState":null,
    "PersonOtherPostalCode":null,
    "PersonOtherCountry":null,
    "PersonMobilePhone":null,
    "PersonHomePhone":null,
    "PersonOtherPhone":null,
    "PersonEmail":"stub@yopmail.com",
    "PersonTitle":null,
    "PersonBirthdate":null,
    "PersonLastCURequestDate":null,
    "PersonLastCUUpdateDate":null,
    "PersonEmailBouncedReason":null,
    "PersonEmailBouncedDate":null,
    "Facebook_Id__c":null,
    "Facebook_Pseudo__c":null,
    "Preferred_Language__c":"fr",
    "User__c":"0051x000001xiBGAAY",
    "CommunityNickname__c":"Stuuub",
    "DisplayLastName__c":"Stub",
    "FirstMarket__c":"FR",
    "FirstTouchPointName__c":"APPS",
    "Gender__c":"undefined",
    "HouseholdMembers__c":0.0,
    "MaritalStatus__c":null,
    "NPAIDateTime__c":null,
    "NPAI__c":false,
    "UniqueCustomerKey__c":"stub@yopmail.com.core",
    "isHiddenBrandHeader__c":false,
    "LastInteractionConsumerSEB_Date__c":"2019-10-28T09:39:52.000+0000",
    "LastInteractionConsumerSEB_Touchpoint__c":"APPS",
    "X_GSEB_Recipients__c":"DCP;Datalake;Hybris;CRM",
    "X_GSEB_Optins__c":"FR"
}"""

  /**
   * Profile JSON read only by getSfdcFormData. Its shape differs from stubSfdcResponse and it is
   * parsed into SfdcProfile rather than SfdcAccount, so edits to one literal do not affect the
   * other.
   */
  private val stubSfdcProfileResponse = """{
  "id": "0017Z00002Bmwh2QAB",
  "lastName": "Stub",
  "firstName": "Stuby",
  "mobilePhone": null,
  "otherPhone": null,
  "homePhone": null,
  "email": "stub@yopmail.com",
  "civility": null,
  "birthdate": "1987-11-20",
  "nickname": "Stuuub",
  "gender": "male",
  "householdMembers": 0,
  "maritalStatus": null,
  "lastInteractionDate": "2023-09-08T16:56:30.000+0000",
  "phonePrefix": null,
  "formattedMobilePhone": null,
  "name2": null,
  "registrationStoreId": null,
  "wmfConsumerId": null,
  "commentRegistrationOptin": null,
  "creationDate": "2023-04-28T08:51:33.000+0000",
  "firstBrand": "moulinex",
  "firstBrandAccountCreation": "moulinex",
  "firstMarket": "FR",
  "firstMarketAccountCreation": "FR",
  "firstTouchpoint": "Android/com.zensavo.moulinex.food/26.0.0 DEV/26000002",
  "firstTouchpointOptin": null,
  "isUser": true,
  "lastInteractionTouchpoint": "APPS",
  "optinTickedAccountCreation": false,
  "preferredLanguage": "fr",
  "externalIdY2": "FR000000000175329",
  "externalPayback": null,
  "personContactId": "0037Z00001nuYHvQAM",
  "typeOfCustomer": "Consumer"
}"""

  /**
   * DCP profile JSON shared by getDcpProfile and updateDcpProfile. It holds two accounts, a
   * household with two products and one default place, and an rcu block whose ids tie it to
   * stubSfdcResponse.
   */
  private val stubDcpResponse = """{  
    "identifier":{  
        "functionalId":"2378453",
        "sourceSystem":"PRO"
    },
    "firstName":"Stuby",
    "lastName":"Stub",
    "nickname":"Stuuub",
    "accounts":[  
        {  
            "login":"stub@yopmail.com",
            "password":"aaaa",
            "type":"STANDARD"
        },
        {  
            "login":"stub@yopmail.com.core",
            "password":"bbbb",
            "type":"GSEB_IDP"
        }
    ],
    "profilePerimeter":"MOULINEX_FR",
    "gender":"U",
    "lang":"fr",
    "email":"stub@yopmail.com",
    "rcu":{  
        "rcuUserId":"0051x000001xiBGAAY",
        "rcuAccountId":"0011x00000UhGxlAAF"
    },
    "pnnsCategory":"ADULT_M",
    "householdRole":"HOUSEHOLDER",
    "household":{  
        "identifier":{  
            "functionalId":"2335995",
            "sourceSystem":"PRO"
        },
        "products":[  
            {  
                "identifier":{  
                    "functionalId":"3892423",
                    "sourceSystem":"PRO"
                },
                "appliance":"APPLIANCE_167",
                "domains":[  
                    "PRO_COM"
                ],
                "rcuAssetId":"02i1x000007rffjAAA",
                "kitchenwares":[  
                    "KITCHENWARE_140",
                    "KITCHENWARE_141",
                    "KITCHENWARE_142",
                    "KITCHENWARE_6",
                    "KITCHENWARE_82",
                    "KITCHENWARE_10010"
                ]
            },
            {  
                "identifier":{  
                    "functionalId":"3892424",
                    "sourceSystem":"PRO"
                },
                "appliance":"APPLIANCE_169",
                "domains":[  
                    "PRO_COM"
                ],
                "rcuAssetId":"02i1x000007rffyAAA",
                "kitchenwares":[  
                    "KITCHENWARE_140",
                    "KITCHENWARE_141",
                    "KITCHENWARE_142",
                    "KITCHENWARE_6",
                    "KITCHENWARE_82"
                ]
            }
        ],
        "places":[  
            {  
                "identifier":{  
                    "functionalId":"2421852",
                    "sourceSystem":"PRO"
                },
                "isDefault":true
            }
        ]
    },
    "isDisabled":false,
    "creationDate":"2019-10-25T11:14:36",
    "modificationDate":"2019-10-28T10:39:57",
    "lastActivityDate":"2019-10-28T09:51:02.433+0000",
    "isDcpOnly":false
}"""

  /**
   * Single.just takes a value that is already built, so the JSON is parsed as soon as this method
   * runs, not on subscription. A parse error is therefore thrown to the caller here instead of
   * arriving through onError. All subscribers to one returned Single share the same DcpProfile,
   * but each call parses a new one. Because profile is ignored, the emitted profile shows the
   * fixed data, not the changes sent in.
   */
  override fun updateDcpProfile(profile: DcpProfile): Single<DcpProfile> {
    return Single.just(
      gson.fromJson(
        stubDcpResponse,
        DcpProfile::class.java
      )
    )
  }

  /**
   * Completes at once for any form data. Nothing is stored, so a later getSfdcFormData or
   * getDcpProfile still returns the unchanged literal.
   */
  override fun updateProfileFromForm(profile: ProfileFormData): Completable {
    return Completable.complete()
  }

  /**
   * Completes at once and keeps nothing; getSfdcAccount afterwards still emits the fixed account,
   * not the one passed here.
   */
  override fun updateSfdcAccount(account: SfdcAccount): Completable {
    return Completable.complete()
  }

  /**
   * openIdToken is not read, so any token, even an empty one, yields the same account that
   * getSfdcAccount emits. Parsing happens when this method is called, as in updateDcpProfile.
   */
  override fun getSfdcAccountFromOpenIdToken(openIdToken: String): Single<SfdcAccount> {
    return Single.just(
      gson.fromJson(
        stubSfdcResponse,
        SfdcAccount::class.java
      )
    )
  }

  /**
   * Builds the model directly instead of parsing JSON. It returns a new instance on every call, so
   * a caller that changes the emitted object does not affect later calls.
   */
  override fun getRcuBrandBaseUrl(): Single<DcpRcuBrandBaseUrl> {
    // The field is assigned after the no-argument constructor runs, so whatever default that
    // constructor sets is replaced before the value is emitted.
    val url = DcpRcuBrandBaseUrl()
    url.rcuBrandBaseUrl = "stub.brandurl.fr"
    return Single.just(url)
  }

  /**
   * urlKey is ignored, whether it is null or not. Every call emits a response built from a null
   * first argument and an empty list.
   */
  override fun getRCUUrls(urlKey: String?): Single<DcpContentResponse> {
    return Single.just(DcpContentResponse(null, emptyList()))
  }

  /**
   * Parses the token literal on every call and keeps only two of its fields. No token state is
   * held here, so repeated refreshes always give the same pair.
   */
  override fun refreshTokens(): Single<Pair<String, String>> {
    val body = gson.fromJson(
      stubRefreshToken,
      SfdcRefreshTokenResponseBody::class.java
    )
    // Pair order is access token first, then id token. Callers that destructure the result depend
    // on this order.
    return Single.just(Pair(body.accessToken, body.idToken))
  }

  /**
   * Completes immediately. Because no session or token is held here, there is nothing to clear.
   */
  override fun logout(): Completable {
    return Completable.complete()
  }

  /**
   * Parses the two-key set on every call. Both keys carry alg RS256 and use sig, so a caller
   * picking a key by kid finds "220" or "222".
   */
  override fun getPublicKeys(): Single<SfdcPublicKeysResponseBody> {
    return Single.just(
      gson.fromJson(
        stubSfdcPublicKeys,
        SfdcPublicKeysResponseBody::class.java
      )
    )
  }

  /**
   * Emits the same parsed literal that updateDcpProfile returns, so a read after an update sees no
   * difference. As with the other parsing methods, the work happens at call time, not at
   * subscription.
   */
  override fun getDcpProfile(): Single<DcpProfile> {
    return Single.just(
      gson.fromJson(
        stubDcpResponse,
        DcpProfile::class.java
      )
    )
  }

  /**
   * Emits the profile-shaped literal rather than the account literal. Fields that are null in the
   * JSON, such as mobilePhone and civility, come through as whatever Gson sets for a JSON null.
   */
  override fun getSfdcFormData(): Single<SfdcProfile> {
    return Single.just(
      gson.fromJson(stubSfdcProfileResponse, SfdcProfile::class.java)
    )
  }

  /**
   * Emits the same account content as getSfdcAccountFromOpenIdToken, parsed anew on each call.
   */
  override fun getSfdcAccount(): Single<SfdcAccount> {
    return Single.just(
      gson.fromJson(
        stubSfdcResponse,
        SfdcAccount::class.java
      )
    )
  }

  /**
   * None of the three parameters is read, so the result is the same for every encryption key,
   * every country code and every strategy.
   */
  override fun getExternalAccount(
    encryptionKey: String,
    countryCode: String,
    strategyIfNotExisting: UserRemoteDataSource.GetExternalAccountStrategyIfNotExisting
  ): Single<DcpExternalAccount> {
    // Emits a model made with its no-argument constructor, so callers receive only that
    // constructor's defaults and no parsed data.
    return Single.just(DcpExternalAccount())
  }

}
