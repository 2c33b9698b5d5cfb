package unnamed

import java.io.File
import java.util.zip.ZipInputStream

object FileUtils {

	/**
	 * Deletes a file, or a folder with all it holds.
	 */
	fun deleteFile(file: File) = file.deleteRecursively()

	/**
	 * Extracts every entry of the archive, folders included, into targetDir.
	 */
	fun unzip(zipFile: File, targetDir: File) {
		ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
			generateSequence { zip.nextEntry }.forEach { entry ->
				val file = File(targetDir, entry.name)
				if (entry.isDirectory)
					file.mkdirs()
				else {
					// Archives may leave out folder entries, so each file makes its own parents.
					file.parentFile?.mkdirs()
					// copyTo reads only to the current entry's end, and the zip stream stays open.
					file.outputStream().use { zip.copyTo(it) }
				}
			}
		}
	}
}
