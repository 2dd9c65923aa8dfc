// Stands in for androidx.core's MenuProvider (renamed), which MenuHostDelegate adds and removes.
package unnamed;

public interface MenuItemProvider {
}
