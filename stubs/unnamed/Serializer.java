// Stands in for an unidentified library's renamed serializer type, which EventCallback passes on.
package unnamed;

public interface Serializer {
}
