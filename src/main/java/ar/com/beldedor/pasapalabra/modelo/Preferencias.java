/*
 * Static store for the player's persistent settings and progress, all kept in one private
 * SharedPreferences file reached through the application singleton and written with synchronous
 * commits. Coin writes also push the new balance to Facebook and notify SaldoObservable, and
 * saving a life notifies VidasObservable, so listeners see values already committed. Recent
 * answers are cached in a static list after their first read. The language is derived from the
 * device locale the first time it is requested. Lives are stored as JSON and returned only when
 * they belong to the current Facebook user.
 */
package ar.com.beldedor.pasapalabra.modelo;

import android.content.Context;
import android.content.SharedPreferences;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.deserializers.App42DateDeserializer;
import ar.com.beldedor.pasapalabra.facebook.PasapalabraFacebookRequests;
import ar.com.beldedor.pasapalabra.facebook.PasapalabraFacebookRequests.Receptor;
import ar.com.beldedor.pasapalabra.observador.SaldoObservable;
import ar.com.beldedor.pasapalabra.observador.VidasObservable;

import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.AccessToken;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Preferencias {

    private static final String TAG = Preferencias.class.getSimpleName();

    /**
     * Keys inside the preferences file; renaming one loses the value already stored under the old
     * key.
     */
    private static final String PREFERENCIA_ID_REQUEST_MONEDAS = "PREFERENCIA_ID_REQUEST_MONEDAS";
    private static final String PREFERENCIA_MONEDAS = "PREFERENCIA_MONEDAS";
    private static final String PREFERENCIA_MONEDAS_REGALADAS = "PREFERENCIA_MONEDAS_REGALADAS";
    private static final String PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK = "PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK";
    private static final String PREFERENCIA_PUNTAJE_MAS_ALTO = "PREFERENCIA_PUNTAJE_MAS_ALTO";
    private static final String PREFERENCIA_SONIDO_ACTIVADO = "PREFERENCIA_SONIDO_ACTIVADO";
    private static final String PREFERENCIA_PALABRAS_RECIENTES = "PREFERENCIA_PALABRAS_RECIENTES";
    private static final String PREFERENCIA_VOZ_ACTIVADA = "PREFERENCIA_VOZ_ACTIVADA";
    private static final String PREFERENCIA_VECES_SOLUCION_VISTA = "PREFERENCIA_VECES_SOLUCION_VISTA";
    private static final String PREFERENCIA_VIDA = "PREFERENCIA_VIDA";
    private static final String PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS = "PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS";
    private static final String PREFERENCIA_VECES_DESAFIO_JUGADO = "PREFERENCIA_VECES_DESAFIO_JUGADO";
    private static final String PREFERENCIA_ITEMS_COMPRADOS = "PREFERENCIA_ITEMS_COMPRADOS";
    private static final String PREFERENCIA_IDIOMA = "PREFERENCIA_IDIOMA";
    private static final String PREFERENCIA_ULTIMA_CONEXION = "PREFERENCIA_ULTIMA_CONEXION";

    private static final String PREFERENCIA_NOMBRE_USUARIO = "PREFERENCIA_NOMBRE_USUARIO";
    
    /**
     * Name of the single preferences file that every method opens with MODE_PRIVATE.
     */
    private static final String PASAPALABRA_PREFERENCES = "pasapalabra_preferences";

    //PALABRAS_RECIENTES
   
    private static List<String> palabrasRecientes;
	private static final String PREFERENCIA_ID_REQUEST_COMPRAS = "PREFERENCIA_ID_REQUEST_COMPRAS";

	/**
	 * Number of 25-answer batches kept in the recent-answers list before the oldest batch is
	 * dropped; with the default 10, trimming starts at 250 entries.
	 */
	private static int ultimasAGuardar = 10;
    
    @SuppressWarnings("boxing")
    public static boolean actualizarPuntajeMasAlto(Integer puntaje) {
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        int puntajeMasAltoGuardado = preferences.getInt(PREFERENCIA_PUNTAJE_MAS_ALTO, 0);
        boolean esNuevoRecord = puntaje > puntajeMasAltoGuardado;
        if (esNuevoRecord) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(PREFERENCIA_PUNTAJE_MAS_ALTO, puntaje);
            editor.commit();
        }
        return esNuevoRecord;
    }
    
    @SuppressWarnings("boxing")
	public static Integer getPuntajeMasAlto() {
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getInt(PREFERENCIA_PUNTAJE_MAS_ALTO, 0);
	}

	/**
	 * Writes the same key as guardarIdRequestMonedas.
	 */
	public static void setIdRequestMonedas(String id){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCIA_ID_REQUEST_MONEDAS, id);
        editor.commit();
    }

    @SuppressWarnings("boxing")
    public static void setMonedas(Integer monedas){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFERENCIA_MONEDAS, monedas);
        editor.commit();

		PasapalabraFacebookRequests.guardarMonedas(new Receptor() {
			@Override
			public void recibir(GraphResponse response) {
			}
		}, getMonedas());
        
        SaldoObservable.getInstance().notifySaldoObservers();
    }


    /**
     * The balance defaults to 0 when never set.
     */
    public static Integer getMonedas(){
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getInt(PREFERENCIA_MONEDAS, 0);
    }

    public static String getIdRequestMonedas(){
        // Null when no request id was saved, which fueronMonedasRegaladas treats as no gift yet.
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getString(PREFERENCIA_ID_REQUEST_MONEDAS, null);
    }

    public static void guardarIdRequestMonedas(String idRequest){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCIA_ID_REQUEST_MONEDAS, idRequest);
        editor.commit();
    }

    /**
     * Any saved request id sets the gifted flag permanently before the flag is read, so once an id
     * has been seen this returns true from then on.
     */
    public static boolean fueronMonedasRegaladas(){
        if(getIdRequestMonedas() != null){
            marcarMonedasRegaladas();
        }
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCIA_MONEDAS_REGALADAS, false);
    }

    public static void marcarMonedasRegaladas(){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCIA_MONEDAS_REGALADAS, true);
        editor.commit();
    }

    @SuppressWarnings("boxing")
    public static void descontarMonedas(int cantidad){
        Integer monedas = getMonedas();
        if(cantidad <= monedas){
            setMonedas(monedas-cantidad);
        }
    }
    
    @SuppressWarnings("boxing")
    public static void agregarMonedas(int cantidad){
        Integer monedas = getMonedas();
        setMonedas(monedas+cantidad);
    }

    /**
     * Sound is on until it is toggled for the first time.
     */
    public static boolean isSonidoActivado(){
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCIA_SONIDO_ACTIVADO, true);
    }

    /**
     * Writes the negation of the current value, then copies the re-read value into the
     * application's soundEnabled field. The copy must follow the commit or it would pick up the
     * old value.
     */
    public static void toggleSonidoActivado(){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCIA_SONIDO_ACTIVADO, !isSonidoActivado());
        editor.commit();
        PasapalabraApplication.getInstance().soundEnabled = isSonidoActivado();
    }
    
    /**
     * Appends the answers of the given words to the recent list. It first drops the oldest 25
     * entries when the list has reached 25 × ultimasAGuardar, which is 250 by default. The trim
     * happens only once per call, so a large batch can leave the list above that size. The result
     * is saved as JSON and becomes the cache.
     */
    public static void guardarPalabrasRecientes(List<Palabra> palabrasRecientes) {
    	List<String> respuestas = new ArrayList<String>();
    	for (Palabra palabra : palabrasRecientes) {
    		respuestas.add(palabra.respuestaCorrecta);
		}
    	List<String> palabras = getPalabrasRecientes();
    	int ultimasPalabrasAGuardar = 25 * ultimasAGuardar; // lotes de 25 palabras para guardar
		if (palabras.size()>=ultimasPalabrasAGuardar){
    		// subList(0, 25) needs at least 25 entries, which the threshold ensures while
    		// ultimasAGuardar is at least 1. Copying it keeps removeAll from reading a view of the
    		// list it is changing. removeAll drops every occurrence of those answers, including
    		// later repeats.
    		palabras.removeAll(new ArrayList<String>(palabras.subList(0, 25)));
    	}
    	palabras.addAll(respuestas);
    	
    	guardarPreferencia(PREFERENCIA_PALABRAS_RECIENTES, new Gson().toJson(palabras));
    	
    	// palabras is the list getPalabrasRecientes returned, so the cache already holds it; the
    	// assignment keeps that true.
    	Preferencias.palabrasRecientes = palabras;
    }
    
    private static String leerPreferencia(String clave) {
		// A missing key reads as an empty string.
		return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getString(clave, ""); 
	}
    
    private static void guardarPreferencia(String clave, String valor) {
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(clave, valor);
        // commit writes synchronously, so a read right after it sees the new value.
        editor.commit();
	}

	public static List<String> getPalabrasRecientes() {
    	// Loads from JSON only on first use. Later calls return the same cached list object, so a
    	// caller that modifies it changes the cache, and guardarPalabrasRecientes depends on this.
    	if (palabrasRecientes == null){
    		String json = leerPreferencia(PREFERENCIA_PALABRAS_RECIENTES);
    		Type listType = new TypeToken<List<String>>(){}.getType();
    		palabrasRecientes = new Gson().fromJson(json, listType);
    		// Covers a stored value that Gson turns into no list, such as the empty string read
    		// for a missing key.
    		if (palabrasRecientes == null) {
    			palabrasRecientes = new ArrayList<String>();
    		}
    	}
		return palabrasRecientes;
	}

    public static boolean isMonedasSincronizadas(){
        // False until marcarMonedasSincronizadas runs; none of the methods here sets it back.
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK, false);
    }

    public static void marcarMonedasSincronizadas(){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCIA_MONEDAS_SINCRONIZADAS_CON_FACEBOOK, true);
        editor.commit();
    }

	public static void setUltimasAGuardar(int ultimasAGuardar) {
		// Affects only later trims; entries already stored are not cut back.
		Preferencias.ultimasAGuardar = ultimasAGuardar;
	}

    public static boolean isVozActivada(){
        // Voice is off by default.
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCIA_VOZ_ACTIVADA, false);
    }

    public static void toggleVozActivada(){
        // Unlike toggleSonidoActivado, this updates no application field.
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCIA_VOZ_ACTIVADA, !isVozActivada());
        editor.commit();
    }

    public static boolean isInstruccionesVozMostradas(){
        // One-way flag: the methods here only ever set it to true.
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getBoolean(PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS, false);
    }

    public static void marcarInstruccionesVozMostradas(){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS, true);
        editor.commit();
    }

    @SuppressWarnings("boxing")
    public static void incrementarVecesSolucionVista(){
        int vecesVistas = getVecesSolucionVista();
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFERENCIA_VECES_SOLUCION_VISTA, vecesVistas + 1);
        editor.commit();
    }

    public static int getVecesSolucionVista(){
        return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getInt(PREFERENCIA_VECES_SOLUCION_VISTA, 0);
    }

    public static void guardarVida(Vida vida) {
        // Observers are notified after the JSON is committed so they read the new life.
        guardarPreferencia(PREFERENCIA_VIDA, new Gson().toJson(vida));
        VidasObservable.getInstance().notifyVidasObservers();
    }

    public static Vida getVida() {
        // Returns null when nothing parses, when parsing fails or when the life belongs to another
        // Facebook user.
        String vidaJson = leerPreferencia(PREFERENCIA_VIDA);
        Vida vida = null;
        try {
            // Dates inside the stored life are read with App42DateDeserializer.
            vida = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new App42DateDeserializer())
                    .create().fromJson(vidaJson, Vida.class);
        } catch (Exception e) {
            // Any parse error is treated as no life. It is reported to Crashlytics, and a failure
            // while reporting is ignored.
            vida = null;
            try {
                CrashlyticsCore.getInstance().logException(e);
            } catch (Exception e1) {
                // un fallo al registrar el error no impide seguir
            }
        }
        if (vida != null) {
            // A life with no Facebook id, or with an id that differs from the current access
            // token's user id, is discarded. A current access token must exist whenever a parsed
            // life is present, since its user id is read without a null check.
            boolean vidaCorrespondeALaSesion = vida.getFacebookId() != null && vida.getFacebookId().equals(AccessToken.getCurrentAccessToken().getUserId());
            vida = vidaCorrespondeALaSesion ? vida : null;
        }
        return vida;
    }
    
    @SuppressWarnings("boxing") 
    public static void incrementarVecesDesafioJugado() {
    	int vecesVistas = getVecesDesafioJugado();
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREFERENCIA_VECES_DESAFIO_JUGADO, vecesVistas + 1);
        editor.commit();
	}

    public static int getVecesDesafioJugado() {
    	return PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE).getInt(PREFERENCIA_VECES_DESAFIO_JUGADO, 0);
    }

    /**
     * Stores the given string as is, replacing any previous value.
     */
    public static void setItemsComprados(String idRequest) {
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCIA_ITEMS_COMPRADOS, idRequest);
        editor.commit();
    }

    public static void setNombreUsuario(String nombre){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFERENCIA_NOMBRE_USUARIO, nombre);
        editor.commit();
    }

    /**
     * With no stored language, maps the device locale's language through Idioma.porCodigo and
     * stores the result, so later locale changes no longer affect it. A Spanish device gets
     * ESPANOL, and an unlisted language such as French gets INGLES.
     */
    public static Idioma getIdioma() {
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        String idioma = preferences.getString(PREFERENCIA_IDIOMA, null);
        if (idioma == null) {
            Locale locale = PasapalabraApplication.getInstance().getResources().getConfiguration().locale;
            idioma = Idioma.porCodigo(locale.getLanguage()).name();
            guardarPreferencia(PREFERENCIA_IDIOMA, idioma);
        }
        // Values are stored as enum names, which is what valueOf expects.
        return Idioma.valueOf(idioma);
    }

    public static void setIdioma(Idioma idioma) {
        guardarPreferencia(PREFERENCIA_IDIOMA, idioma.name());
	}

    /**
     * Stored as a long under its own key, in whatever unit the caller passes.
     */
    public static void setUltimaConexion(long tiempo){
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(PREFERENCIA_ULTIMA_CONEXION, tiempo);
        editor.commit();
    }

    public static long getUltimaConexion() {
        SharedPreferences preferences = PasapalabraApplication.getInstance().getSharedPreferences(PASAPALABRA_PREFERENCES, Context.MODE_PRIVATE);
        // Returns 0 when never set.
        return preferences.getLong(PREFERENCIA_ULTIMA_CONEXION, 0);
	}

}
