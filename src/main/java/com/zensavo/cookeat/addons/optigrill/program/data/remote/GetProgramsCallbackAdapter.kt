/*
 * Bridges the remote source's callback to the cache's callback: a loaded list is copied into Realm
 * objects and reported as a success, and an error is reported as a failure. Every null string from
 * the platform becomes an empty string and every null list an empty one, so the cached objects
 * carry no nulls.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.remote

import com.zensavo.cookeat.addons.optigrill.program.data.ProgramDataSource
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheError
import com.zensavo.cookeat.addons.optigrill.program.data.remote.bean.DcpProgram
import com.zensavo.modcache.contract.DataProviderCallback
import io.realm.RealmList

/**
 * Turns the fetched programs into their cached form and hands them to the cache.
 */
class GetProgramsCallbackAdapter(
    private val dataProviderCallback: DataProviderCallback<ProgramCacheError>
) : ProgramDataSource.GetProgramsCallback<List<DcpProgram>> {

    override fun onProgramsLoaded(data: List<DcpProgram>?) {
        // A null list is passed on as a success with null; an empty list gives a RealmPrograms
        // holding no programs.
        dataProviderCallback.onSuccess(data?.toRealmPrograms())
    }

    override fun onError(error: ProgramCacheError) {
        dataProviderCallback.onFail(error)
    }

    private fun List<DcpProgram>.toRealmPrograms(): RealmPrograms = RealmPrograms().apply {
        // forEach keeps the platform's order, which ProgramsApi keeps after the manual mode and
        // which fixes the index sent to the grill.
        programs = RealmList<RealmProgram>().also { list -> this@toRealmPrograms.forEach { list.add(it.toRealmProgram()) } }
    }

    private fun DcpProgram.toRealmProgram(): RealmProgram = RealmProgram().also { program ->
        program.key = key.orEmpty()
        program.name = name.orEmpty()
        program.resourceMedia = RealmResourceMedia().also { resource ->
            resource.identifier = resourceMedia?.identifier.orEmpty()
            resource.media = RealmMedia().also { media ->
                val dcpMedia = resourceMedia?.media
                media.key = dcpMedia?.key.orEmpty()
                media.type = dcpMedia?.type.orEmpty()
                // An empty original URL here is what ProgramsApi later turns into a null icon.
                media.original = dcpMedia?.original.orEmpty()
                media.thumbnail = dcpMedia?.thumbnail.orEmpty()
            }
        }
        program.parameterSettings = RealmList<RealmParameterSetting>().also { list ->
            parameterSettings.orEmpty().forEach { setting ->
                list.add(RealmParameterSetting().also {
                    it.key = setting.key.orEmpty()
                    it.name = setting.name.orEmpty()
                    it.defaultValue = setting.defaultValue.orEmpty()
                })
            }
        }
        // Preferences are copied in order; a missing list gives an empty one.
        program.cookingPreferences = RealmList<String>().also { it.addAll(cookingPreferences.orEmpty()) }
    }
}
