package com.zensavo.cookeat.kitchenscale.declaration

import android.app.Application
import android.view.View
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.di.applianceSynchronizationModule
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.modcore.service.core.initCoreServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J20: the kitchen scale declaration screen records the declaration, so it is not offered again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleDeclarationTest {

    @After fun tearDown() = stopKoin()

    @Test
    fun declaringTheScaleIsRememberedAndClosesTheScreen() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(applianceSynchronizationModule)
        }
        initCoreServices(context)
        val dataSource = KoinJavaComponent.get<ScaleDeclarationDataSource>(ScaleDeclarationDataSource::class.java)
        assertFalse(dataSource.isScaleDeclared())

        val activity = Robolectric.buildActivity(ScaleDeclarationActivity::class.java).setup().get()
        val info = activity.findViewById<TextView>(R.id.tv_additional_info)
        assertEquals(View.GONE, info.visibility)
        activity.findViewById<View>(R.id.bt_more_info).performClick()
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(context.getString(R.string.kitchenscale_declaration_additional_information), info.text.toString())

        activity.findViewById<View>(R.id.bt_declare_scale).performClick()
        assertTrue(dataSource.isScaleDeclared())
        assertTrue(activity.isFinishing)
    }
}
