/*
 * Defines a header key whose values are turned to and from bytes by a HeaderValueMarshaller, and
 * rejects names that end in "-bin".
 */
package unnamed;

public final class AsciiKey extends HeaderKey {
    public final HeaderValueMarshaller marshaller;

    public AsciiKey(String name, boolean pseudo, HeaderValueMarshaller marshaller) {
        super(marshaller, name, pseudo);
        // This check runs after the superclass constructor, so a rejected name has already been
        // through HeaderKey's construction.
        if (name.endsWith("-bin")) {
            throw new IllegalArgumentException(FormatUtil.format("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin"));
        }
        this.marshaller = marshaller;
    }

    @Override
    public Object parseValue(byte[] array) {
        return marshaller.parse(array);
    }

    @Override
    public byte[] toBytes(Object value) {
        byte[] bytes = marshaller.serialize(value);
        // A null result from serialize throws with the message shown instead of being returned.
        Defaults.checkNotNull(bytes, "null marshaller.toAsciiString()");
        return bytes;
    }
}
