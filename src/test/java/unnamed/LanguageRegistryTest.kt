/*
 * Pins LanguageRegistry's default language, Myanmar, along with its label, its direction and the
 * English name helpers. It also pins the full list: 54 identifiers, none repeated, with English
 * first.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageRegistryTest {

	@Test
	fun theDefaultIsMyanmar() {
		assertEquals("my", LanguageRegistry.getDefaultIdentifier())
		assertEquals("EN:MY", LanguageRegistry.getDefaultLanguage().label)
		assertFalse(LanguageRegistry.isDefaultEnglishLanguage())
		assertFalse(LanguageRegistry.isDefaultLikeEnglishLanguage())
		assertTrue(LanguageRegistry.isDefaultLtrLanguage())
		assertEquals("Myanmar", LanguageRegistry.getDefaultLabel())
		assertEquals("en", LanguageRegistry.getEnglishCode())
		assertEquals("English", LanguageRegistry.getEnglishName())
	}

	@Test
	fun listsEveryLanguageOnceEnglishFirst() {
		val identifiers = LanguageRegistry.getLanguages().map { it.identifier }
		assertEquals(identifiers.distinct(), identifiers)
		assertEquals(54, identifiers.size)
		assertEquals("en", identifiers.first())
		// The list order is fixed, and zh sits directly after ps.
		assertEquals("zh", identifiers[identifiers.indexOf("ps") + 1])
	}

}
