// Stands in for an unidentified library's renamed base view type, which PlaceholderView extends.
package unnamed;

public abstract class ViewBase {
}
