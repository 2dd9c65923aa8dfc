/*
 * Routes a callback message to one of two static handlers chosen by variant: 0 uses the controller
 * handler, any other value the second, with target cast to that handler's type.
 */
package unnamed;

public final class ControllerCallbackAdapter implements com.ironsource.sdk.controller.l.b {
    public final int variant;
    public final Object target;

    public ControllerCallbackAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.pm message) {
        switch (this.variant) {
            case 0:
                com.ironsource.sdk.controller.e.c((com.ironsource.sdk.controller.e) this.target, message);
                break;
            default:
                com.ironsource.vm.g((com.ironsource.vm) this.target, message);
                break;
        }
    }
}
