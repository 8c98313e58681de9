package com.alrolio

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app from its real start, optionally taps the views
 * named in -Dtaps (ids or texts, comma-separated), prints the texts on screen and leaves
 * target/start.png.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @After
    fun stop() = AppHost.stopContainer()

    @Test
    fun start() {
        val activity = AppHost.launch().get()
        System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { AppHost.tap(activity, it) }
        AppHost.visibleTexts(activity).forEach { println("SCREEN: $it") }
        AppHost.screenshot(activity, File("target/start.png"))
    }
}
