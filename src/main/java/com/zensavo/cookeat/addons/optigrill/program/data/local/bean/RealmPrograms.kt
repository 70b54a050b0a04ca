/*
 * Realm root object of the program cache, holding the program list together with the date and
 * policy tag used by the cache module. The two cache fields are private and reached only through
 * the CacheObject accessors. ProgramLocalDataSource queries them by the string names cacheDate and
 * cachePolicyIdentifier, so renaming either field breaks clearing and trimming.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.bean

import com.google.gson.annotations.SerializedName
import com.zensavo.modcache.contract.CacheObject
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class RealmPrograms : RealmObject(), CacheObject {
    @SerializedName("cacheDate")
    private lateinit var cacheDate: Date

    @SerializedName("cachePolicyIdentifier")
    private lateinit var cachePolicyIdentifier: String

    @SerializedName("programs")
    lateinit var programs: RealmList<RealmProgram>

    override fun getCacheDate(): Date {
        return cacheDate
    }

    override fun getCachePolicyIdentifier(): String {
        return cachePolicyIdentifier
    }

    override fun setCachePolicyIdentifier(identifier: String) {
        cachePolicyIdentifier = identifier
    }

    override fun setCacheDate(date: Date) {
        cacheDate = date
    }
}
