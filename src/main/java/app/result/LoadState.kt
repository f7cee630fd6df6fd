/*
 * Describes a loaded result as an id plus optional JSON data; Ready carries both as non-null
 * values.
 */
package app.result

import org.json.JSONObject

interface LoadState {
    val id: String
    val data: JSONObject?

    class Ready(
        val resultId: String,
        val resultData: JSONObject
    ) : LoadState {

        // Equality compares both the id and the JSONObject through its own equals, and hashCode
        // combines the same two fields so equal instances hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ready) return false
            return resultId == other.resultId && resultData == other.resultData
        }

        override fun hashCode(): Int {
            return resultId.hashCode() * 31 + resultData.hashCode()
        }

        override fun toString(): String {
            return "Ready(id=$resultId, data=$resultData)"
        }

        override val id: String
            get() = resultId
        override val data: JSONObject
            get() = resultData
    }
}
