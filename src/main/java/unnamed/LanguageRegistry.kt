/*
 * Holds a fixed table of English-to-other-language pairs and picks one as the default that the
 * rest of the app reads. Each Language carries an identifier, a short and a full label, and two
 * flags. The array order is the order AboutUsAdapter lists the languages in. The default and its
 * three derived flags are computed once, when the companion is first used, and never change.
 * AppStorage paths, the download URL and the about screen therefore all agree on one language.
 */
package unnamed

class LanguageRegistry {

	/**
	 * All members live on the companion, so callers use LanguageRegistry.getLanguages() and the
	 * like without an instance.
	 */
	companion object {

		/**
		 * An entry built with only three arguments, like this one, takes both flags from the
		 * defaults in Language, so isLikeEnglish and isLtr are false.
		 */
		private val englishLanguage = Language("en", "EN:EN", "English-English")// identifier, label, full label
		private val persianLanguage = Language("fa", "EN:FA", "English-Persian")
		private val arabicLanguage = Language("ar", "EN:AR", "English-Arabic")
		private val urduLanguage = Language("ur", "EN:UR", "English-Urdu")
		private val chineseLanguage = Language("zh", "EN:ZH", "English-Chinese")
		private val hausaLanguage = Language("ha", "EN:HA", "English-Hausa", true, true) //likeEnglish, ltr === false = rtl,
		/**
		 * Bangla passes false then true: not like English, yet left-to-right.
		 */
		private val banglaLanguage = Language("bn", "EN:BN", "English-Bangla", false, true)
		private val filipinoLanguage = Language("tl", "EN:TL", "English-Filipino", true, true)
		private val somaliLanguage = Language("so", "EN:SO", "English-Somali", true, true)
		private val nepaliLanguage = Language("ne", "EN:NE", "English-Nepali", true, true)
		private val swahiliLanguage = Language("sw", "EN:SW", "English-Swahili", true, true)
		private val greekLanguage = Language("el", "EN:EL", "English-Greek", true, true)
		private val spanishLanguage = Language("es", "EN:ES", "English-Spanish", true, true)
		private val frenchLanguage = Language("fr", "EN:FR", "English-French", true, true)
		private val hindiLanguage = Language("hi", "EN:HI", "English-Hindi", false, true)
		private val marathiLanguage = Language("mr", "EN:MR", "English-Marathi", false, true)
		private val tamilLanguage = Language("ta", "EN:TA", "English-Tamil", false, true)
		private val yorubaLanguage = Language("yo", "EN:YO", "English-Yoruba", true, true)
		private val gujaratiLanguage = Language("gu", "EN:GU", "English-Gujarati", false, true)
		private val kannadaLanguage = Language("kn", "EN:KN", "English-Kannada", false, true)
		private val koreanLanguage = Language("ko", "EN:KO", "English-Korean", false, true)
		private val cebuanoLanguage = Language("ceb", "EN:CEB", "English-Cebuano", true, true)
		private val germanLanguage = Language("de", "EN:GE", "English-German", true, true)
		private val zuluLanguage = Language("zu", "EN:ZU", "English-Zulu", true, true)
		private val teluguLanguage = Language("te", "EN:TE", "English-Telugu", false, true)
		private val afrikaansLanguage = Language("af", "EN:AF", "English-Afrikaans", true, true)
		private val igboLanguage = Language("ig", "EN:IG", "English-Igbo", true, true)
		private val japaneseLanguage = Language("ja", "EN:JA", "English-Japanese", false, true)
		private val myanmarLanguage = Language("my", "EN:MY", "English-Myanmar", false, true)
		private val russianLanguage = Language("ru", "EN:RU", "English-Russian", false, true)
		private val thaiLanguage = Language("th", "EN:TH", "English-THAI", false, true)
		private val turkishLanguage = Language("tr", "EN:TR", "English-Turkish", false, true)
		/**
		 * From here down, every entry takes the defaults, so both flags are false.
		 */
		private val khmerLanguage = Language("km", "EN:KM", "English-Khmer")
		private val laoLanguage = Language("lo", "EN:LO", "English-Lao")
		private val italianLanguage = Language("it", "EN:IT", "English-Italian")
		private val punjabiLanguage = Language("pa", "EN:PA", "English-Punjabi")
		private val hmongLanguage = Language("hmn", "EN:HMN", "English-Hmong")
		private val haitianLanguage = Language("ht", "EN:HT", "English-Haitian")
		private val vietnameseLanguage = Language("vi", "EN:VI", "English-Vietnamese")
		private val bosnianLanguage = Language("bs", "EN:BS", "English-Bosnian")
		private val azerbaijaniLanguage = Language("az", "EN:AZ", "English-Azerbaijani")
		private val javaneseLanguage = Language("jv", "EN:JV", "English-Javanese")
		private val pashtoLanguage = Language("ps", "EN:PS", "English-Pashto")
		private val malayLanguage = Language("ms", "EN:MS", "English-Malay")
		private val mongolianLanguage = Language("mn", "EN:MN", "English-Mongolian")
		private val indonesianLanguage = Language("id", "EN:ID", "English-Indonesian")
		private val georgianLanguage = Language("ka", "EN:KA", "English-Georgian")
		private val malayalamLanguage = Language("ml", "EN:ML", "English-Malayalam")
		private val portugueseLanguage = Language("pt", "EN:PT", "English-Portuguese")
		private val armenianLanguage = Language("hy", "EN:HY", "English-Armenian")
		private val slovakLanguage = Language("sk", "EN:SK", "English-Slovak")
		private val albanianLanguage = Language("sq", "EN:SQ", "English-Albanian")
		private val norwegianLanguage = Language("no", "EN:NO", "English-Norwegian")
		private val belarusianLanguage = Language("be", "EN:BE", "English-Belarusian")

		/**
		 * Each of the 54 languages above appears here exactly once. This order, not the order of
		 * declaration, is the order of rows on the about screen, with Chinese set apart after
		 * Pashto.
		 */
		private val languages = arrayOf(
				englishLanguage, persianLanguage, arabicLanguage, banglaLanguage, hausaLanguage, filipinoLanguage,
				somaliLanguage, urduLanguage, nepaliLanguage, swahiliLanguage, yorubaLanguage, marathiLanguage, tamilLanguage, greekLanguage,
				hindiLanguage, frenchLanguage, spanishLanguage, gujaratiLanguage, kannadaLanguage, koreanLanguage,
				cebuanoLanguage, germanLanguage, zuluLanguage, teluguLanguage, japaneseLanguage, afrikaansLanguage,
				igboLanguage, turkishLanguage, myanmarLanguage, thaiLanguage, russianLanguage,
				khmerLanguage, laoLanguage, italianLanguage, punjabiLanguage, hmongLanguage, haitianLanguage, vietnameseLanguage, bosnianLanguage, azerbaijaniLanguage,
				javaneseLanguage, pashtoLanguage,

				chineseLanguage,

				malayLanguage, mongolianLanguage, indonesianLanguage, georgianLanguage, malayalamLanguage,
				portugueseLanguage, armenianLanguage, slovakLanguage, albanianLanguage, norwegianLanguage, belarusianLanguage
		)

		/**
		 * Changing this one value switches the whole app. With myanmarLanguage, AppStorage builds
		 * languageCode "en_my", so the database is en_my.db and the download is en_my.zip.
		 */
		private val defaultLanguage: Language = myanmarLanguage
		/**
		 * Data class equality compares all five fields, so this is true only for an entry equal to
		 * englishLanguage. For Myanmar it is false, isDefaultLikeEnglish is false and isDefaultLtr
		 * is true.
		 */
		private val isDefaultEnglish = defaultLanguage == englishLanguage
		private val isDefaultLikeEnglish = defaultLanguage.isLikeEnglish
		private val isDefaultLtr = defaultLanguage.isLtr

		fun getDefaultLanguage(): Language = defaultLanguage

		fun isDefaultEnglishLanguage() = isDefaultEnglish

		fun isDefaultLikeEnglishLanguage() = isDefaultLikeEnglish

		fun isDefaultLtrLanguage() = isDefaultLtr

		/**
		 * Returns the array itself, not a copy, so writing into it changes what every caller sees,
		 * AboutUsAdapter included.
		 */
		fun getLanguages(): Array<Language> = languages

		fun getDefaultIdentifier(): String = defaultLanguage.identifier

		/**
		 * Strips the prefix from the full label, e.g. "English-Myanmar" becomes "Myanmar". replace
		 * removes every occurrence, and a label without the prefix comes back unchanged.
		 */
		fun getDefaultLabel(): String = defaultLanguage.fullLabel.replace("English-", "")

		/**
		 * These return fixed strings and do not read englishLanguage, so they stay the same
		 * whatever default is chosen.
		 */
		fun getEnglishCode() = "en"

		fun getEnglishName() = "English"
	}

	/**
	 * Both flags default to false, so an entry built with three arguments has neither. equals and
	 * hashCode cover all five properties, which the English check above relies on.
	 */
	data class Language(val identifier: String, val label: String, val fullLabel: String, val isLikeEnglish: Boolean = false, val isLtr: Boolean = false)
}
