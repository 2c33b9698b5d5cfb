package unnamed

import java.io.File
import net.lanneza.my.App

/**
 * All paths are fixed once, when the object is first used.
 */
object AppStorage {

	/**
	 * Built from the default language, e.g. "en_" + "my" gives "en_my".
	 */
	val languageCode: String = "en_" + LanguageRegistry.getDefaultLanguage().identifier

	/**
	 * For "en_my" this is "en_my.db".
	 */
	val dbFileName: String = "$languageCode.db"
	private val learningDbName: String = "learning.db"

	private val externalDir: File? = App.instance.getExternalFilesDir(null)

	@JvmField
	val downloadDir: String = "$externalDir/download"
	@JvmField
	val dbsDir: String = "$externalDir/dbs"
	@JvmField
	val databasesDir: String = "$externalDir/databases"

	@JvmField
	val learningDbPath: String = "$databasesDir/$learningDbName"

	/**
	 * The app database sits in the same folder that a database download empties, keeping the
	 * learning database.
	 */
	@JvmField
	val appDbPath: String = "$databasesDir/$dbFileName"
}
