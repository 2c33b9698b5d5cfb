/*
 * Modal dialog that downloads the default language's zipped database and swaps it into the
 * databases folder. OkDownload reports progress into the bar and the text. When the download
 * completes, an UnzipStatusDialog is shown while work runs inside Coroutines.io: the folder is
 * emptied except for the learning database, the zip is extracted, the download folder is deleted
 * and DatabaseManager reloads. The finished callback gets false on a download error and true after
 * the reload.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.File
import net.lanneza.my.R

class DatabaseDownloadDialog (context: Context, val finished: (isSuccessful: Boolean) -> Unit) : Dialog(context)  {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.dialog_download)

		//Transparent background
		window?.setBackgroundDrawableResource(android.R.color.transparent)
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

		// Neither a touch outside nor the back button closes it, so the only ways out are the
		// error and completion paths below.
		setCanceledOnTouchOutside(false)
		setCancelable(false)

		//DOWNLOAD
		val downloadFolder = File(AppStorage.downloadDir)
		if (!downloadFolder.exists())
			downloadFolder.mkdir()
		val dbUrl = "https://downloads.example/media/database/${AppStorage.languageCode}.zip"
		val downloadBuilder = DownloadTask.Builder(dbUrl, File(AppStorage.downloadDir))
		// This name, e.g. "en_my.db.zip", must match the path that is unzipped below.
		downloadBuilder.setFilename(AppStorage.dbFileName + ".zip")
		downloadBuilder.setMinIntervalMillisCallbackProcess(30)
		// false makes OkDownload fetch the file again even when a completed copy is already there.
		downloadBuilder.setPassIfAlreadyCompleted(false)

		downloadBuilder.build().enqueue(object : DownloadCallback() {
			override fun onStarted(task: DownloadTask) {}
			override fun onProgress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
				// Multiplying by 100 before dividing keeps integer division from rounding down to
				// zero: 512 of 2048 bytes gives 51200 / 2048 = 25.
				val downloadProgress = (100 * currentOffset / totalLength).toInt()
				findViewById<ProgressBar>(R.id.downloadProgressBar).progress = downloadProgress
				// %% is a literal percent sign, so 25 is shown as "%25".
				findViewById<TextView>(R.id.downloadProgressText).text = String.format("%%%d", downloadProgress)
			}

			override fun onPaused(task: DownloadTask) {}
			override fun onWarn(task: DownloadTask, cause: EndCause) {}

			override fun onError(task: DownloadTask, e: Exception) {
				AppLogger.log("download end cause: $e")
				finished(false)
				dismiss()
			}

			override fun onCompleted(task: DownloadTask) {
				val unzipStatDialog = UnzipStatusDialog(context)
				unzipStatDialog.show()

				Coroutines.io {
					//Extract files
					val databasesFolder = File(AppStorage.databasesDir)
					val oldDatabasesFolder = File(AppStorage.databasesDir)
					// The learning database (and its journal) lives here too and is kept.
					fun emptyKeepingLearningDb(folder: File) =
						folder.listFiles()?.filterNot { it.path.startsWith(AppStorage.learningDbPath) }?.forEach { FileUtils.deleteFile(it) }
					if (oldDatabasesFolder.exists())
						emptyKeepingLearningDb(oldDatabasesFolder)
					if (databasesFolder.exists())
						emptyKeepingLearningDb(databasesFolder)
					// The databases folder is emptied, all but the learning database, and made if
					// missing before extraction, so no files from a previous database remain.
					databasesFolder.mkdir()

					FileUtils.unzip(File(AppStorage.downloadDir + "/" + AppStorage.dbFileName + ".zip"), databasesFolder)

					// Removes the whole download folder, zip included; the exists check above
					// recreates it on the next download.
					FileUtils.deleteFile(File(AppStorage.downloadDir))

					DatabaseManager.reload()

					finished(true)

					unzipStatDialog.dismiss()
					dismiss()
				}
			}

			override fun onRetry(task: DownloadTask) {}
			override fun onBlockProgress(task: DownloadTask, blockIndex: Int, currentOffset: Long, totalLength: Long) {}
		})
	}
}
