package S2;

import java.util.Map;

/** Stand-in for the Flutter engine's method call: its arguments by key. */
public final class m_2 {

    private final Map<?, ?> arguments;

    public m_2(Map<?, ?> arguments) {
        this.arguments = arguments;
    }

    /** Returns the argument under key, null when absent. */
    public Object a(String key) {
        return arguments.get(key);
    }
}
