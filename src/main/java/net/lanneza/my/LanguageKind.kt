/*
 * Enum with three constants: English, another language, and not found.
 */
package net.lanneza.my

enum class LanguageKind {

	ENGLISH,
	OTHER,
	NOT_FOUND
}
