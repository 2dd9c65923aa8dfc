// Stands in for zxing's OneDReader (renamed), which EanReader extends.
package unnamed;

public abstract class LinearBarcodeReader {
}
