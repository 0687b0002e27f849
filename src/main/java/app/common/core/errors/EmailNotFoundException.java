/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package app.common.core.errors;

public class EmailNotFoundException extends RuntimeException {
    public EmailNotFoundException(String message) {
        super(message);
    }
}
