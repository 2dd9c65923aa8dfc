/*
 * Builds an in-progress challenge locally and hands it to a background task. The challenger is
 * drawn at random from a fixed roster and given a random score, and the default player is both the
 * opponent and the player to move. sendFakeChallenge calls createFakeChallenge, wraps the result
 * and the receiver in a TaskRunner, and runs a FakeChallengeTask on the shared AsyncTask thread
 * pool. Errors raised while building or starting that task are logged and swallowed, not passed to
 * the caller.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.push.RecibidorDePushNotifications;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public abstract class FakeChallengeFactory {

    /**
     * Pool for random challengers. Every entry has id "-1", the same value createFakeChallenge
     * stores as the challenger id, and several entries share an avatar URL. The list is static and
     * mutable, so adding or removing entries changes the pool for every later call.
     */
    public static final ArrayList FAKE_PLAYERS = new ArrayList(Arrays.asList(new Jugador[]{
            new Jugador("-1", "Hugo Alvarado", "https://randomuser.me/api/portraits/men/75.jpg"),
            new Jugador("-1", "Ruben Castillo", "https://randomuser.me/api/portraits/men/74.jpg"),
            new Jugador("-1", "Felipe Navarro", "https://randomuser.me/api/portraits/men/73.jpg"),
            new Jugador("-1", "Ignacio Bermudez", "https://randomuser.me/api/portraits/men/71.jpg"),
            new Jugador("-1", "Tomas Herrera", "https://randomuser.me/api/portraits/men/61.jpg"),
            new Jugador("-1", "Esteban Molina", "https://randomuser.me/api/portraits/men/61.jpg"),
            new Jugador("-1", "Rodrigo Pastor", "https://randomuser.me/api/portraits/men/61.jpg"),
            new Jugador("-1", "Victor Salinas", "https://randomuser.me/api/portraits/men/61.jpg"),
            new Jugador("-1", "Adrian Quiroga", "https://randomuser.me/api/portraits/men/61.jpg"),
            new Jugador("-1", "Raul Benitez", "https://randomuser.me/api/portraits/men/61.jpg"),


            new Jugador("-1", "Carmen Vidal", "https://randomuser.me/api/portraits/women/52.jpg"),
            new Jugador("-1", "Lucia Ortega", "https://randomuser.me/api/portraits/women/63.jpg"),
            new Jugador("-1", "Elena Cabrera", "https://randomuser.me/api/portraits/women/65.jpg"),
            new Jugador("-1", "Sofia Delgado", "https://randomuser.me/api/portraits/women/67.jpg"),
            new Jugador("-1", "Noelia Prieto", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Julia Serrano", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Irene Campos", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Beatriz Lozano", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Patricia Rubio", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Veronica Soler", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Veronica Soler", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Veronica Soler", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Rocio Montero", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Oscar Iglesias", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Ricardo Aguirre", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Eduardo Cano", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Kevin Ibarra", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Bruno Medina", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Alfredo Sanchez", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Gonzalo Vega", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Cristian Rojas", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Valeria Suarez", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Nadia Keller", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Eva Brandt", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Greta Vogel", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Silvia Romero", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Andres Ruiz", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Olga Fuentes", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Emilio Castro", "https://randomuser.me/api/portraits/women/68.jpg"),
            new Jugador("-1", "Dolores Nieto", "https://randomuser.me/api/portraits/women/68.jpg")
            }));

    /**
     * Returns a new challenge on each call. Only the chosen challenger and the score vary between
     * calls; everything else is fixed or taken from Defaults.
     */
    public static Desafio createFakeChallenge() {
        // Se crea el desafio fake
        Desafio desafio = new Desafio();
        // Game type, state and table version are fixed: a rosco game already in play, with table
        // version 1.
        desafio.setJuego(Juego.ROSCO);
        desafio.setEstado(Desafio.EstadoPartida.EN_JUEGO);
        desafio.setVersionTabla(1);

        // El retador es un jugador cualquiera de la lista
        desafio.setRetador((Jugador) CollectionsKt.random(FAKE_PLAYERS, Random.Default));
        // The same score, 900 to 1999, is set as the player's score and as the challenge's
        // challenger score; the player's copy is narrowed to int.
        long puntaje = Random.Default.nextLong(900, 2000);
        // The cast keeps the full value because the draw is below 2000, so a draw of 1534 gives
        // 1534 on both the player and the challenge.
        desafio.getRetador().setPuntaje((int)puntaje);
        desafio.setPuntajeRetador(puntaje);
        // The challenger id is set apart from the player object and matches the roster's "-1" ids.
        desafio.setRetadorId("-1");
        // El Oponente es el default
        desafio.setOponente(new Jugador(Defaults.defaultId(), Defaults.defaultName(), 0));
        desafio.getOponente().setUrlAvatar(Defaults.defaultAvatarUrl());
        desafio.setOponenteId(Defaults.defaultId());
        // El turno es del DEFAULT
        desafio.setTurnoJugadorId(Defaults.defaultId());
        return desafio;
    }

    public static void sendFakeChallenge(RecibidorDePushNotifications receptor) {
        try {
            final Desafio desafio = createFakeChallenge();

            // TaskRunner gets kind 1 along with the challenge and the receiver; the same challenge
            // object is also passed to the task.
            final TaskRunner taskRunner = new TaskRunner(1, desafio, receptor);
            FakeChallengeTask task = new FakeChallengeTask(desafio, taskRunner);
            // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
            // waiting on the serial default executor, and this call returns at once.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } catch (Throwable e) {
            // Only failures thrown on this thread land here; an exception inside the background
            // work never reaches this block. An analytics event is logged with an empty third
            // value, then the error goes to Logcat and stderr.
            PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_ERROR", "");
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
    }
}
