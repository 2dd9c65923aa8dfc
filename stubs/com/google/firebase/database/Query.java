// Stand-in for Firebase Realtime Database (not served here): ordered, bounded and limited reads of the in-memory tree; listeners are called at once.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    static final List<Object[]> LISTENERS = new ArrayList<>();

    final FirebaseDatabase db;
    final String path;
    String orderBy;
    Object start;
    Object end;
    int limit;
    boolean fromEnd;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.start = start;
        q.end = end;
        q.limit = limit;
        q.fromEnd = fromEnd;
        return q;
    }

    public Query orderByChild(String child) { Query q = copy(); q.orderBy = child; return q; }

    public Query orderByKey() { Query q = copy(); q.orderBy = null; return q; }

    public Query startAt(double value) { Query q = copy(); q.start = value; return q; }

    public Query startAt(String value) { Query q = copy(); q.start = value; return q; }

    public Query endAt(double value) { Query q = copy(); q.end = value; return q; }

    public Query endAt(String value) { Query q = copy(); q.end = value; return q; }

    public Query equalTo(double value) { return startAt(value).endAt(value); }

    public Query equalTo(String value) { return startAt(value).endAt(value); }

    public Query equalTo(boolean value) { Query q = copy(); q.start = value; q.end = value; return q; }

    public Query limitToFirst(int n) { Query q = copy(); q.limit = n; q.fromEnd = false; return q; }

    public Query limitToLast(int n) { Query q = copy(); q.limit = n; q.fromEnd = true; return q; }

    /**
     * Calls back before returning, on the caller's thread; Firebase delivers the event later on
     * the main thread.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) { listener.onDataChange(snapshot()); }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LISTENERS.add(new Object[] {this, listener});
        listener.onDataChange(snapshot());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) { LISTENERS.removeIf(e -> e[1] == listener); }

    DataSnapshot snapshot() {
        Object value = DatabaseReference.read(db.root, path);
        if (orderBy == null && start == null && end == null && limit == 0 || !(value instanceof Map)) {
            return new DataSnapshot(key(), value);
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            // Keys compare as plain strings; Firebase puts keys that parse as 32-bit integers
            // first, in numeric order.
            Object v = orderBy == null ? e.getKey() : DatabaseReference.read(e.getValue(), orderBy);
            if ((start == null || v != null && compare(v, start) >= 0) && (end == null || v != null && compare(v, end) <= 0)) entries.add(e);
        }
        // Without orderByChild, entries keep stored order rather than Firebase's key order, and
        // that order also decides which entries a limit keeps.
        if (orderBy != null) {
            entries.sort((a, b) -> compare(DatabaseReference.read(a.getValue(), orderBy), DatabaseReference.read(b.getValue(), orderBy)));
        }
        if (limit > 0 && entries.size() > limit) {
            entries = fromEnd ? entries.subList(entries.size() - limit, entries.size()) : entries.subList(0, limit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) result.put(e.getKey(), e.getValue());
        return new DataSnapshot(key(), result.isEmpty() ? null : result);
    }

    String key() { return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1); }

    /** Firebase order: null, false, true, numbers, strings, objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }
}
