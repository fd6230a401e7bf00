package B;

import java.util.concurrent.Callable;

/** A task whose value is handed to a consumer. */
public interface f_2 extends Callable<Object> {
}
