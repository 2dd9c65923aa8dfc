/*
 * Model loader whose kind picks its behaviour. Kind 0 accepts every model and builds a request
 * keyed by the model with a ByteBufferLoader given 1. Kind 1 treats the model as a File and gives
 * the loader 0. Other kinds reject every model and build nothing.
 */
package unnamed;

import java.io.File;

public final class ResourceLoaderFactory implements ModelDataLoader {
    /**
     * Shared kind-0 instance that accepts any model.
     */
    public static final ResourceLoaderFactory INSTANCE = new ResourceLoaderFactory(0);
    public final int kind;

    public ResourceLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object model) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                {
                    // fails for models that are not files
                    File file = (File) model;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int i, int i2, LoadOptions options) {
        switch (kind) {
            case 0:
                return new LoadRequest(new ModelKey(model), new ByteBufferLoader(model, 1));
            case 1:
                {
                    File file = (File) model;
                    return new LoadRequest(new ModelKey(file), new ByteBufferLoader(file, 0));
                }
            default:
                // Null here pairs with matches returning false for the same kinds.
                return null;
        }
    }
}
