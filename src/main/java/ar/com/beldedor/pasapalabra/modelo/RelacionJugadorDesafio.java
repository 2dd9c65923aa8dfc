/*
 * DynamoDB item in the RelacionJugadorDesafio table keyed by player id (hash key) and challenge id
 * (range key), so all rows for one player share a partition and are told apart by challenge. The
 * game is stored through JuegoMarshaller, and the two-argument constructor stamps fechaCreacion
 * from StringUtils.currentTimeMillis.
 */
package ar.com.beldedor.pasapalabra.modelo;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBAttribute;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMarshalling;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBRangeKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

import unnamed.StringUtils;

@DynamoDBTable(
   tableName = "RelacionJugadorDesafio"
)
public class RelacionJugadorDesafio {

   //Entidad intermedia que mapea a una relacion muchos a muchos entre jugador y desafío
   @DynamoDBMarshalling(
      marshallerClass = JuegoMarshaller.class
   )
   private Juego juego;
   @DynamoDBHashKey
   private String jugadorId;
   /**
    * The range key is stored under the attribute name id, not idDesafio.
    */
   @DynamoDBRangeKey(
      attributeName = "id"
   )
   private String idDesafio;
   @DynamoDBAttribute
   private long fechaCreacion;

   /**
    * Used by the mapper when loading; fechaCreacion stays 0 until set.
    */
   public RelacionJugadorDesafio() {
   }

   private long obtenerFechaCreacion() {
      return StringUtils.currentTimeMillis();
   }

   public long getFechaCreacion() {
      return this.fechaCreacion;
   }

   public String getIdDesafio() {
      return this.idDesafio;
   }

   public Juego getJuego() {
      return this.juego;
   }

   public String getJugadorId() {
      return this.jugadorId;
   }

   public void setFechaCreacion(long fechaCreacion) {
      this.fechaCreacion = fechaCreacion;
   }

   public void setIdDesafio(String idDesafio) {
      this.idDesafio = idDesafio;
   }

   public void setJuego(Juego juego) {
      this.juego = juego;
   }

   public void setJugadorId(String jugadorId) {
      this.jugadorId = jugadorId;
   }

   /**
    * Juego stays null until setJuego is called.
    */
   public RelacionJugadorDesafio(String jugadorId, String idDesafio) {
      this.jugadorId = jugadorId;
      this.idDesafio = idDesafio;
      this.fechaCreacion = this.obtenerFechaCreacion();
   }
}
