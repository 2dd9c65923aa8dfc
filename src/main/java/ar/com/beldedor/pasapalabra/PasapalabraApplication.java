/*
 * Sets up the app's process-wide state when the process starts: the locale manager, the voice
 * controller, the recent-words limit, the rating-prompt counters, the default font and the sound
 * flag, and then the signed-in player's remote records. The static instance is assigned early in
 * onCreate. It is the shared access point for services built lazily on first request and reused
 * afterwards: a DynamoDB mapper, a Volley queue and Firebase Analytics. playSound depends on the
 * soundEnabled flag that onCreate loads near its end.
 */
package ar.com.beldedor.pasapalabra;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import ar.com.beldedor.pasapalabra.util.ControladorDeVoz;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.LocaleManager;
import unnamed.ComponentCallbacksWrapper;
import unnamed.ActivityLifecycleWrapper;
import unnamed.PreferencesStore;
import unnamed.ChallengeHelper;
import unnamed.RateListenerHolder;
import unnamed.Defaults;
import unnamed.AppServices;
import unnamed.PrefsUtils;
import unnamed.LocaleListener;
import unnamed.PlaybackCompletionListener;
import unnamed.RateListener;
import unnamed.RateConfigBuilder;
import unnamed.LingverSettings;
import unnamed.DefaultLocaleResolver;
import ar.com.beldedor.pasapalabra.modelo.Letra;
import unnamed.ComponentCallbackHandler;

public class PasapalabraApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so getInstance returns null until the Application object has been
     * created.
     */
    public static PasapalabraApplication instance;
    /**
     * Holds the player most recently created by playSound; each call replaces it.
     */
    public MediaPlayer mediaPlayer;

    // One request queue for the app's requests, built from this context when the first one is sent.
    private RequestQueue requestQueue;
    /**
     * Read from PreferencesStore near the end of onCreate; while false, playSound creates no
     * player.
     */
    public boolean soundEnabled;
    public FirebaseAnalytics analytics;
    public DynamoDBMapper dynamoMapper;

    public static PasapalabraApplication getInstance() {
        return instance;
    }

    /**
     * Builds the mapper on the first call and returns the cached one afterwards. The identity pool
     * id is the three string resources joined in order, and the credentials provider caches
     * Cognito credentials under the application context.
     */
    public final DynamoDBMapper getDynamoMapper() {
        if (this.dynamoMapper == null) {
            Context applicationContext = getApplicationContext();
            String identityPoolId = getString(R.string.aws_identityPool) + getString(R.string.aws_account) + getString(R.string.aws_baseRole);
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(applicationContext, identityPoolId, Regions.US_EAST_1);
            ClientConfiguration configuration = new ClientConfiguration();
            UrlHttpClient httpClient = new UrlHttpClient(configuration);
            // The client sets up its own error unmarshallers and request handlers. The endpoint
            // host is in us-east-1, matching the region the credentials were created with.
            AmazonDynamoDBClient dynamoClient = new AmazonDynamoDBClient(credentialsProvider, configuration, httpClient);
            dynamoClient.setEndpoint("dynamodb.us-east-1.amazonaws.com");
            this.dynamoMapper = new DynamoDBMapper(dynamoClient);
        }
        return this.dynamoMapper;
    }

    /**
     * The analytics instance is created under this object's lock, so concurrent first calls share
     * one. The event is logged under etiqueta, with categoria and accion as parameters;
     * logEvent("juego", "inicio", "partida") logs "partida" with {categoria: juego, accion:
     * inicio}.
     */
    public final void logEvent(String categoria, String accion, String etiqueta) {
        synchronized (this) {
            if (this.analytics == null) {
                this.analytics = FirebaseAnalytics.getInstance(this);
            }
        }
        Bundle params = new Bundle();
        params.putString("categoria", categoria);
        params.putString("accion", accion);
        this.analytics.logEvent(etiqueta, params);
    }

    /**
     * MediaPlayer.create returns null when it cannot prepare the resource, and any exception is
     * swallowed, so a failed sound just stays silent.
     */
    public final void playSound(int resource) {
        try {
            if (this.soundEnabled) {
                this.mediaPlayer = MediaPlayer.create(this, resource);
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());
                    if (this.mediaPlayer.isPlaying()) {
                        this.mediaPlayer.stop();
                        this.mediaPlayer.release();
                        this.mediaPlayer = MediaPlayer.create(this, resource);
                    }
                    this.mediaPlayer.start();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Synchronized so that concurrent first callers get the same queue.
     */
    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set right after super.onCreate so that every later step here can reach getInstance.
        instance = this;
        FacebookSdk.sdkInitialize(this);
        // The stored language's code becomes the default locale, and the locale settings keep
        // their own "lingver_preference" file.
        String defaultLanguage = PreferencesStore.loadLanguage(this).codigo;
        LingverSettings localeSettings = new LingverSettings();
        localeSettings.defaultLocale = new Locale(defaultLanguage);
        localeSettings.preferences = getSharedPreferences("lingver_preference", MODE_PRIVATE);
        // A LocaleManager may be installed only once per process; a second install throws here.
        if (LocaleManager.instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        LocaleManager localeManager = new LocaleManager(localeSettings, new DefaultLocaleResolver());
        registerActivityLifecycleCallbacks(new ActivityLifecycleWrapper(new LocaleListener(localeManager, 3)));
        registerComponentCallbacks(new ComponentCallbacksWrapper(new ComponentCallbackHandler(2, localeManager, this)));
        // Applies the system locale when "follow_system_locale_key" is true, otherwise the locale
        // from the settings.
        localeManager.applyLocale(this, (((SharedPreferences) localeSettings.preferences).getBoolean("follow_system_locale_key", false) ? localeManager.systemLocale : localeSettings.getLocale()));
        // Published only after the locale has been applied.
        LocaleManager.instance = localeManager;
        ControladorDeVoz.getInstance().init();
        // Finds the letter with the fewest questions; on a tie the earlier letter in enum order
        // stays. If the smallest bank holds 20 questions, the recent-words limit becomes 19.
        Letra category = Letra.A;
        int min = Integer.MAX_VALUE;
        for (Letra c : Letra.values()) {
            int length = c.getPreguntas().length;
            if (length < min) {
                min = length;
                category = c;
            }
        }
        int minimoPreguntas = min - 1;
        Log.i("PasapalabraApplication", "Min preguntas: " + minimoPreguntas + " para: " + category);
        PreferencesStore.setRecentWordsLimit(minimoPreguntas);
        // The rating listener is held only through a WeakReference, so nothing here keeps it
        // reachable after onCreate returns.
        RateConfigBuilder rateConfig = RateConfigBuilder.with(this);
        rateConfig.installDays = 0;
        rateConfig.launchTimes = 3;
        rateConfig.remindInterval = 3;
        RateListener rateListener = new RateListener();
        RateListenerHolder listenerHolder = (RateListenerHolder) rateConfig.listenerHolder;
        listenerHolder.listenerRef = new WeakReference<>(rateListener);
        // Store the install date once and count app launches for the rating prompt
        Context rateContext = (Context) rateConfig.context;
        // A stored 0 means no install date yet, so the first launch's time is written and kept.
        if (PrefsUtils.getPreferences(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = PrefsUtils.getPreferences(rateContext).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Read, increment, write on every start: a stored count of 2 becomes 3.
        int launchCount = PrefsUtils.getPreferences(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = PrefsUtils.getPreferences(rateContext).edit();
        launchEditor.putInt("android_rate_launch_times", launchCount);
        launchEditor.apply();
        ArrayList arrayList = new ArrayList();
        // The interceptor applies the font_defecto font and reads the fontPath attribute;
        // installing it in ViewPump makes inflated views use that font.
        arrayList.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath(getString(R.string.font_defecto)).setFontAttrId(R.attr.fontPath).build()));
        ViewPump.init(ViewPump.builder().addInterceptor((CalligraphyInterceptor) arrayList.get(0)).build());
        this.soundEnabled = PreferencesStore.isSoundEnabled();
        // Running this at start covers a player who is still signed in from an earlier session.
        setUpSignedInPlayer();
        Log.d("APPLICATION", "onCreate: " + getString(R.string.app_version));
    }

    /**
     * Sets up the signed-in player, at process start and after each Google or Facebook sign-in
     * (MultiCallbackAdapter, the Firebase sign-in's completion for both).
     */
    public final void setUpSignedInPlayer() {
        // Does nothing for a signed-out user.
        if (Defaults.isUserLoggedIn()) {
            ChallengeHelper challengeHelper = AppServices.instance.challengeHelper;
            challengeHelper.subscribeToTopic(Defaults.getUserId());
            challengeHelper.updateLastConnection();
            // The player's name, where a rival who finds this player at random reads it
            // (RandomOpponentListener).
            FirebaseDatabase.getInstance().getReference().child("Jugador").child(Defaults.getUserId()).child("nombre").setValue(Defaults.getUserName());
            // A life record is registered only when none is stored locally.
            if (PreferencesStore.loadLives() == null) {
                challengeHelper.registerLife();
            }
        }
    }
}
