package f1;

/** Owner of a download: e is the download folder, i is cleared when the download fails. */
public final class b_2 {

    public String e;

    public boolean i;
}
