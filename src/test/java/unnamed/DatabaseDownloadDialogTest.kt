/*
 * Runs DatabaseDownloadDialog against the local download server and checks what it leaves behind:
 * the success flag passed to its callback, the databases folder, the progress label and the
 * reloaded database. download() builds a host activity, installs the server, shows the dialog and
 * pumps the main looper until the dialog closes.
 */
package unnamed

import android.app.Activity
import android.widget.TextView
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import net.lanneza.my.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.DownloadServer
import stubs.Start

@RunWith(RobolectricTestRunner::class)
class DatabaseDownloadDialogTest {

	/**
	 * The dialog's callback may run off the test thread, and an AtomicReference makes its value
	 * visible here.
	 */
	private val result = AtomicReference<Boolean>()

	private fun download(): DatabaseDownloadDialog {
		val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
		DownloadServer.install(activity.application)
		val dialog = DatabaseDownloadDialog(activity) { result.set(it) }
		dialog.show()
		Start.runUntil { !dialog.isShowing }
		return dialog
	}

	@Test
	fun extractsAndReloadsTheDownloadedDatabase() {
		Start.serveDatabase()
		File(AppStorage.databasesDir).mkdirs()
		// learning.db has to survive while other files in the databases folder, such as stale.db,
		// are removed.
		File(AppStorage.learningDbPath).writeText("progress")
		File(AppStorage.databasesDir, "stale.db").writeText("old")
		val dialog = download()
		assertEquals(true, result.get())
		assertEquals("progress", File(AppStorage.learningDbPath).readText())
		assertFalse(File(AppStorage.databasesDir, "stale.db").exists())
		// The label reads a percent sign followed by digits, for example %100.
		assertTrue(dialog.findViewById<TextView>(R.id.downloadProgressText).text.matches(Regex("%\\d+")))
		assertTrue(File(AppStorage.appDbPath).isFile)
		// The download folder is removed once extraction is done.
		assertFalse(File(AppStorage.downloadDir).exists())
		DatabaseManager.database!!.rawQuery("SELECT word FROM words", null).use {
			assertTrue(it.moveToFirst())
			assertEquals("hello", it.getString(0))
		}
		assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
	}

	@Test
	fun reportsAMissingArchive() {
		File(DownloadServer.folder, "media/database/en_my.zip").delete()
		File(AppStorage.databasesDir).deleteRecursively()
		download()
		assertEquals(false, result.get())
		// After a failed download the databases folder is still absent.
		assertFalse(File(AppStorage.databasesDir).exists())
	}
}
