// Stands in for an unidentified library's renamed list holder with a "saved" flag, which ResponseWrapperJob and DataSaveJob copy.
package unnamed

class DataWrapper(private val items: List<Any?>, val saved: Boolean) {
    fun value(): List<Any?> = items
}
