/*
 * Adapts a service call for a suspending function by wrapping it with the call adapter and taking
 * the continuation from the last argument. isUnitResponse picks which SdkUtils suspend helper
 * runs. Failures other than VirtualMachineError, ThreadDeath and LinkageError are handed to
 * reportErrorSuspending, and its value is returned.
 */
package unnamed

import okhttp3.Call

class SuspendServiceMethod(
        retrofit: Retrofit,
        callFactory: Call.Factory,
        requestFactory: RequestFactory,
        @JvmField val callAdapter: CallAdapter,
        @JvmField val isUnitResponse: Boolean) : ServiceMethod(retrofit, callFactory, requestFactory) {

    override fun adapt(call: ServiceCall, args: Array<Any?>): Any? {
        val c = callAdapter.adapt(call) as RetrofitCall
        // The continuation must be the final argument, or the cast throws.
        val continuation = args[args.size - 1] as SuspendContinuation
        return try {
            if (isUnitResponse) SdkUtils.suspendForResult(c, continuation) else SdkUtils.suspendForFirstResult(c, continuation)
        } catch (e: Throwable) {
            if (e is VirtualMachineError ||
                    e is ThreadDeath ||
                    e is LinkageError) throw e
            SdkUtils.reportErrorSuspending(e, continuation)
        }
    }
}
