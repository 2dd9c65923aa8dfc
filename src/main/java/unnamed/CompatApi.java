/*
 * Thin static wrappers that forward to single platform calls: media codec performance points,
 * audio capture policy, WebView render process clients, TLS session tickets and executor-based
 * service binding. Each returns whatever the wrapped call returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;
import android.webkit.WebView;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class CompatApi {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * Passing null removes any render process client previously set on this WebView.
     */
    public static void clearRenderProcessClient(WebView webview) {
        webview.setWebViewRenderProcessClient(null);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent service, ServiceConnection conn, int flags, Executor executor) {
        return context.bindService(service, flags, executor, conn);
    }

    /**
     * Unlike the method above, the flags are fixed at 1 rather than supplied by the caller, and
     * the executor service serves as the executor. Parameters are reordered into the platform's
     * intent, flags, executor, connection order.
     */
    public static boolean bindServiceWithExecutorService(Context context, Intent service, ExecutorService executorService, ServiceConnection conn) {
        return context.bindService(service, 1, executorService, conn);
    }
}
