// Stands in for Kotlin's Result helpers (kotlin.ResultKt) under a renamed class; createFailure hands on to Kotlin's.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
