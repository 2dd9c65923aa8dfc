// Stand-in for Firebase Realtime Database (not served here): one in-memory tree for the process,
// which starts from the data file stubs/firebase/database.json (the trivia's questions, and a few
// players with their last connection and name).
package com.google.firebase.database;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Changes live only in this map and are lost when the process ends.
     */
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {
        File file = new File(System.getProperty("firebase.database.file", "stubs/firebase/database.json"));
        if (!file.isFile()) return;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> data = DatabaseReference.GSON.fromJson(in, new TypeToken<Map<String, Object>>() {}.getType());
            if (data != null) root.putAll(data);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo leer " + file, e);
        }
    }

    /**
     * Works without a FirebaseApp; Firebase's getInstance throws if none is initialized.
     */
    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference() { return new DatabaseReference(this, ""); }

    public DatabaseReference getReference(String path) { return getReference().child(path); }
}
