// Stands in for an unidentified library's renamed source of a delay in milliseconds, which ReadElapsedCoroutine waits out.
package unnamed

interface ElapsedSource {
    val elapsed: Long
}
