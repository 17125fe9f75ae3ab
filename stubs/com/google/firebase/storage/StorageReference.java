// Stand-in for Firebase Storage's StorageReference (com.google.firebase.storage), which no registry
// here serves: a path in the bucket folder kept by FirebaseStorage; answers with real
// play-services-tasks Tasks.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    /** A path below this one; slashes separate its parts. */
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        return new StorageReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    /** Removes the stored file; fails when there is none. */
    public Task<Void> delete() {
        File file = new File(root, path);
        if (path.isEmpty() || !file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        if (!file.delete()) {
            return Tasks.forException(new IOException("Could not delete " + path));
        }
        return Tasks.forResult(null);
    }
}
