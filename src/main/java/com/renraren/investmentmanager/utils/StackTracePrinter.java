/*
 * Builds a boxed text block of the caller's stack frames under a tag, for logging call paths.
 */
package com.renraren.investmentmanager.utils;

public class StackTracePrinter {


    public static String printMethods(String tag, int length) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int minElements = Math.min(length, stackTrace.length);
        StringBuilder builder = new StringBuilder();
        builder.append("\n|\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\u02c9\n");
        // The tag has no trailing newline, so the first frame shares its line.
        builder.append(tag);
        // Index 0 is printMethods itself and is skipped, so at most length − 1 frames appear.
        for (int i = 1; i < minElements; i++) {
            builder.append("|----");
            builder.append(stackTrace[i].toString());
            builder.append("\n");
        }
        builder.append("|_________________________________");
        return builder.toString();
    }


}
