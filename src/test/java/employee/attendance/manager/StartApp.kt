package employee.attendance.manager

import android.app.Activity
import android.os.Looper
import android.provider.CalendarContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.android.providers.calendar.CalendarProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (README): Robolectric, the app's host here, registers the device calendar as a
 * device provides it, launches the manifest's launcher activity, lets its timer run, and prints the
 * screen it lands on with its tile labels. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Registered before any activity starts, since Robolectric has no device calendar of its
        // own.
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The launcher is read from the manifest, so renaming the splash activity needs no change
        // here.
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        println("Started ${launcher.simpleName}")
        // Two seconds of looper time lets the splash timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        val screen = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        val home = Robolectric.buildActivity(screen, next).setup().get()
        // Lets posted work on the home screen finish, so its tiles are laid out before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        println("Landed on ${screen.simpleName}")
        val tiles = home.findViewById<RecyclerView>(R.id.home_icon_recyclerView)
        // Only laid-out tiles are children, so tiles off screen are not printed.
        for (i in 0 until tiles.childCount) {
            println("  tile: " + tiles.getChildAt(i).findViewById<TextView>(R.id.home_icon_label).text)
        }
    }
}
