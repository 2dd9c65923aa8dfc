/*
 * Reads and writes challenges through a DynamoDBMapper taken from the application on every call.
 * crearDesafio goes through challengeHelper and reports to its callback. The other methods block
 * on the database and return or throw directly, so they belong off the main thread, as in the
 * menu's refresh. A challenge is found through its relation rows: obtenerDesafios queries them by
 * player and then loads each challenge by its id.
 */
package ar.com.beldedor.pasapalabra.api;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBQueryExpression;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServices;
import unnamed.ResponseHandler;

/**
 * The game's API: challenges are built by ChallengeHelper and saved when the first turn ends.
 */
public final class PasapalabraAPI {

    /**
     * Creates a rosco challenge from the logged-in player to the given friend.
     */
    public void crearDesafio(String facebookId, String nombre, final ApiCallback<Desafio> callback) {
        try {
            // Only exceptions thrown while starting createChallenge reach onError; the response is
            // handed to onSuccess from the ResponseHandler, cast to Desafio.
            AppServices.INSTANCE.challengeHelper.createChallenge(Juego.ROSCO, new Jugador(facebookId, nombre, 0), new ResponseHandler() {
                @Override
                public void onResponse(Object response) {
                    callback.onSuccess((Desafio) response);
                }
            });
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * Saves the challenge in the challenge store; a new one gets its generated key.
     */
    public void guardarDesafio(Desafio desafio) {
        mapper().save(desafio);
    }

    /**
     * Saves the rows that link each player to a challenge.
     */
    public void crearRelaciones(RelacionJugadorDesafio... relaciones) {
        // One save per relation, in order; an empty call saves nothing, and a failure midway
        // leaves the earlier rows saved.
        for (RelacionJugadorDesafio relacion : relaciones) {
            mapper().save(relacion);
        }
    }

    /**
     * Every challenge the player takes part in, from the player's rows. The player
     * ids are not stored, so they are filled in from both players.
     */
    public List<Desafio> obtenerDesafios(String jugadorId) {
        RelacionJugadorDesafio clave = new RelacionJugadorDesafio();
        clave.setJugadorId(jugadorId);
        List<Desafio> desafios = new ArrayList<>();
        for (RelacionJugadorDesafio relacion : mapper().query(RelacionJugadorDesafio.class, new DynamoDBQueryExpression<RelacionJugadorDesafio>().withHashKeyValues(clave))) {
            // One more read per relation row; a row whose challenge is not found loads null and is
            // skipped.
            Desafio desafio = mapper().load(Desafio.class, relacion.getIdDesafio());
            if (desafio != null) {
                // getRetador and getOponente must be set on every stored challenge, since their
                // ids are read without a check.
                desafio.setRetadorId(desafio.getRetador().getFacebookId());
                desafio.setOponenteId(desafio.getOponente().getFacebookId());
                desafios.add(desafio);
            }
        }
        return desafios;
    }

    private static DynamoDBMapper mapper() {
        return PasapalabraApplication.instance.getDynamoMapper();
    }
}
