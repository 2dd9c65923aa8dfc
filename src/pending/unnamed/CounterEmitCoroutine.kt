package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Incrementa el contador compartido, guarda el nuevo valor, envía la clave al scope
 * y, si notify es true, publica además el cambio con el valor del contador.
 */
class CounterEmitCoroutine(
  private val counterHolder: IntHolder,
  private val store: DataSource,
  private val key: Any?,
  private val notify: Boolean,
) : suspend (SendScope) -> Unit {
  override suspend fun invoke(scope: SendScope) {
    // The increment is atomic, so concurrent callers each get a distinct value.
    val lease = this.store.currentLease()
    val atomicInt = lease.state.counter as AtomicInteger
    val n = atomicInt.incrementAndGet()
    this.counterHolder.value = n

    // The key is sent before the change is published, and it is sent even when notify is false.
    scope.send(this.key)

    if (this.notify) {
      // A null key is published with hash 0.
      val event = KeyChange(this.key, this.key?.hashCode() ?: 0, this.counterHolder.value)
      this.store.changes.publish(event)
    }
  }
}
