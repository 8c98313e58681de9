/*
 * Throwable that carries only a message and does not capture a stack trace. Because it extends
 * Throwable rather than Exception, catch (Exception e) does not catch it.
 */
package unnamed;

public final class LightweightException extends Throwable {

    public LightweightException(String message) {
        super(message);
    }

    /**
     * Returning this without filling skips the stack walk, which makes construction cheap.
     * getStackTrace then returns an empty array.
     */
    @Override public final Throwable fillInStackTrace() {
        return this;
    }
}
