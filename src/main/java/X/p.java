/*
 * Unpacks a downloaded zip into the owner's folder c.e and then deletes the zip.
 */
package X;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The download task; c is its owner. */
public final class p {

    public f1.b_2 c;

    /** Unpacks the downloaded zip into the owner's folder and deletes the zip. */
    public void l() throws IOException {
        // The zip sits inside the folder it unpacks into; for c.e "/d" the path is
        // "/d/downloading.zip".
        File zip = new File(A0.d_2.p(new StringBuilder(), c.e, "/downloading.zip"));
        try (ZipInputStream entries = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry = entries.getNextEntry(); entry != null; entry = entries.getNextEntry()) {
                // Entry names resolve against c.e, so "data/a.txt" lands in "/d/data/a.txt".
                File target = new File(c.e, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // An entry can arrive without a directory entry before it, so its parent
                    // folders are made here.
                    target.getParentFile().mkdirs();
                    // Files.copy reads the ZipInputStream only up to the end of the current entry,
                    // and an existing file is overwritten.
                    Files.copy(entries, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The zip is deleted only after every entry is unpacked and the stream is closed; an
        // IOException leaves it in place.
        zip.delete();
    }
}
