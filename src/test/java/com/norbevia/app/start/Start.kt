package com.norbevia.app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app in Robolectric against the stand-in backend and follows a script.
 * Not a test (a plain `mvn test` skips it); run it with
 * `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dscript=FILE`.
 *
 * Script lines (blank lines and `#` comments are skipped):
 *   type ID TEXT      type TEXT into the view with id ID
 *   click ID          click the view with id ID (`android:ID` for the system's ids)
 *   tap TEXT          click the view that shows TEXT
 *   back              press back
 *   pick FILE         the gallery, camera or file picker the app opened hands FILE back
 *   allow / deny      answer the permission prompt on top
 *   wait MILLIS       let time pass
 *   shot FILE.png     take a screenshot
 * After each step the visible text of the screen on top is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Start : JobTest() {

    @Test
    fun run() {
        val script = System.getProperty("script")?.let(::File)
        val phone = Phone().launch()
        println("> start\n" + phone.screen())
        script?.readLines()?.map(String::trim)?.filter { it.isNotEmpty() && !it.startsWith("#") }?.forEach { line ->
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "").trim()
            when (command) {
                "type" -> phone.type(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                "click" -> phone.click(argument)
                "tap" -> phone.clickText(argument)
                "back" -> phone.back()
                "pick" -> phone.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(argument).absoluteFile)))
                "allow", "deny" -> phone.permissions(command == "allow")
                "wait" -> phone.wait(argument.toLong())
                "shot" -> phone.screenshot(File(argument))
                else -> error("Unknown step: $line")
            }
            println("> $line\n" + phone.screen())
        }
        phone.close()
    }
}
