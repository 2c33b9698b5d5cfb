package net.lanneza.my.api.modle

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are snake_case while the properties are camelCase; the SerializedName annotations map
 * each key to its property.
 */
data class AppVersion(
		@SerializedName("app_name") val appName: String,
		@SerializedName("app_version") val appVersion: Int,
		@SerializedName("app_change_log") val appChangeLog: String,
		@SerializedName("database_version") val databaseVersion: Int,
		@SerializedName("database_change_log") val databaseChangeLog: String
)
