/*
 * Defines an animation driven by a progress fraction that can be applied, read back and cancelled.
 */
package unnamed;

public interface FractionAnimator {
   boolean applyFraction(float fraction);

   float getFraction();

   void cancel();
}
