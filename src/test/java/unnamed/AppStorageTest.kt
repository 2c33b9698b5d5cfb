package unnamed

import java.io.File
import net.lanneza.my.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStorageTest {

	@Test
	fun derivesNamesAndFoldersFromTheDefaultLanguage() {
		// Both names follow from the default language.
		assertEquals("en_my", AppStorage.languageCode)
		assertEquals("en_my.db", AppStorage.dbFileName)
		// The paths were fixed by the first test that used AppStorage, in that test's external files folder.
		val external = File(AppStorage.downloadDir).parent
		assertEquals(App.instance.getExternalFilesDir(null)!!.name, File(external).name)
		// All these folders sit beside downloadDir, in the same external files folder.
		assertEquals("$external/dbs", AppStorage.dbsDir)
		assertEquals("$external/databases", AppStorage.databasesDir)
		assertEquals("$external/databases/en_my.db", AppStorage.appDbPath)
		assertEquals("$external/databases/learning.db", AppStorage.learningDbPath)
	}
}
