/*
 * Writes a build-id mapping as three named fields, arch, libraryName and buildId, added to the
 * EncodingContext in that order. The shared INSTANCE and the static field keys hold no per-call
 * state. encode expects a BuildIdMappingImpl and an EncodingContext, and its casts throw
 * ClassCastException for anything else.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements FieldObjectEncoder {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final EncoderField ARCH_KEY = EncoderField.of("arch");
    public static final EncoderField LIBRARY_NAME_KEY = EncoderField.of("libraryName");
    public static final EncoderField BUILD_ID_KEY = EncoderField.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BuildIdMapping mapping = (BuildIdMapping) obj;
        EncodingContext context = (EncodingContext) obj2;
        BuildIdMappingImpl value = (BuildIdMappingImpl) mapping;
        context.add(ARCH_KEY, value.arch);
        context.add(LIBRARY_NAME_KEY, value.libraryName);
        context.add(BUILD_ID_KEY, value.buildId);
    }
}
