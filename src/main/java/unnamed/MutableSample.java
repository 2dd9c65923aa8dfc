/*
 * Plain mutable holder of a flag, an index, a start point and a value.
 */
package unnamed;

public final class MutableSample {
    public boolean enabled;
    public int index;
    public float startX;
    public float startY;
    public Object value;
}
