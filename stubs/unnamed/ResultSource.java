// Stands in for an unidentified library's renamed result source, which ResultHolder keeps.
package unnamed;

public interface ResultSource {
}
