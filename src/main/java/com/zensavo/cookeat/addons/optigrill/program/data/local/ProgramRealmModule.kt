/*
 * Names the Realm classes that store cached OptiGrill programs, so a Realm configured with this
 * module holds exactly these five classes. Any new stored class for programs must be added to this
 * list.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local

import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmMedia
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmParameterSetting
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmProgram
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmResourceMedia
import io.realm.annotations.RealmModule

/**
 * The classes of the programs' Realm.
 */
@RealmModule(
    classes = [
        RealmPrograms::class,
        RealmProgram::class,
        RealmResourceMedia::class,
        RealmMedia::class,
        RealmParameterSetting::class
    ]
)
class ProgramRealmModule
