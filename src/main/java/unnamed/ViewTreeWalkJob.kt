/*
 * Yields a view and, if it is a ViewGroup, only its direct children.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.sequences.SequenceScope

private suspend fun SequenceScope<View>.viewTreeWalkJob(view: View) {
  yield(view)
  if (view is ViewGroup) {
    yieldAll(view.children)
  }
}
