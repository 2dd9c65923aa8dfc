// Stands in for an unidentified library's renamed output type, which Converter returns.
package unnamed;

public interface Output {
}
