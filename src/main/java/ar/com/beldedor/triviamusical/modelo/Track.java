/*
 * Serializable wrapper holding one TrackInfo, read and written through a plain getter and setter.
 */
package ar.com.beldedor.triviamusical.modelo;

import java.io.Serializable;

public class Track implements Serializable {
    private TrackInfo track;

    public TrackInfo getTrack() {
        return track;
    }

    public void setTrack(TrackInfo track){
        this.track=track;
    }
}
