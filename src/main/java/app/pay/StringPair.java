/*
 * Mutable holder for a name and a value, both starting empty.
 */
package app.pay;

public final class StringPair {

    public String name = "";

    public String value = "";
}
