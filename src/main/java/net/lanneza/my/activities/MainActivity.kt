package net.lanneza.my.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import unnamed.AppStorage
import unnamed.DatabaseDownloadDialog
import unnamed.DatabaseManager

/**
 * The launcher: downloads the dictionary database when it is not on the device, then opens the
 * about screen.
 */
class MainActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (File(AppStorage.appDbPath).exists()) {
			// reload closes any database already held before opening the file on disk.
			DatabaseManager.reload()
			openAboutUs()
		} else
			// finished is called on the IO thread once the database is in place.
			DatabaseDownloadDialog(this) { isSuccessful -> runOnUiThread { if (isSuccessful) openAboutUs() else finish() } }.show()
	}

	private fun openAboutUs() {
		startActivity(Intent(this, AboutUsActivity::class.java))
		// finish takes the launcher off the back stack, so back from the about screen leaves the
		// app.
		finish()
	}
}
