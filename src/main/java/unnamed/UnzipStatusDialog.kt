package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import net.lanneza.my.R

/**
 * Says that the database is being extracted; the user cannot close it.
 */
class UnzipStatusDialog(context: Context) : Dialog(context) {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_unzip_status)
		// Back and outside taps are ignored; code must dismiss it when extraction ends.
		setCancelable(false)
	}
}
