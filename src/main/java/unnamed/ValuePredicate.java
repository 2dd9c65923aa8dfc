/*
 * Tests an object for a match; DEFAULT is a shared IndexedPredicate built with argument 2.
 */
package unnamed;

public interface ValuePredicate {
    IndexedPredicate DEFAULT = new IndexedPredicate(2);

    boolean matches(Object obj);
}
