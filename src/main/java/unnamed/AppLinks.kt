package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppLinks {

	/**
	 * Opens the app's page in the store app.
	 */
	fun openAppPage(context: Context, packageName: String) {
		// market: URIs need a store app; with none, startActivity throws
		// ActivityNotFoundException.
		context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
	}
}
