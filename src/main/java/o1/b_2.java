package o1;

import java.util.Map;

/** Receives the result of a payment. */
public interface b_2 {

    void a(Map<String, String> result);
}
