/*
 * Has no setters or constructor arguments, so only deserialization such as Gson's fills name and
 * tracks; both stay null until then.
 */
package ar.com.beldedor.triviamusical.modelo;

import java.io.Serializable;

/**
 * A downloaded playlist: its name and its tracks, as the playlist server sends them.
 */
public class Playlist implements Serializable {
    private String name;
    private PlaylistInfo tracks;

    public String getName() {
        return name;
    }

    public PlaylistInfo getTracks() {
        return tracks;
    }
}
