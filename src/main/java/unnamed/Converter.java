/*
 * Declares one operation that turns an Input into an Output.
 */
package unnamed;

public interface Converter {
    Output convert(Input input);
}
