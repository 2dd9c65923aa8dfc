/*
 * Builds one static LoaderRegistryEntry at class load, mapping LoaderRegistry, ChildRecord and
 * LeafRecord to their encoder instances. The second map stays empty because its removals run on an
 * empty map, and FallbackEncoders.DEFAULT is passed as the fallback.
 */
package unnamed;

import java.util.HashMap;

public abstract class LoaderRegistry {
    public static final LoaderRegistryEntry registry;

    static {
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        FallbackEncoder fallback = FallbackEncoders.DEFAULT;
        map.put(LoaderRegistry.class, RegistryEncoder.INSTANCE);
        map1.remove(LoaderRegistry.class);
        map.put(ChildRecord.class, ChildRecordEncoder.INSTANCE);
        map1.remove(ChildRecord.class);
        map.put(LeafRecord.class, LeafRecordEncoder.INSTANCE);
        map1.remove(LeafRecord.class);
        registry = new LoaderRegistryEntry(new HashMap(map), new HashMap(map1), fallback, 13);
    }
}
