/*
 * Two media player kinds, each holding the lowercase string that getValue returns; all() builds a
 * fresh array of both in declaration order.
 */
package unnamed;

public enum PlayerType {
    EXO_PLAYER("exoplayer"),
    MEDIA_PLAYER("mediaplayer");

    public static final PlayerTypeCompanion Companion = new PlayerTypeCompanion();
    public final String value;

    PlayerType(String value) {
        this.value = value;
    }

    public static final PlayerType[] all() {
        return new PlayerType[]{EXO_PLAYER, MEDIA_PLAYER};
    }

    public final String getValue() {
        return this.value;
    }
}
