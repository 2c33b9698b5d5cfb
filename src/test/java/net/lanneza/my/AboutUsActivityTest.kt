/*
 * Starts AboutUsActivity under Robolectric and checks its header labels, its two-column language
 * grid, the store link opened from a cell and the back button. Cells are created and bound by hand
 * through the adapter, so the checks do not depend on the RecyclerView laying anything out.
 */
package net.lanneza.my

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.lanneza.my.activities.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LanguageRegistry

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

	@Test
	fun listsEveryLanguageWithItsStoreLink() {
		val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
		assertEquals("EN:MY", activity.findViewById<TextView>(R.id.currentLangLabel).text.toString())
		assertEquals("English-Myanmar", activity.findViewById<TextView>(R.id.versionTextView).text.toString())

		val list = activity.findViewById<RecyclerView>(R.id.about_us_list_view)
		assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
		val adapter = list.adapter!!
		val languages = LanguageRegistry.getLanguages()
		assertEquals(languages.size, adapter.itemCount)
		// Each position gets a fresh holder of view type 0 and is bound directly, which gives one
		// cell per language in registry order.
		val cells = languages.indices.map { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
		assertEquals(languages.map { it.label + " " + it.fullLabel },
				cells.map { it.findViewById<TextView>(R.id.label).text.toString() + " " + it.findViewById<TextView>(R.id.version_txt).text })

		cells[languages.indexOfFirst { it.label == "EN:GE" }].findViewById<View>(R.id.download_btn).performClick()
		assertEquals("market://details?id=net.lanneza.de", shadowOf(activity).nextStartedActivity.dataString)

		// Back has to finish the activity.
		activity.findViewById<View>(R.id.back_btn).performClick()
		assertTrue(activity.isFinishing)
	}
}
