package com.tekartik.sqflite;

import io.flutter.plugin.common.MethodCall;

/**
 * There are three levels, 0, 1 and 2. hasSqlLevel(level) holds from 1 up, and hasVerboseLevel(level) only from 2.
 */
public class LogLevel {
    // Log level

    final static int none = 0;
    final static int sql = 1;
    final static int verbose = 2;

    static Integer getLogLevel(MethodCall call) {
        // Null when the call carries no "logLevel" argument.
        return call.argument("logLevel");
    }

    static boolean hasVerboseLevel(int level) {
        return level >= verbose;
    }

    static boolean hasSqlLevel(int level) {
        return level >= sql;
    }
}
