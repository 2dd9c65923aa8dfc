// Stands in for android-rate's OnClickButtonListener (com.github.hotchemi:android-rate): the rating dialog's button listener.
package unnamed;

public final class RateListener {
}
