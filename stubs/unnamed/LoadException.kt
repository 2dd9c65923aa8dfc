// Stands in for androidx.datastore's CorruptionException under a renamed name: the stored data cannot be read.
package unnamed

import java.io.IOException

class LoadException(message: String, cause: Throwable? = null) : IOException(message, cause)
