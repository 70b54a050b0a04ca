package com.zensavo.cookeat.testing

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.backend.StubBackendServer

/**
 * Base of the tests that run the manifest's application (CookeatApplication) against the stub backend: the backend
 * runs for the test class, and the app reaches it through the environment URL setting.
 */
abstract class StubBackendTest {

    /** A crash of the app during the test fails the test. */
    @After
    fun noCrash() {
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
    }

    companion object {
        /** The stub backend of the running test class. */
        lateinit var server: StubBackendServer

        /** The app's first crash (an exception that no code of its thread caught) since a test last ended. */
        @Volatile private var crash: Throwable? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StubBackendServer.start(0)
            System.setProperty("cookeat.environmentUrl", "http://127.0.0.1:${server.port()}/")
            // the VM named as on a device, where Retrofit (and OkHttp) pick their Android platform: Retrofit's callbacks
            // come on the main thread, as the app's code expects (set here, where the app runs in Robolectric's sandbox)
            System.setProperty("java.vm.name", "Dalvik")
            // the platform's handler of a crash, beneath those that the app's start installs: Crashlytics hands each
            // crash on to it, and where there is none ends the process itself, here the test JVM with all the class's
            // results. The crash is printed, and fails the running test
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.println("FATAL EXCEPTION: ${thread.name}")
                e.printStackTrace()
                if (crash == null) crash = e
            }
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
