package ar.com.beldedor.pasapalabra.actividades;
// The library internals that R8 inlined into ActividadBasica: Facebook app-events activation and
// deactivation (com.facebook.appevents.k / m, CallbackManagerImpl's map), the window helpers of
// AndroidX core and the context wrapper. The build makes the same calls through the public API
// (AppEventsLogger, CallbackManager.Factory, Window, ViewPumpContextWrapper). Kept out of the
// build as they stood in the first commit.
// --- first commit lines 19-20 of ActividadBasica.java (the rest of that file is in the build) ---
import com.facebook.appevents.k;
import com.facebook.appevents.m;
// --- first commit lines 28-32 of ActividadBasica.java (the rest of that file is in the build) ---
import unnamed.DisplayCutoutHelper;
import unnamed.ErrorRegistry;
import unnamed.LocaleContextWrapper;
import unnamed.StatusBarHelper;
import unnamed.WindowHelper;
// --- first commit lines 44-44 of ActividadBasica.java (the rest of that file is in the build) ---
    public CallbackManagerImpl callbackManager;
// --- first commit lines 50-58 of ActividadBasica.java (the rest of that file is in the build) ---
     * Wraps the base context with the custom {@link LocaleContextWrapper}.
     */
    @Override
    public void attachBaseContext(Context base) {
        LocaleContextWrapper.Companion.getClass();
        Checks.requireNonNullParameter(base, "base");
        // The wrap happens before any resource is read, so every string lookup in the activity
        // goes through LocaleContextWrapper.
        super.attachBaseContext(new LocaleContextWrapper(base));
// --- first commit lines 80-80 of ActividadBasica.java (the rest of that file is in the build) ---
        StatusBarHelper.configure(window);
// --- first commit lines 94-94 of ActividadBasica.java (the rest of that file is in the build) ---
                DisplayCutoutHelper.setCutoutMode(attrs, cutoutMode);
// --- first commit lines 100-101 of ActividadBasica.java (the rest of that file is in the build) ---
            WindowHelper.updateStatusBar(window);
            WindowHelper.updateNavigationBar(window);
// --- first commit lines 113-121 of ActividadBasica.java (the rest of that file is in the build) ---
        ScheduledThreadPoolExecutor executor = m.c;
        // The warning is skipped once m is listed in ErrorRegistry.disabledClasses. A Throwable
        // from logging goes to ErrorRegistry and never escapes onPause.
        if (!ErrorRegistry.disabledClasses.contains(m.class)) {
            try {
                Log.w("com.facebook.appevents.m",
                        "This function is deprecated. deactivate app will be logged automatically");
            } catch (Throwable th) {
                ErrorRegistry.handleThrowable(m.class, th);
// --- first commit lines 130-130 of ActividadBasica.java (the rest of that file is in the build) ---
        k.a(null, null);
// --- first commit lines 143-146 of ActividadBasica.java (the rest of that file is in the build) ---
            CallbackManagerImpl manager = new CallbackManagerImpl();
            // The map starts empty. ActividadConLogin adds entries keyed by request code.
            manager.a = new HashMap<>();
            callbackManager = manager;
// --- first commit lines 152-152 of ActividadBasica.java (the rest of that file is in the build) ---
        String appName = getString(com.ironsource.sdk.mediation.R.string.app_name);
