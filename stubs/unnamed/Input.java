// Stands in for an unidentified library's renamed input type, which Converter converts.
package unnamed;

public interface Input {
}
