// Stand-in for Firebase Realtime Database (not rebuilt here): see FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database.values) {
            database.values.put(path, value);
        }
        // Completes at once, in memory only; Firebase's task completes only after the server
        // commits the write.
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        synchronized (database.values) {
            return Tasks.forResult(new DataSnapshot(database.values.get(path)));
        }
    }
}
