/*
 * Fills the about screen's grid with one row per LanguageRegistry entry, in the registry's array
 * order. Each row shows that entry's short and full labels. Its button passes a package name built
 * from the entry's identifier to AppLinks.openAppPage.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.lanneza.my.R

class AboutUsAdapter(val context: Context) : RecyclerView.Adapter<AboutUsViewHolder>() {

	/**
	 * Holds the registry's own array, so the row count and order follow it.
	 */
	private val languages = LanguageRegistry.getLanguages()

	override fun getItemCount(): Int {
		return languages.size
	}

	override fun onBindViewHolder(holder: AboutUsViewHolder, position: Int) {
		val language = languages[position]
		val label = holder.itemView.findViewById<TextView>(R.id.label)
		label.text = language.label

		val versionLabel = holder.itemView.findViewById<TextView>(R.id.version_txt)
		versionLabel.text = language.fullLabel

		val downloadBtn = holder.itemView.findViewById<Button>(R.id.download_btn)
		// The package name is built from the identifier, e.g. "my" gives "net.lanneza.my".
		downloadBtn.setOnClickListener { AppLinks.openAppPage(context, "net.lanneza.${language.identifier}") }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutUsViewHolder {
		// attachToRoot is false because RecyclerView adds the view itself.
		val itemView = LayoutInflater.from(parent.context).inflate(R.layout.about_us_list_item, parent, false)
		return AboutUsViewHolder(itemView)
	}
}
