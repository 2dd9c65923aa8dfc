// Stand-in for Firebase Realtime Database (not served here): a location in the in-memory tree; writes keep plain values (objects as field maps) and call the listeners.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference extends Query {
    static final Gson GSON = new Gson();

    DatabaseReference(FirebaseDatabase db, String path) { super(db, path); }

    public DatabaseReference child(String pathString) {
        String clean = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(db, path.isEmpty() ? clean : path + "/" + clean);
    }

    /**
     * Random UUID keys do not sort by creation time, unlike Firebase's push ids.
     */
    public DatabaseReference push() { return child(UUID.randomUUID().toString()); }

    public String getKey() { return key(); }

    public DatabaseReference getRoot() { return db.getReference(); }

    public Task<Void> setValue(Object value) {
        write(path, plain(value));
        notifyListeners();
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) write(child(e.getKey()).path, plain(e.getValue()));
        notifyListeners();
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() { return setValue(null); }

    static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return value instanceof Double || value instanceof Float ? (Object) ((Number) value).doubleValue() : (Object) ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) if (e.getValue() != null) map.put(String.valueOf(e.getKey()), plain(e.getValue()));
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) if (list.get(i) != null) map.put(String.valueOf(i), plain(list.get(i)));
            return map.isEmpty() ? null : map;
        }
        // Gson maps an object from its fields, private ones included; Firebase's mapper uses
        // public getters and fields and honors @Exclude and @PropertyName.
        return plain(GSON.fromJson(GSON.toJsonTree(value), new TypeToken<Map<String, Object>>() {}.getType()));
    }

    private void write(String at, Object value) {
        if (at.isEmpty()) {
            db.root.clear();
            if (value instanceof Map) db.root.putAll((Map<String, Object>) value);
            return;
        }
        String[] parts = at.split("/");
        Map<String, Object> node = db.root;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) node.remove(parts[parts.length - 1]); else node.put(parts[parts.length - 1], value);
    }

    static Object read(Object node, String at) {
        if (at.isEmpty()) return node instanceof Map && ((Map<?, ?>) node).isEmpty() ? null : node;
        for (String part : at.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    private static void notifyListeners() {
        // Any write calls every registered listener, even one whose location did not change;
        // Firebase calls only listeners whose data changed.
        for (Object[] entry : new ArrayList<>(LISTENERS)) ((ValueEventListener) entry[1]).onDataChange(((Query) entry[0]).snapshot());
    }
}
