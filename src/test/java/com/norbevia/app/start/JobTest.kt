package com.norbevia.app.start

import com.norbevia.stub.backend.StubBackend
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A class of job tests (or the start): the stand-in backend runs for the class, started before the
 * app, which reads its URL settings when it starts.
 */
abstract class JobTest {
    companion object {
        lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Phone.backend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
