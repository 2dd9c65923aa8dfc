/*
 * Player value embedded as a DynamoDB document; only nombre, urlAvatar and facebookId are
 * persisted, while ultimaConexion, puntaje, versionTabla and the derived avatar are ignored by the
 * mapper. Identity rests on facebookId alone: equals and hashCode use nothing else, and a null
 * facebookId marks the empty player made by vacio.
 */
package ar.com.beldedor.pasapalabra.modelo;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBDocument;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBIgnore;

import java.io.Serializable;

import unnamed.PropertyGetter;

@DynamoDBDocument
public class Jugador implements Serializable {

   @DynamoDBIgnore
   private long ultimaConexion;
   private String nombre;
   private String urlAvatar;
   private String facebookId;
   @DynamoDBIgnore
   private int puntaje;

   @DynamoDBIgnore
   private int versionTabla;

   /**
    * Null id, empty name, score 0 and an empty avatar string, so esVacio is true and getAvatar
    * returns that string instead of building an address.
    */
   public static Jugador vacio() {
      Jugador jugador = new Jugador((String)null, "", 0);
      jugador.setUrlAvatar("");
      return jugador;
   }

   /**
    * Names, scores and avatars are ignored: players with the same facebookId are equal, and two
    * players whose ids are both null are equal too.
    */
   @Override
   public boolean equals(Object o) {
      boolean iguales = true;
      if(this == o) {
         return iguales;
      } else if(!(o instanceof Jugador)) {
         return false;
      } else {
         Jugador otro = (Jugador)o;
         String propio = this.facebookId;
         String ajeno = otro.facebookId;
         if(propio != null) {
            return propio.equals(ajeno);
         } else {
            if(ajeno != null) {
               iguales = false;
            }

            return iguales;
         }
      }
   }

   public boolean esVacio() {
      return this.facebookId == null;
   }

   @PropertyGetter
   @DynamoDBIgnore
   public String getAvatar() {
      // A stored urlAvatar, even an empty one, wins; only when it is null is a large
      // profile-picture address built from facebookId.
      String avatar = this.urlAvatar;
      if(avatar == null) {
         StringBuilder sb = new StringBuilder();
         sb.append("https://graph.facebook.com/");
         sb.append(this.facebookId);
         sb.append("/picture?type=large");
         avatar = sb.toString();
      }

      return avatar;
   }

   @PropertyGetter
   public String getFacebookId() {
      return this.facebookId;
   }

   public String getNombre() {
      return this.nombre;
   }

   @PropertyGetter
   public int getPuntaje() {
      return this.puntaje;
   }

   public long getUltimaConexion() {
      return this.ultimaConexion;
   }

   public String getUrlAvatar() {
      return this.urlAvatar;
   }

   public int getVersionTabla() {
      return this.versionTabla;
   }

   /**
    * Hashes only facebookId, with 0 for null, matching equals.
    */
   @Override
   public int hashCode() {
      String id = this.facebookId;
      int hash;
      if(id != null) {
         hash = id.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public void setFacebookId(String facebookId) {
      this.facebookId = facebookId;
   }

   public void setNombre(String nombre) {
      this.nombre = nombre;
   }

   public void setPuntaje(int puntaje) {
      this.puntaje = puntaje;
   }

   public void setUltimaConexion(long ultimaConexion) {
      this.ultimaConexion = ultimaConexion;
   }

   public void setUrlAvatar(String urlAvatar) {
      this.urlAvatar = urlAvatar;
   }

   public void setVersionTabla(int versionTabla) {
      this.versionTabla = versionTabla;
   }

   /**
    * Leaves urlAvatar null, so getAvatar derives the address from facebookId.
    */
   public Jugador(String facebookId, String nombre, int puntaje) {
      this.facebookId = facebookId;
      this.nombre = nombre;
      this.puntaje = puntaje;
   }

   public Jugador() {
   }

   public Jugador(String facebookId, String nombre) {
      this.facebookId = facebookId;
      this.nombre = nombre;
   }

   /**
    * The third argument is the avatar address, unlike the overload taking an int score.
    */
   public Jugador(String facebookId, String nombre, String valor) {
      this.facebookId = facebookId;
      this.nombre = nombre;
      this.urlAvatar = valor;
   }
}
