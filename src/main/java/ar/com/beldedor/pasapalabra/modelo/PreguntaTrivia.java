/*
 * Serializable trivia question holding a statement, an optional image reference and its answer
 * options. equals and hashCode cover all three fields with null handled on each, while toString
 * prints only the statement and image. The option list starts as an empty LinkedList and is
 * exposed directly, so changes made through getOpciones alter this question's equality and hash.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class PreguntaTrivia implements Serializable {
    private String enunciado;
    private String imagen;
    private List<OpcionTrivia> opciones = new LinkedList<>();

    public PreguntaTrivia() {
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof PreguntaTrivia)) {
            return false;
        } else {
            PreguntaTrivia otra = (PreguntaTrivia)o;
            String texto = this.enunciado;
            if(texto != null) {
                if(!texto.equals((Object)otra.enunciado)) {
                    return false;
                }
            } else if(otra.enunciado != null) {
                return false;
            }

            texto = this.imagen;
            if(texto != null) {
                if(!texto.equals(otra.imagen)) {
                    return false;
                }
            } else if(otra.imagen != null) {
                return false;
            }

            List<OpcionTrivia> propias = this.opciones;
            List<OpcionTrivia> ajenas = otra.opciones;
            // List.equals compares element by element in order, so the same options in another
            // order make the questions unequal.
            if(propias != null) {
                return propias.equals(ajenas);
            } else if(ajenas != null) {
                return false;
            }
        }

        return true;
    }

    public String getEnunciado() {
        return this.enunciado;
    }

    public String getImagen() {
        return this.imagen;
    }

    public List<OpcionTrivia> getOpciones() {
        return this.opciones;
    }

    @Override
    public int hashCode() {
        String texto = this.enunciado;
        int hashImagen = 0;
        int hashEnunciado;
        if(texto != null) {
            hashEnunciado = texto.hashCode();
        } else {
            hashEnunciado = 0;
        }

        // Standard 31 chaining, ((enunciado*31)+imagen)*31+opciones; a fresh question with null
        // texts and the empty list gives 0*31+0, then 0*31+1 = 1, since an empty list's hash is 1.
        int hash = hashEnunciado * 31;
        texto = this.imagen;
        if(texto != null) {
            hashImagen = texto.hashCode();
        }

        hash = (hash + hashImagen) * 31;
        int hashOpciones;
        if(this.opciones != null) {
            hashOpciones = this.opciones.hashCode();
        } else {
            hashOpciones = 0;
        }

        return hash+hashOpciones;
    }

    public void setEnunciado(String enunciado) {
        this.enunciado = enunciado;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    /**
     * Accepts null; equals and hashCode then take their null branches.
     */
    public void setOpciones(List<OpcionTrivia> opciones) {
        this.opciones = opciones;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreguntaTrivia{enunciado=\'");
        sb.append(this.enunciado);
        sb.append('\'');
        sb.append(", imagen='");
        sb.append(this.imagen);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
