/*
 * Serializable pair of an integer code and a message string, both fixed once the constructor runs.
 */
package unnamed;

import java.io.Serializable;

public final class CodeMessage implements Serializable {
    public final int code;
    public final String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
