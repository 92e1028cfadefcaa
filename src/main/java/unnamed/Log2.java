package unnamed;

/**
 * Static logging facade that forwards all output to the current logger.
 */
public class Log2 {
    /**
     * DefaultLogger receives all calls until setInstance replaces it.
     */
    private static com.airbnb.lottie.LottieLogger instance = new com.airbnb.lottie.utils.LogcatLogger();

    /**
     * Sets the logger that all calls are forwarded to.
     *
     * @param instance The logger to use
     */
    public static void setInstance(com.airbnb.lottie.LottieLogger instance) {
        // Every later call goes to this logger. Passing null makes every later logging call throw
        // NullPointerException.
        Log2.instance = instance;
    }

    public static void debug(String message) {
        instance.debug(message);
    }

    public static void debug(String message, Throwable exception) {
        instance.debug(message, exception);
    }

    public static void warning(String message) {
        instance.warning(message);
    }

    public static void warning(String message, Throwable exception) {
        instance.warning(message, exception);
    }

    public static void error(String message, Throwable exception) {
        instance.error(message, exception);
    }
}
