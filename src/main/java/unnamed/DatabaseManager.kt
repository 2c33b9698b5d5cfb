package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * Holds the app database, opened from AppStorage.appDbPath.
 */
object DatabaseManager {

	var database: SQLiteDatabase? = null
		/**
		 * Only reload sets it; it is null until the first reload.
		 */
		private set

	/**
	 * Closes the database it holds, if any, and opens the one now at AppStorage.appDbPath.
	 */
	fun reload() {
		database?.close()
		database = SQLiteDatabase.openDatabase(AppStorage.appDbPath, null, SQLiteDatabase.OPEN_READWRITE)
	}
}
