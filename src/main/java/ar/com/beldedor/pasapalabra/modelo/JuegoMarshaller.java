/*
 * Stores a Juego as its constant name; on reading, a missing (null) value becomes Juego.ROSCO,
 * while an unmatched name still makes valueOf throw.
 */
package ar.com.beldedor.pasapalabra.modelo;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMarshaller;

public class JuegoMarshaller implements DynamoDBMarshaller<Juego> {
   @Override
   public String marshall(Juego juego) {
      return juego.name();
   }

   @Override
   public Juego unmarshall(Class<Juego> clase, String valor) {
      Juego juego;
      if(valor != null) {
         juego = Juego.valueOf(valor);
      } else {
         juego = Juego.ROSCO;
      }

      return juego;
   }
}
