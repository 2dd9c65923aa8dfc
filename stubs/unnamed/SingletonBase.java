// Stands in for an unidentified library's renamed base class of singletons, which EmptySingleton extends.
package unnamed;

public abstract class SingletonBase {
}
