// Stand-in for Android starting the app: Robolectric plays Android, the launcher intent comes from the
// manifest, and the download server stand-in serves a small database archive.
package stubs

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import net.lanneza.my.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Start {

	@Test
	fun start() {
		serveDatabase()
		val launcher = launch()
		val progress = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.downloadProgressText) }
		var shown = ""
		runUntil {
			if (progress != null && progress.text.toString() != shown) {
				shown = progress.text.toString()
				println("Downloading the database $shown")
			}
			launcher.isFinishing
		}
		val about = start(shadowOf(launcher).nextStartedActivity)
		println(about.findViewById<TextView>(R.id.currentLangLabel).text.toString() + " " + about.findViewById<TextView>(R.id.versionTextView).text)
		val list = about.findViewById<RecyclerView>(R.id.about_us_list_view)
		val adapter = list.adapter!!
		for (position in 0 until adapter.itemCount) {
			val cell = adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, position) }.itemView
			println(cell.findViewById<TextView>(R.id.label).text.toString() + " " + cell.findViewById<TextView>(R.id.version_txt).text + " [Download]")
		}
	}

	companion object {

		/**
		 * Serves a small en_my.db, with the word "hello", as media/database/en_my.zip.
		 */
		fun serveDatabase() {
			val database = File(RuntimeEnvironment.getApplication().cacheDir, "en_my.db")
			database.delete()
			SQLiteDatabase.openOrCreateDatabase(database, null).use {
				it.execSQL("CREATE TABLE words (word TEXT)")
				it.execSQL("INSERT INTO words VALUES (?)", arrayOf("hello"))
			}
			DownloadServer.serve("media/database/en_my.zip", database)
		}

		/**
		 * Starts the launcher activity that the manifest names, as Android does.
		 */
		fun launch(): Activity {
			val app = RuntimeEnvironment.getApplication()
			DownloadServer.install(app)
			return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
		}

		@Suppress("UNCHECKED_CAST")
		fun start(intent: Intent): Activity =
				Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

		/**
		 * Runs the main thread's queue, where okdownload posts its callbacks, until done() holds.
		 */
		fun runUntil(done: () -> Boolean) {
			val deadline = System.currentTimeMillis() + 30_000
			while (!done() && System.currentTimeMillis() < deadline) {
				shadowOf(Looper.getMainLooper()).idle()
				Thread.sleep(10)
			}
			shadowOf(Looper.getMainLooper()).idle()
		}
	}
}
