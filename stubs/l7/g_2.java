// Stand-in for FirebaseDatabase: one in-memory tree a process, filled at first use from the JSON
// file that the system property database.file names (none: empty). Nothing is written back.
package l7;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

import q7.Repo;
import q7.l_2;
import y7.n_2;

public final class g_2 {
    private static g_2 instance;
    public final Repo repo;

    private g_2(Repo repo) {
        this.repo = repo;
    }

    public static synchronized g_2 a() {
        if (instance == null) {
            // Loads from a local file once; the library's instance syncs with a server instead.
            String file = System.getProperty("database.file");
            n_2 root = n_2.of(null);
            if (file != null) {
                try {
                    root = n_2.of(new JSONObject(new String(Files.readAllBytes(Paths.get(file)),
                            StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("Cannot read database file " + file, e);
                }
            }
            instance = new g_2(new Repo(root));
        }
        return instance;
    }

    public e_2 b(String path) {
        return new e_2(repo, new l_2(path));
    }
}
