/*
 * Callback that reports either a result, which may be null, or an error.
 */
package unnamed;

public interface OperationResult {
    void success(@androidx.annotation.Nullable final Object result);

    void error(final String errorCode, final String errorMessage, final Object errorDetails);
}
