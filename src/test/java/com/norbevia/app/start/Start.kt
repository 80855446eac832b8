package com.norbevia.app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Test
import java.io.File

/**
 * The start: runs the app in Robolectric against the stand-in backend and follows a script.
 * Not a test (a plain `mvn test` skips it); run it with
 * `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dscript=FILE`.
 *
 * Script lines (blank lines and `#` comments are skipped):
 *   type ID TEXT      type TEXT into the view with id ID
 *   click ID          click the view with id ID (`android:ID` for the system's ids), or the first clickable one in it
 *   tap TEXT          click the view that shows TEXT (scrolled to)
 *   hold TEXT         long-press the view that shows TEXT (scrolled to)
 *   scroll up|down    scroll the lists on screen
 *   pull              drag the list down to refresh it
 *   back              press back
 *   launch            open the app again from the launcher
 *   pick FILE         the gallery, camera or file picker the app opened hands FILE back
 *   allow / deny      answer the permission prompt on top (or Samsung Health's permission screen)
 *   open URI          a link is opened on the phone (the app's deep links)
 *   browse            the browser loads the page the app opened and follows where it sends back
 *   install healthconnect         put Health Connect (its stand-in) on the phone
 *   record steps|weight VALUE DAYS  Health Connect gains a record from DAYS days ago
 *   samsung           the phone is a Samsung one with Samsung Health's platform (its stand-in)
 *   wait MILLIS       let time pass
 *   shot FILE.png     take a screenshot
 * After each step the visible text of the screen on top is printed.
 */
class Start : JobTest() {

    @Test
    fun run() {
        // Without -Dscript only the launch screen is printed, and then the app closes.
        val script = System.getProperty("script")?.let(::File)
        val phone = Phone().launch()
        println("> start\n" + phone.screen())
        // Lines are trimmed first, so indented comments and blank lines with spaces are skipped
        // too.
        script?.readLines()?.map(String::trim)?.filter { it.isNotEmpty() && !it.startsWith("#") }?.forEach { line ->
            val command = line.substringBefore(' ')
            // The command runs up to the first space; the argument is the rest, trimmed, and empty
            // when absent.
            val argument = line.substringAfter(' ', "").trim()
            // For type, the first word is the id and everything after it, spaces included, is the
            // text. Any scroll argument other than "up" scrolls down. A record line with fewer
            // than three words throws.
            when (command) {
                "type" -> phone.type(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                "click" -> phone.click(argument)
                "tap" -> phone.clickText(argument)
                "hold" -> phone.hold(argument)
                "scroll" -> phone.scroll(if (argument == "up") -1 else 1)
                "pull" -> phone.pull()
                "back" -> phone.back()
                "launch" -> phone.launch()
                "open" -> phone.openLink(argument)
                "browse" -> phone.browse()
                "install" -> if (argument == "healthconnect") Phone.installHealthConnect() else error("Only healthconnect installs: $line")
                "record" -> argument.split(' ').let { (kind, value, days) -> Phone.record(kind, value.toDouble(), days.toLong()) }
                "samsung" -> Phone.samsung()
                "pick" -> phone.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(argument).absoluteFile)))
                "allow", "deny" -> phone.permissions(command == "allow")
                "wait" -> phone.wait(argument.toLong())
                "shot" -> phone.screenshot(File(argument))
                else -> error("Unknown step: $line")
            }
            // The screen is printed after the step has settled.
            println("> $line\n" + phone.screen())
        }
        // Destroys every activity still open when the script ends.
        phone.close()
    }
}
