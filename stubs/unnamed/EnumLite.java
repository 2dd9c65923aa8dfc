// Stands in for protobuf's renamed Internal.EnumLite, which EnumLiteMap finds by number.
package unnamed;

public interface EnumLite {
    int getNumber();
}
