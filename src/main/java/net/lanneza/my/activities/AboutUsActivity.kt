/*
 * Shows the about screen: a two-column grid of every registry language through AboutUsAdapter, a
 * back button that finishes the activity, and two labels filled from the default language.
 */
package net.lanneza.my.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.lanneza.my.R
import unnamed.AboutUsAdapter
import unnamed.LanguageRegistry

class AboutUsActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_about_us)

		val recyclerView = findViewById<RecyclerView>(R.id.about_us_list_view)
		val layoutManager = GridLayoutManager(this, 2)
		recyclerView.layoutManager = layoutManager
		recyclerView.adapter = AboutUsAdapter(this)

		findViewById<ImageButton>(R.id.back_btn).setOnClickListener { finish() }

		// With the default Myanmar entry these read "EN:MY" and "English-Myanmar"; the version
		// view gets the full label.
		findViewById<TextView>(R.id.currentLangLabel).text = LanguageRegistry.getDefaultLanguage().label
		findViewById<TextView>(R.id.versionTextView).text = LanguageRegistry.getDefaultLanguage().fullLabel
	}
}
