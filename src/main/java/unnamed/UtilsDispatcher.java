/*
 * Adapts a FullscreenCallback to one of three static methods on the owner's class. The selector,
 * fixed at construction, picks the method, and the stored owner is passed as its only argument.
 * The method's result becomes invoke's result.
 */
package unnamed;

public final class UtilsDispatcher implements FullscreenCallback {
    public final com.zenvovel.ads.renderers.utils.a owner;
    public final int selector;

    public UtilsDispatcher(com.zenvovel.ads.renderers.utils.a owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // unnamed.FullscreenCallback
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.zenvovel.ads.renderers.utils.a.e(this.owner);
            case 1:
                return com.zenvovel.ads.renderers.utils.a.d(this.owner);
            // Any selector other than 0 or 1, including negatives, falls through to this third
            // method.
            default:
                return com.zenvovel.ads.renderers.utils.a.f(this.owner);
        }
    }
}
