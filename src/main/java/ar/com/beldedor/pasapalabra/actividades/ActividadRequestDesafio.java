/*
 * Acts only as a redirect: on creation it opens ActividadInicial and finishes itself, so this
 * screen does not stay on the back stack.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActividadRequestDesafio extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ActividadInicial.class));
        finish();
    }

}
