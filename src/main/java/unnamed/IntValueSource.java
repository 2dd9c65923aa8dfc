/*
 * Contract for an object that supplies three int values: primary, secondary and tertiary.
 */
package unnamed;

public interface IntValueSource {

    int getPrimary();

    int getSecondary();

    int getTertiary();
}
