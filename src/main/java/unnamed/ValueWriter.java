/*
 * Per-field write calls for a SerializedField: header and footer, value writes, plus clear and
 * flush. The writeValue overloads take one to three ints, one or two longs, a boolean, a
 * FieldValue or no value at all.
 */
package unnamed;

public interface ValueWriter {

  void clear(SerializedField field);

  void writeFooter(SerializedField field);

  void writeHeader(SerializedField field);

  void writeHeader(SerializedField field, int size);

  void writeValue(SerializedField field);

  void writeValue(SerializedField field, boolean value);

  void writeValue(SerializedField field, int value);

  void writeValue(SerializedField field, int value1, int value2);

  void writeValue(SerializedField field, int value1, int value2, int value3);

  void writeValue(SerializedField field, long value);

  void writeValue(SerializedField field, long value1, long value2);

  void writeValue(SerializedField field, FieldValue value);

  void flush(SerializedField field);
}
