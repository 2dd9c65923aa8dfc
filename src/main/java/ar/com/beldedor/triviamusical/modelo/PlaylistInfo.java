/*
 * Serializable holder for a list of Track items and a total count; both stay null until set.
 */
package ar.com.beldedor.triviamusical.modelo;

import java.io.Serializable;
import java.util.List;

public class PlaylistInfo implements Serializable {
    private List<Track> items;
    private Integer total;

    public List<Track> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    public void setItems(List<Track> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total=total;
    }
}
