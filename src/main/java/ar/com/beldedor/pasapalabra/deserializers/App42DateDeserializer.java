/*
 * Converts a JSON date value into a Date by first trying Gson's default date handling and, if that
 * throws, parsing the text with three English-locale patterns in turn; when none matches, the time
 * captured at the start of the call is returned rather than an error.
 */
package ar.com.beldedor.pasapalabra.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class App42DateDeserializer implements JsonDeserializer<Date> {
   @Override
   public final Date deserialize(JsonElement valor, Type tipo, JsonDeserializationContext contexto) {
      Date fechaPorDefecto = new Date();

      Date fecha;
      try {
         // A fresh Gson without custom adapters is used, so this deserializer is not re-entered;
         // any exception it raises sends control to the pattern fallbacks.
         fecha = new Gson().fromJson(valor, Date.class);
         return fecha;
      } catch (Exception e) {
         String texto = valor.getAsString();
         Locale locale = Locale.ENGLISH;
         SimpleDateFormat formato = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", locale);

         // Se prueban varios formatos; si ninguno sirve queda la fecha actual
         try {
            fecha = formato.parse(texto);
         } catch (ParseException e1) {
            try {
               fecha = (new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH)).parse(texto);
               return fecha;
            } catch (ParseException e2) {
               try {
                  fecha = (new SimpleDateFormat("yyyy MMM dd hh:mm:ss a", Locale.ENGLISH)).parse(texto);
                  return fecha;
               } catch (ParseException e3) {
                  fecha = fechaPorDefecto;
               }
            }
         }

         return fecha;
      }
   }
}
