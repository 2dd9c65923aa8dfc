/*
 * Renders one row per Palabra, showing its letter, clue, correct answer and letter-position
 * description, and colors the letter by the word's state. Rows alternate between transparent and
 * darkened backgrounds. The public palabras list is filled by the owner, which must notify the
 * adapter itself.
 */
package ar.com.beldedor.pasapalabra.adaptadores;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Palabra;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorSolucion extends RecyclerView.Adapter<AdaptadorSolucion.ViewHolder> {

    public List<Palabra> palabras = new ArrayList<>();

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Palabra palabra = palabras.get(position);

        // letra is an enum, so its constant name is shown as the letter.
        viewHolder.letra.setText(palabra.letra.name());
        viewHolder.pista.setText(palabra.pista);
        // Hyphens become a comma and a space, so "casa-hogar" is shown as "casa, hogar".
        // respuestaCorrecta must not be null.
        viewHolder.respuesta.setText(palabra.respuestaCorrecta.replace("-", ", "));
        viewHolder.contieneComienza.setText(palabra.posicionLetra.resDescripcion);
        if (palabra.estado == Estado.CORRECTA) {
            viewHolder.letra.setBackgroundResource(R.drawable.bg_palabra_acertada);
        } else if (palabra.estado == Estado.INCORRECTA) {
            viewHolder.letra.setBackgroundResource(R.drawable.bg_palabra_no_acertada);
        } else {
            viewHolder.letra.setBackgroundResource(R.drawable.bg_palabra_pasada);
        }

        // The stripes run opposite to the friend list: even rows are transparent and odd rows use
        // negro_transparente.
        if (position % 2 == 0)
            viewHolder.container.setBackgroundResource(android.R.color.transparent);
        else
            viewHolder.container.setBackgroundResource(R.color.negro_transparente);
    }

    @Override
    public AdaptadorSolucion.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_solucion, null);
        return new AdaptadorSolucion.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.palabras.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView letra;
        TextView pista;
        TextView respuesta;
        View container;
        TextView contieneComienza;

        public ViewHolder(View view) {
            super(view);
            this.letra = (TextView) ButterKnife.findById(view, R.id.letra);
            this.pista = (TextView) ButterKnife.findById(view, R.id.pista);
            this.respuesta = (TextView) ButterKnife.findById(view, R.id.respuesta);
            this.container = ButterKnife.findById(view, R.id.container);
            this.contieneComienza = (TextView) ButterKnife.findById(view, R.id.contiene_comienza);
        }

    }
}
