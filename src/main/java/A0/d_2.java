package A0;

/** String helpers. */
public final class d_2 {

    /** Appends both strings and returns the text. */
    public static String p(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
