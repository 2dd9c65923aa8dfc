/*
 * Maps an integer number to its matching EnumLite value.
 */
package unnamed;

public interface EnumLiteMap {

  EnumLite findValueByNumber(int number);
}
