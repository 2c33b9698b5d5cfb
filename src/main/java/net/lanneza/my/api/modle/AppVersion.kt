package net.lanneza.my.api.modle

import unnamed.JsonName

/**
 * JSON keys are snake_case while the properties are camelCase; the JsonName annotations map each
 * key to its property.
 */
data class AppVersion(
		@JsonName("app_name") val appName: String,
		@JsonName("app_version") val appVersion: Int,
		@JsonName("app_change_log") val appChangeLog: String,
		@JsonName("database_version") val databaseVersion: Int,
		@JsonName("database_change_log") val databaseChangeLog: String
)
