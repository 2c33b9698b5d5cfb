/*
 * Checks that Gson maps the snake_case JSON keys onto the matching AppVersion properties,
 * comparing the result by equality.
 */
package net.lanneza.my.api.modle

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class AppVersionTest {

	@Test
	fun gsonReadsTheSnakeCaseKeys() {
		val json = """{"app_name": "my", "app_version": 3, "app_change_log": "a", "database_version": 4, "database_change_log": "b"}"""
		assertEquals(AppVersion("my", 3, "a", 4, "b"), Gson().fromJson(json, AppVersion::class.java))
	}
}
