/*
 * Forwards animation events in one of two modes chosen by the constructor. In kind 0, count holds
 * the visibility to restore: start sets target's field a to visible, and end puts back the saved
 * visibility unless the animation was cancelled. In kind 1, ended records that the group's start
 * has been forwarded, so the group listener hears one start however many animators start. count
 * tallies ended animators and, once it reaches the group's animator count, the listener gets one
 * end.
 */
package unnamed;

// Kind 0 restores a view's visibility after its animation; kind 1 tracks the animators of a group.
public final class ViewAnimatorCallback extends AnimationListenerBase {
   /**
    * Kind 0 stores the saved visibility here; kind 1 counts ended animators.
    */
   public int count;
   /**
    * Kind 0 sets this on cancel; kind 1 sets it once the start has been forwarded.
    */
   public boolean ended;
   public final Object target;
   public final int kind;

   public ViewAnimatorCallback(AnimatorGroup target) {
      super();
      this.kind = 1;
      this.target = target;
      this.ended = false;
      this.count = 0;
   }

   public ViewAnimatorCallback(androidx.appcompat.widget.h target, int oldVisibility) {
      super();
      this.kind = 0;
      this.target = target;
      this.count = oldVisibility;
      this.ended = false;
   }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.ended = true;
                break;
            default:
                break;
        }

    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                androidx.appcompat.widget.h view = (androidx.appcompat.widget.h) this.target;
                // 0 is View.VISIBLE.
                view.a.setVisibility(0);
                break;
            default:
                if (!ended) {
                    ended = true;
                    AnimatorGroup target = (AnimatorGroup) this.target;
                    AnimationCallback callback = target.listener;
                    if (callback != null) {
                        callback.onAnimationStart();
                    }
                }

                break;
        }

    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                if (!this.ended) {
                    androidx.appcompat.widget.h view = (androidx.appcompat.widget.h) this.target;
                    view.a.setVisibility(this.count);
                }

                break;
            default:
                // Example: with three animators in the group, the third end makes count 3 and
                // fires the group end.
                ++this.count;
                AnimatorGroup target = (AnimatorGroup) this.target;
                // The group is finished once every animator has reported its end.
                if (this.count == target.animators.size()) {
                    AnimationCallback callback = target.listener;
                    if (callback != null) {
                        callback.onAnimationEnd();
                    }

                    // These resets let the same callback count the group's next run from zero and
                    // forward its start again.
                    this.count = 0;
                    this.ended = false;
                    target.started = false;
                }

                break;
        }
    }
}
