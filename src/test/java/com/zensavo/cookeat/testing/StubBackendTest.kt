package com.zensavo.cookeat.testing

import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.backend.StubBackendServer

/**
 * Base of the tests that run the manifest's application (CookeatApplication) against the stub backend: the backend
 * runs for the test class, and the app reaches it through the environment URL setting.
 */
abstract class StubBackendTest {

    companion object {
        /** The stub backend of the running test class. */
        lateinit var server: StubBackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StubBackendServer.start(0)
            System.setProperty("cookeat.environmentUrl", "http://127.0.0.1:${server.port()}/")
            // the VM named as on a device, where Retrofit (and OkHttp) pick their Android platform: Retrofit's callbacks
            // come on the main thread, as the app's code expects (set here, where the app runs in Robolectric's sandbox)
            System.setProperty("java.vm.name", "Dalvik")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }
}
