package W0;

import java.io.File;

/** File helpers. */
public final class c_2 {

    /** Deletes the folder at path and all it holds. */
    public static void i(String path) {
        File folder = new File(path);
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                i(child.getPath());
            }
        }
        folder.delete();
    }
}
