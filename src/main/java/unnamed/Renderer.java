/*
 * Base for objects holding a start and end int pair that render into a RenderTarget.
 */
package unnamed;

public abstract class Renderer {
    public final int start;
    public final int end;

    public Renderer(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void render(RenderTarget callback);
}
