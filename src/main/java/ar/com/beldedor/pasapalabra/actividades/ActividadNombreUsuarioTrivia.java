/*
 * Screen where the user enters a trivia name. onCreate binds the name field, progress bar, accept
 * button and status message, and sends accept clicks to ClickHandler with index 4.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import unnamed.ClickHandler;
import unnamed.FacebookLoginCallback;
import unnamed.MultiCallbackAdapter;

public class ActividadNombreUsuarioTrivia extends ActividadBasica {

    public EditText nameInput;
    public View loadingIndicator;
    public View confirmButton;
    public TextView statusText;
    /**
     * MultiCallbackAdapter bound to this activity with index 4, kept as a final field.
     */
    public final MultiCallbackAdapter nameCallback = new MultiCallbackAdapter(this, 4);

    public ActividadNombreUsuarioTrivia() {
        new FacebookLoginCallback(this, 3);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_nombre_usuario_trivia;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates this screen's layout, so the lookups below find their views.
        super.onCreate(savedInstanceState);

        nameInput = findViewById(R.id.nombre);
        loadingIndicator = findViewById(R.id.progressBar);
        confirmButton = findViewById(R.id.aceptar);
        statusText = findViewById(R.id.new_trivia_message);

        confirmButton.setOnClickListener(
                new ClickHandler(this, 4)
        );
    }
}
