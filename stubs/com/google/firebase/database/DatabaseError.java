// Stand-in for Firebase Realtime Database (not served here): an error reported to a listener.
package com.google.firebase.database;

public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;

    private final int code;
    private final String message;
    private final String details;

    private DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public static DatabaseError fromCode(int code) {
        // Accepts any code and gives a generic message; Firebase's fromCode throws on unknown
        // codes.
        return new DatabaseError(code, "Database error " + code, "");
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDetails() { return details; }
}
