// Stand-in for the database download server (https://downloads.example), which can't be had here:
// an HTTP server on 127.0.0.1 that serves the files of one folder, and okdownload's connection
// factory that sends the app's requests to it.
package stubs

import android.content.Context
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadConnection
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.robolectric.shadows.ShadowStatFs

object DownloadServer : DownloadConnection.Factory {

	/**
	 * The served folder: a request for /a/b.zip gets folder/a/b.zip.
	 */
	val folder: File = Files.createTempDirectory("downloads").toFile()

	private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
		createContext("/") { exchange ->
			exchange.use {
				val file = File(folder, it.requestURI.path)
				if (file.isFile && it.requestMethod == "HEAD") {
					it.responseHeaders.add("Content-Length", "${file.length()}")
					it.sendResponseHeaders(200, -1)
				} else if (file.isFile) {
					it.sendResponseHeaders(200, file.length())
					file.inputStream().use { input -> input.copyTo(it.responseBody) }
				} else
					it.sendResponseHeaders(404, -1)
			}
		}
		start()
	}

	override fun create(url: String): DownloadConnection =
			DownloadUrlConnection.Factory().create(url.replace("https://downloads.example", "http://127.0.0.1:${server.address.port}"))

	/**
	 * Zips the files into the archive served at path.
	 */
	fun serve(path: String, vararg files: File) {
		val archive = File(folder, path)
		archive.parentFile.mkdirs()
		ZipOutputStream(archive.outputStream()).use { zip ->
			files.forEach { zip.putNextEntry(ZipEntry(it.name)); it.inputStream().use { input -> input.copyTo(zip) } }
		}
	}

	/**
	 * The host's part: the free space that okdownload checks, and okdownload itself, which Android
	 * would start through its content provider.
	 */
	fun install(context: Context) {
		ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
		if (!installed)
			OkDownload.setSingletonInstance(OkDownload.Builder(context).connectionFactory(this).build())
		installed = true
	}

	private var installed = false
}
