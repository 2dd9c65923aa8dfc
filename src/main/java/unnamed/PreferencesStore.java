/*
 * Keeps the game's local state in one private SharedPreferences file: coin balance, high score,
 * lives, sound and voice switches, language, and the lists of recent words and trivia questions
 * already shown. Every method is static and gets its Context from PasapalabraApplication.instance,
 * so that instance must be set before any call. Lists and lives are stored as JSON through Gson,
 * and the two lists are also cached in static fields after the first read. Coin and lives writes
 * then push the change outward: coins to PasapalabraFacebookRequests or Firebase, and both to
 * weakly held observers.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.deserializers.App42DateDeserializer;
import ar.com.beldedor.pasapalabra.facebook.FacebookLogin;
import ar.com.beldedor.pasapalabra.facebook.PasapalabraFacebookRequests;
import ar.com.beldedor.pasapalabra.fragmentos.FragmentoVidas;
import ar.com.beldedor.pasapalabra.modelo.Idioma;
import ar.com.beldedor.pasapalabra.modelo.PreguntaTrivia;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.pasapalabra.observador.SaldoObservable;
import ar.com.beldedor.pasapalabra.observador.VidasObservable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PreferencesStore {

    private static final String TAG = "Hd0";
    /**
     * Multiplier for the recent-words cap: saveRecentWords allows up to this value times 25
     * entries, so the default 10 gives 250.
     */
    private static int ultimasAGuardar = 10;
    private static final String PREFERENCIA_ITEM_RULETA_MUSICAL = "PREFERENCIA_ITEM_RULETA_MUSICAL";
    public static final int DEFAULT_MODE = Context.MODE_PRIVATE;
    /**
     * Name of the single preferences file that every reader and getPreferencesEditor open, so all
     * keys below share one store.
     */
    private static final String PASAPALABRA_PREFERENCES = "pasapalabra_preferences";
    private static final String PREFERENCIA_ULTIMA_CONEXION = "PREFERENCIA_ULTIMA_CONEXION";
    private static final String PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK = "PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK";
    private static final String PREFERENCIA_VIDA = "PREFERENCIA_VIDA";
    private static final String PREFERENCIA_NOMBRE_USUARIO = "PREFERENCIA_NOMBRE_USUARIO";
    private static final String PREFERENCIA_TRIVIA_NOMBRE_USUARIO = "PREFERENCIA_TRIVIA_NOMBRE_USUARIO";
    private static final String PREFERENCIA_TRIVIA_ID_USUARIO = "PREFERENCIA_TRIVIA_ID_USUARIO";
    private static final String PREFERENCIA_PUNTAJE_MAS_ALTO = "PREFERENCIA_PUNTAJE_MAS_ALTO";
    private static final String PREFERENCIA_MONEDAS = "PREFERENCIA_MONEDAS";
    private static final String PREFERENCIA_ID_REQUEST_MONEDAS = "PREFERENCIA_ID_REQUEST_MONEDAS";
    private static final String PREFERENCIA_MONEDAS_REGALADAS = "PREFERENCIA_MONEDAS_REGALADAS";
    private static final String PREFERENCIA_PALABRAS_RECIENTES = "PREFERENCIA_PALABRAS_RECIENTES";
    private static final String PREFERENCIA_SONIDO_ACTIVADO = "PREFERENCIA_SONIDO_ACTIVADO";
    private static final String PREFERENCIA_VOZ_ACTIVADA = "PREFERENCIA_VOZ_ACTIVADA";
    private static final String PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS = "PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS";
    /**
     * Used as a prefix; the stored key is this name followed by the nombre_idioma_castellano
     * resource string.
     */
    private static final String PREFERENCIA_PREGUNTAS_TRIVIA_MOSTRADAS = "PREFERENCIA_PREGUNTAS_TRIVIA_MOSTRADAS";
    private static final String PREFERENCIA_PUNTAJE_MAS_ALTO_TRIVIA = "PREFERENCIA_PUNTAJE_MAS_ALTO_TRIVIA";
    private static final String PREFERENCIA_VECES_DESAFIO_JUGADO = "PREFERENCIA_VECES_DESAFIO_JUGADO";
    private static final String PREFERENCIA_PUBLICIDAD_INTERNA_CERRADA ="PREFERENCIA_PUBLICIDAD_INTERNA_CERRADA";
    private static final String PREFERENCIA_ROSCO_ESPECIAL_RUSIA_MOSTRADO = "PREFERENCIA_ROSCO_ESPECIAL_RUSIA_MOSTRADO";
    private static final String PREFERENCIA_IDIOMA="PREFERENCIA_IDIOMA";



    /**
     * Lazy cache filled by getRecentWords; saveRecentWords replaces it after writing, so it
     * mirrors the stored JSON.
     */
    private static List<String> palabrasRecientes;
    private static List<PreguntaTrivia> preguntasTriviaMostradas;
    /**
     * Set to the bare resource string by saveShownTriviaQuestions and to the full prefixed
     * preference key by getShownTriviaQuestions.
     */
    private static String idiomaTrivia;

    /**
     * Deducts only when the balance covers the cost: with 30 coins a cost of 50 changes nothing
     * and notifies no listener, while a cost of 30 leaves 0.
     */
    public static void spendCoins(int costo){
        Integer monedas = getCoins();
        if (costo <= monedas) setCoins(monedas - costo);
    }
    public static List getRecentWords() {

        // Reads from disk only on the first call; later calls return the same cached list, so
        // callers that modify it change the cache too.
        if (palabrasRecientes == null) {
            Context context = PasapalabraApplication.instance;
            SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
            String wordsJson = settings.getString(PREFERENCIA_PALABRAS_RECIENTES, "");
            // Gson returns null for the empty default string, which the next check turns into an
            // empty list.
            palabrasRecientes = (List) new Gson().fromJson(wordsJson, new TypeToken<ArrayList<String>>() {}.getType());
            if (palabrasRecientes == null) {
                palabrasRecientes = new ArrayList<>();
            }
        }

        return palabrasRecientes;
    }

    public static void setCoins(Integer coins) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putInt(PREFERENCIA_MONEDAS, coins);
        // commit writes synchronously, so the getCoins calls below already see the new value.
        editor.commit();

        // The Facebook login takes precedence; the Firebase copy under the app name and Facebook
        // id is written only when that login is absent and Defaults reports a login.
        if (FacebookLogin.estaLogueado()) {
            Integer monedas = getCoins();
            PasapalabraFacebookRequests.guardarMonedas(response -> { }, monedas);
        } else if (Defaults.isLoggedIn()) {
            FirebaseDatabase.getInstance().getReference().child(ChallengeHelper.getAppName()).child(Defaults.getFacebookId()).child("saldo").setValue(getCoins());
        }

        // Notify the listeners still alive and drop the collected ones
        Iterator iterator = ((ConcurrentLinkedQueue) SaldoObservable.getInstance().observers).iterator();
        // The queue's iterator supports remove during traversal, so references whose listener was
        // garbage collected are pruned in the same pass; each live listener must implement
        // SaldoObservable.Observador or the cast throws.
        while (iterator.hasNext()) {
            Object listener = ((WeakReference) iterator.next()).get();
            if (listener != null) {
                ((SaldoObservable.Observador) listener).onSaldoChanged();
                continue;
            }
            iterator.remove();
        }
    }

    /**
     * Every element must be a Palabra, or the cast throws before anything is stored.
     */
    public static void saveRecentWords(ArrayList palabrasRecientes) {
        // Keeps only each Palabra's correct answer, so the stored list holds plain strings.
        ArrayList<String> listaDePalabras = new ArrayList<>();
        for (Object answerObject : palabrasRecientes) {
            ar.com.beldedor.pasapalabra.modelo.Palabra respuesta = (ar.com.beldedor.pasapalabra.modelo.Palabra) answerObject;
            listaDePalabras.add(respuesta.respuestaCorrecta);
        }
        List<String> recentAnswers = getRecentWords();
        // With the default limit of 10 the cap is 250, so a list already holding 250 or more first
        // loses its 25 oldest entries before the new ones are appended.
        int maximo = ultimasAGuardar * 25;
        if (recentAnswers.size() >= maximo) {
            // removeAll drops every occurrence of those 25 words, so a word repeated later in the
            // list goes too; copying the sublist first keeps its view from being read while the
            // backing list changes.
            recentAnswers.removeAll(new ArrayList(recentAnswers.subList(0, 25)));
        }
        recentAnswers.addAll(listaDePalabras);

        Gson gson = new Gson();
        String wordsJson = gson.toJson(recentAnswers);

        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(PREFERENCIA_PALABRAS_RECIENTES, wordsJson);
        editor.commit();
        // Reassigning the cache keeps getRecentWords from rereading the JSON just written.
        PreferencesStore.palabrasRecientes = recentAnswers;
    }

    /**
     * Merges the given questions with those already stored through a HashSet, so duplicates
     * collapse by PreguntaTrivia's equals and hashCode and the stored order is not kept.
     */
    public static void saveShownTriviaQuestions(LinkedList preguntas) {
        Context context = PasapalabraApplication.instance;
        List<PreguntaTrivia> asShownList = getShownTriviaQuestions();
        Set<PreguntaTrivia> asShownSet = new HashSet<>(asShownList);
        asShownSet.addAll(preguntas);
        preguntasTriviaMostradas = new LinkedList<>(asShownSet);

        Gson gson = new Gson();
        String questionsJson = gson.toJson(preguntasTriviaMostradas);

        // The key is built from the same resource string that getShownTriviaQuestions uses for its
        // reading key.
        idiomaTrivia = context.getString(R.string.nombre_idioma_castellano);
        String preference = PREFERENCIA_PREGUNTAS_TRIVIA_MOSTRADAS + idiomaTrivia;

        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(preference, questionsJson);
        editor.commit();
    }

    /**
     * Stores the score only when it is strictly higher: with 120 stored, 120 returns false and
     * leaves it, 121 returns true and replaces it; with nothing stored the baseline is 0.
     */
    public static boolean updateHighScore(Integer puntos) {
        boolean updated = false;
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        int masAlto = settings.getInt(PREFERENCIA_PUNTAJE_MAS_ALTO, 0);
        if (puntos > masAlto) {
            updated = true;
        }
        if (updated) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(PREFERENCIA_PUNTAJE_MAS_ALTO, puntos);
            editor.commit();
        }

        return updated;
    }

    /**
     * Written with a plain Gson, while loadLives reads it back with a Date deserializer
     * registered.
     */
    public static void saveLives(Vida vidas) {

        Gson gson = new Gson();
        String livesJson = gson.toJson(vidas);

        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putString(PREFERENCIA_VIDA, livesJson);
        editor.commit();

        // Notify the fragments still alive and drop the collected ones
        Iterator iterator = ((ConcurrentLinkedQueue) VidasObservable.getInstance().observers).iterator();
        // Same pruning loop as setCoins, but every live observer is cast to FragmentoVidas, so any
        // other observer type makes the cast throw.
        while (iterator.hasNext()) {
            Object listener = ((WeakReference) iterator.next()).get();
            if (listener != null) {
                ((FragmentoVidas) listener).onVidasChanged();
                continue;
            }
            iterator.remove();
        }
    }

    public static boolean isVoiceInstructionsShown() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        boolean hasShownVoiceInstructions = settings.getBoolean(PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS, false);
        return hasShownVoiceInstructions;
    }

    public static Integer getCoins() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        Integer monedas = settings.getInt(PREFERENCIA_MONEDAS, 0);
        return monedas;
    }

    /**
     * Any stored request id, whatever its content, sets the gifted flag permanently; the method
     * then returns that flag, which is false if neither was ever written.
     */
    public static boolean areCoinsGifted() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        String requestIdJson = settings.getString(PREFERENCIA_ID_REQUEST_MONEDAS, null);

        if (requestIdJson != null) {
            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putBoolean(PREFERENCIA_MONEDAS_REGALADAS, true);
            editor.commit();
        }
        settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);

        return settings.getBoolean(PREFERENCIA_MONEDAS_REGALADAS, false);
    }

    /**
     * Each call opens a new editor; nothing is saved until the caller commits or applies it.
     */
    public static SharedPreferences.Editor getPreferencesEditor() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        return settings.edit();
    }

    /**
     * The parameter only supplies the device locale on the first call; once a language name is
     * stored it is ignored and the stored name goes through Idioma.valueOf.
     */
    public static Idioma loadLanguage(ContextWrapper language) {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES,DEFAULT_MODE);
        String idioma=settings.getString(PREFERENCIA_IDIOMA,null);

        if(idioma==null){
            final Locale config=language.getResources().getConfiguration().locale;
            String lang=config.getLanguage();
            // Idioma.porCodigo decides which language the code maps to; "es" is passed when no
            // language code is available.
            Idioma loadedLanguage=Idioma.porCodigo(lang==null ? "es" : lang);
            idioma=loadedLanguage.name();
            // Persisting the chosen name makes later calls skip locale detection even if the
            // device locale changes.
            SharedPreferences.Editor editor = getPreferencesEditor();
            editor.putString(PREFERENCIA_IDIOMA,idioma);
            editor.commit();
            return loadedLanguage;

        }
        return Idioma.valueOf(idioma);
    }

    /**
     * Reads from the key formed by the constant plus the nombre_idioma_castellano string; an empty
     * stored value yields a new empty list.
     */
    public static List getShownTriviaQuestions() {
        String id = PREFERENCIA_PREGUNTAS_TRIVIA_MOSTRADAS + idiomaTrivia;
        if (preguntasTriviaMostradas == null || !idiomaTrivia.equals(id)) {
            Context context = PasapalabraApplication.instance;
            idiomaTrivia = PREFERENCIA_PREGUNTAS_TRIVIA_MOSTRADAS + context.getString(R.string.nombre_idioma_castellano);
            SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
            String questionsJson = settings.getString(idiomaTrivia, "");
            // Stored JSON is parsed as a LinkedList, while the empty fallback is an ArrayList, so
            // callers should rely only on the List interface.
            preguntasTriviaMostradas = (List) new Gson().fromJson(questionsJson, new TypeToken<LinkedList<PreguntaTrivia>>() {}.getType());
            if (preguntasTriviaMostradas == null) {
                preguntasTriviaMostradas = new ArrayList<>();
            }
        }
        return preguntasTriviaMostradas;
    }

    /**
     * Returns null when nothing is stored, when parsing throws, or when the saved lives carry no
     * Facebook id or one different from Defaults.getFacebookId(), so lives saved under another
     * account are not reused.
     */
    public static Vida loadLives() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        String livesJson = settings.getString(PREFERENCIA_VIDA, "");

        GsonBuilder builder = new GsonBuilder();
        App42DateDeserializer dateDeserializer = new App42DateDeserializer();
        builder.registerTypeAdapter(Date.class, dateDeserializer);
        Gson gson = builder.create();
        Vida vidas = null;
        try {
            vidas = gson.fromJson(livesJson, Vida.class);
        } catch (Exception e) {
            // Unreadable stored lives are treated as absent
        }
        // Starts true so an absent value passes through as null instead of being compared.
        boolean mismoFacebookId = true;
        if (vidas != null) {
            mismoFacebookId = vidas.getFacebookId() != null && vidas.getFacebookId().equals(Defaults.getFacebookId());
        }
        return mismoFacebookId ? vidas : null;
    }

    public static Integer getHighScore() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        return settings.getInt(PREFERENCIA_PUNTAJE_MAS_ALTO, 0);
    }

    /**
     * Changes the cap used by the next saveRecentWords call: a value of 4 caps the list at 100
     * words; the existing list is not trimmed here.
     */
    public static void setRecentWordsLimit(int ultimos) {
        ultimasAGuardar = ultimos;
    }

    /**
     * Sound counts as on until a false value is stored.
     */
    public static boolean isSoundEnabled() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        return settings.getBoolean(PREFERENCIA_SONIDO_ACTIVADO, true);
    }

    /**
     * Routes through setCoins so the remote copy and listeners see the new total: 40 stored plus
     * 15 stores 55.
     */
    public static void addCoins(int monedas) {
        monedas += getCoins();
        setCoins(monedas);
    }

    /**
     * Unlike sound, voice counts as off until a true value is stored.
     */
    public static boolean isVoiceEnabled() {
        Context context = PasapalabraApplication.instance;
        SharedPreferences settings = context.getSharedPreferences(PASAPALABRA_PREFERENCES, DEFAULT_MODE);
        return settings.getBoolean(PREFERENCIA_VOZ_ACTIVADA, false);
    }
}
