package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Names a property's JSON key for Gson.
 */
typealias JsonName = SerializedName
