/*
 * ProtoList of primitive longs, adding unboxed add, get and set plus a copy typed as LongList.
 */
package unnamed;

public interface LongList extends ProtoList {
  void addLong(long element);

  long getLong(int index);

  long setLong(int index, long element);

  @Override
  boolean isModifiable();

  @Override
  void makeImmutable();

  @Override
  LongList mutableCopyWithCapacity(int capacity);
}
