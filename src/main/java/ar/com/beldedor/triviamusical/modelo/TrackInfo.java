/*
 * Filled only by deserialization; preview_url keeps the JSON key's spelling so it maps without
 * annotations. Nothing here guarantees that artists is non-empty, though TipoDeConsigna.crear
 * reads its first element.
 */
package ar.com.beldedor.triviamusical.modelo;

import java.io.Serializable;
import java.util.List;

/**
 * One song of a playlist: its title, its artists (the first is the main one) and the URL of a
 * short clip.
 */
public class TrackInfo implements Serializable {
    private String name;
    private List<Artist> artists;
    private String preview_url;

    public String getName() {
        return name;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public String getPreviewUrl() {
        return preview_url;
    }

    public static class Artist implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
