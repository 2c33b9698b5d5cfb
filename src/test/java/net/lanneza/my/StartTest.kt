/*
 * Launches the app through its three start paths. With no database, the download dialog shows and
 * about-us opens afterwards. With a database already on disk, about-us opens at once and no dialog
 * shows. When the download fails, the launcher finishes without starting anything. Each case
 * prepares the databases folder and the served archive before launching.
 */
package net.lanneza.my

import android.database.sqlite.SQLiteDatabase
import java.io.File
import net.lanneza.my.activities.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.DownloadServer
import stubs.Start
import unnamed.AppStorage
import unnamed.DatabaseDownloadDialog
import unnamed.DatabaseManager

@RunWith(RobolectricTestRunner::class)
class StartTest {

	@Test
	fun downloadsTheMissingDatabaseThenOpensAboutUs() {
		File(AppStorage.databasesDir).deleteRecursively()
		Start.serveDatabase()
		val launcher = Start.launch()
		assertTrue(ShadowDialog.getShownDialogs().any { it is DatabaseDownloadDialog })
		// The main looper is pumped, since the dialog's result is posted back there, until
		// MainActivity finishes or 30 seconds pass.
		Start.runUntil { launcher.isFinishing }
		assertEquals(AboutUsActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
	}

	@Test
	fun opensAboutUsAtOnceWithTheDatabaseInPlace() {
		File(AppStorage.databasesDir).mkdirs()
		// An empty database file satisfies MainActivity's existence check and can still be opened
		// by reload.
		SQLiteDatabase.openOrCreateDatabase(File(AppStorage.appDbPath), null).close()
		// Closing any handle left by earlier tests means isOpen below passes only if launch
		// reloaded the database.
		DatabaseManager.database?.close()
		val launcher = Start.launch()
		assertTrue(ShadowDialog.getShownDialogs().isEmpty())
		assertTrue(DatabaseManager.database!!.isOpen)
		assertEquals(AboutUsActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
	}

	@Test
	fun closesWhenTheDownloadFails() {
		File(AppStorage.databasesDir).deleteRecursively()
		// Without the archive the server answers 404, so the download fails.
		File(DownloadServer.folder, "media/database/en_my.zip").delete()
		val launcher = Start.launch()
		Start.runUntil { launcher.isFinishing }
		assertNull(shadowOf(launcher).nextStartedActivity)
	}
}
