package ar.com.beldedor.pasapalabra;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.handlers.HandlerChainFactory;
import com.amazonaws.handlers.RequestHandler;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.regions.Regions;
import com.amazonaws.retry.PredefinedRetryPolicies;
import com.amazonaws.retry.RetryPolicy;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.amazonaws.services.dynamodbv2.model.transform.BackupInUseExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.BackupNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ConditionalCheckFailedExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ContinuousBackupsUnavailableExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.GlobalTableAlreadyExistsExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.GlobalTableNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.IndexNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.InternalServerErrorExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.InvalidRestoreTimeExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ItemCollectionSizeLimitExceededExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.LimitExceededExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.PointInTimeRecoveryUnavailableExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ProvisionedThroughputExceededExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ReplicaAlreadyExistsExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ReplicaNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ResourceInUseExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.ResourceNotFoundExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.TableAlreadyExistsExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.TableInUseExceptionUnmarshaller;
import com.amazonaws.services.dynamodbv2.model.transform.TableNotFoundExceptionUnmarshaller;
import com.amazonaws.transform.JsonErrorUnmarshaller;
import com.facebook.w;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.LocaleManager;
import unnamed.ComponentCallbacksWrapper;
import unnamed.ActivityLifecycleWrapper;
import unnamed.PreferencesStore;
import unnamed.ChallengeHelper;
import unnamed.FontInterceptorHolder;
import unnamed.RateListenerHolder;
import unnamed.Defaults;
import unnamed.AppServices;
import unnamed.PrefsUtils;
import unnamed.ListHelper;
import unnamed.LocaleListener;
import unnamed.PlaybackCompletionListener;
import unnamed.RateListener;
import unnamed.RateConfigBuilder;
import unnamed.LingverSettings;
import unnamed.SpeechService;
import unnamed.DefaultLocaleResolver;
import unnamed.Category;
import unnamed.ComponentCallbackHandler;

/**
 * Sets up locale, speech, rating prompt, fonts and sound at process start, and builds the DynamoDB
 * mapper lazily.
 */
public class PasapalabraApplication extends MultiDexApplication {
    public static PasapalabraApplication instance;
    public MediaPlayer mediaPlayer;
    public boolean soundEnabled;
    public FirebaseAnalytics analytics;
    public DynamoDBMapper dynamoMapper;

    public final DynamoDBMapper getDynamoMapper() {
        // Built on the first call and cached, so later calls return the same mapper.
        if (this.dynamoMapper == null) {
            Context applicationContext = getApplicationContext();
            // The Cognito identity pool id is the three resource strings joined without
            // separators. It is used with the US_EAST_1 region.
            String identityPoolId = getString(R.string.aws_identityPool) + getString(R.string.aws_account) + getString(R.string.aws_baseRole);
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(applicationContext, identityPoolId, Regions.US_EAST_1);
            ClientConfiguration defaultConfiguration = new ClientConfiguration();
            UrlHttpClient httpClient = new UrlHttpClient(defaultConfiguration);
            ClientConfiguration configuration = new ClientConfiguration(0);
            configuration.a = ClientConfiguration.g;
            configuration.b = -1;
            configuration.c = ClientConfiguration.h;
            configuration.d = Protocol.HTTPS;
            configuration.e = 15000;
            configuration.f = 15000;
            // Copy the settings of the default configuration
            configuration.f = defaultConfiguration.f;
            configuration.b = defaultConfiguration.b;
            RetryPolicy retryPolicy = configuration.c = defaultConfiguration.c;
            configuration.d = defaultConfiguration.d;
            configuration.e = defaultConfiguration.e;
            configuration.a = defaultConfiguration.a;
            // This is a reference comparison: the policy is swapped only when the copied one is
            // exactly PredefinedRetryPolicies.a.
            if (retryPolicy == PredefinedRetryPolicies.a) {
                configuration.c = PredefinedRetryPolicies.b;
            }
            AmazonDynamoDBClient dynamoClient = new AmazonDynamoDBClient(configuration, httpClient);
            dynamoClient.h = credentialsProvider;
            (dynamoClient.i = new ArrayList<>()).add(new BackupInUseExceptionUnmarshaller());
            dynamoClient.i.add(new BackupNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new ConditionalCheckFailedExceptionUnmarshaller());
            dynamoClient.i.add(new ContinuousBackupsUnavailableExceptionUnmarshaller());
            dynamoClient.i.add(new GlobalTableAlreadyExistsExceptionUnmarshaller());
            dynamoClient.i.add(new GlobalTableNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new IndexNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new InternalServerErrorExceptionUnmarshaller());
            dynamoClient.i.add(new InvalidRestoreTimeExceptionUnmarshaller());
            dynamoClient.i.add(new ItemCollectionSizeLimitExceededExceptionUnmarshaller());
            dynamoClient.i.add(new LimitExceededExceptionUnmarshaller());
            dynamoClient.i.add(new PointInTimeRecoveryUnavailableExceptionUnmarshaller());
            dynamoClient.i.add(new ProvisionedThroughputExceededExceptionUnmarshaller());
            dynamoClient.i.add(new ReplicaAlreadyExistsExceptionUnmarshaller());
            dynamoClient.i.add(new ReplicaNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new ResourceInUseExceptionUnmarshaller());
            dynamoClient.i.add(new ResourceNotFoundExceptionUnmarshaller());
            dynamoClient.i.add(new TableAlreadyExistsExceptionUnmarshaller());
            dynamoClient.i.add(new TableInUseExceptionUnmarshaller());
            dynamoClient.i.add(new TableNotFoundExceptionUnmarshaller());
            // The generic JSON unmarshaller goes last so the specific DynamoDB error types above
            // are matched before it.
            dynamoClient.i.add(new JsonErrorUnmarshaller());
            // The endpoint host is in us-east-1, matching the region the credentials were created
            // with. Change both together.
            dynamoClient.f("dynamodb.us-east-1.amazonaws.com");
            dynamoClient.f = "dynamodb";
            HandlerChainFactory chainFactory = new HandlerChainFactory();
            // The RequestHandler and RequestHandler2 chains are loaded from separate classpath
            // lists, and both are appended to the client.
            dynamoClient.d.addAll(chainFactory.a(RequestHandler.class, "/com/amazonaws/services/dynamodbv2/request.handlers"));
            dynamoClient.d.addAll(chainFactory.a(RequestHandler2.class, "/com/amazonaws/services/dynamodbv2/request.handler2s"));
            this.dynamoMapper = new DynamoDBMapper(dynamoClient);
        }
        return this.dynamoMapper;
    }

    public final void logEvent(String categoria, String accion, String etiqueta) {
        // Only the lazy lookup is locked. The instance is read outside the lock once it has been
        // set.
        synchronized (this) {
            if (this.analytics == null) {
                this.analytics = FirebaseAnalytics.getInstance(this);
            }
        }
        // etiqueta is passed as its own argument, not inside the bundle. The bundle only carries
        // categoria and accion.
        Bundle params = new Bundle();
        params.putString("categoria", categoria);
        params.putString("accion", accion);
        this.analytics.a.zzh(etiqueta, params);
    }

    public final void playSound(int resource) {
        // Any exception is swallowed, so a sound failure never reaches the caller.
        try {
            // Reads the flag cached in onCreate, not the stored preference.
            if (this.soundEnabled) {
                this.mediaPlayer = MediaPlayer.create(this, resource);
                // MediaPlayer.create returns null when the resource cannot be prepared, and then
                // nothing plays.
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

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first because the TextToSpeech created below takes this static instance as its
        // context.
        instance = this;
        w.j(this);
        String defaultLanguage = PreferencesStore.loadLanguage(this).getCodigo();
        LingverSettings localeSettings = new LingverSettings();
        localeSettings.defaultLocale = new Locale(defaultLanguage);
        // The locale choice is kept in its own preferences file; mode 0 is MODE_PRIVATE.
        localeSettings.preferences = getSharedPreferences("lingver_preference", 0);
        // A second initialization throws. LocaleManager.instance is assigned only after the locale
        // has been applied.
        if (LocaleManager.instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        LocaleManager localeManager = new LocaleManager(localeSettings, new DefaultLocaleResolver());
        registerActivityLifecycleCallbacks(new ActivityLifecycleWrapper(new LocaleListener(localeManager, 3)));
        registerComponentCallbacks(new ComponentCallbacksWrapper(new ComponentCallbackHandler(2, localeManager, this)));
        // The system locale is used only when follow_system_locale_key is true. When the key is
        // absent it reads as false, and the settings' locale is used.
        localeManager.applyLocale(this, (((SharedPreferences) localeSettings.preferences).getBoolean("follow_system_locale_key", false) ? localeManager.systemLocale : localeSettings.getLocale()));
        LocaleManager.instance = localeManager;
        SpeechService speechService = SpeechService.INSTANCE;
        speechService.textToSpeech = new TextToSpeech(instance, speechService.initListener);
        Category category = Category.A;
        // Finds the category with the fewest questions. The comparison is strict, so ties keep the
        // earlier category. For example, sizes 30, 25, 25 give min 25 for the second category.
        int min = Integer.MAX_VALUE;
        for (Category c : Category.values()) {
            int length = c.getPreguntas().length;
            if (length < min) {
                min = length;
                category = c;
            }
        }
        // One less than the smallest category. For example, 25 questions give a recent-words limit
        // of 24, and a category with no questions would give -1.
        int minimoPreguntas = min - 1;
        Log.i("PasapalabraApplication", "Min preguntas: " + minimoPreguntas + " para: " + category);
        PreferencesStore.setRecentWordsLimit(minimoPreguntas);
        RateConfigBuilder rateConfig = RateConfigBuilder.with(this);
        // Rating prompt thresholds: no minimum install days, 3 launches, and a remind interval of
        // 3.
        rateConfig.installDays = 0;
        rateConfig.launchTimes = 3;
        rateConfig.remindInterval = 3;
        RateListener rateListener = new RateListener();
        RateListenerHolder listenerHolder = (RateListenerHolder) rateConfig.listenerHolder;
        // Only this WeakReference refers to the listener.
        listenerHolder.listenerRef = new WeakReference<>(rateListener);
        // Store the install date once and count app launches for the rating prompt
        Context rateContext = (Context) rateConfig.context;
        // A stored 0 means no install date yet, so the date is written only on the first launch.
        if (PrefsUtils.getPreferences(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = PrefsUtils.getPreferences(rateContext).edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Incremented on every process start; for example, a stored 2 becomes 3. apply() writes
        // asynchronously.
        int launchCount = PrefsUtils.getPreferences(rateContext).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = PrefsUtils.getPreferences(rateContext).edit();
        launchEditor.putInt("android_rate_launch_times", launchCount);
        launchEditor.apply();
        ArrayList arrayList = new ArrayList();
        // The default font path comes from a string resource. Views can override it through the
        // fontPath attribute.
        arrayList.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath(getString(R.string.font_defecto)).setFontAttrId(R.attr.fontPath).build()));
        FontInterceptorHolder.instance = new FontInterceptorHolder(ListHelper.toList(arrayList));
        this.soundEnabled = PreferencesStore.isSoundEnabled();
        // Runs only for a logged-in user: subscribes to a topic named by the user id and records
        // the connection.
        if (Defaults.isUserLoggedIn()) {
            ChallengeHelper challengeHelper = AppServices.instance.challengeHelper;
            challengeHelper.subscribeToTopic(Defaults.getUserId());
            challengeHelper.updateLastConnection();
            // A life is registered only when no lives are stored yet.
            if (PreferencesStore.loadLives() == null) {
                challengeHelper.registerLife();
            }
        }
        Log.d("APPLICATION", "onCreate: " + getString(R.string.app_version));
    }
}
