/*
 * Carries one load outcome in final fields: the source that produced it, whether it succeeded, the
 * items found and any exception.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder {
    public final boolean success;
    public final Exception error;
    public final ArrayList items;
    public final ResultSource source;

    public ResultHolder(ResultSource source, boolean success, ArrayList items, Exception error) {
        this.source = source;
        this.success = success;
        this.items = items;
        this.error = error;
    }
}
