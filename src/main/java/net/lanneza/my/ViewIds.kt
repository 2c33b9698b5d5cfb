package net.lanneza.my

/**
 * The view ids that the screens and dialogs look up.
 */
object ViewIds {

	const val currentLangLabel = R.id.currentLangLabel
	const val versionTextView = R.id.versionTextView
	const val label = R.id.label
	const val version_txt = R.id.version_txt
	const val download_btn = R.id.download_btn
	const val downloadProgressBar = R.id.downloadProgressBar
	const val downloadProgressText = R.id.downloadProgressText
}
