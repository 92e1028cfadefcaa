package com.dortatia.sqflite;

import io.flutter.plugin.common.MethodCall;

/**
 * There are three levels, 0, 1 and 2. b(level) holds from 1 up, and c(level) only from 2.
 */
public class c0 {
    // Log level

    final static int a = 0;
    final static int b = 1;
    final static int c = 2;

    static Integer a(MethodCall call) {
        // Null when the call carries no "logLevel" argument.
        return call.argument("logLevel");
    }

    static boolean c(int level) {
        return level >= c;
    }

    static boolean b(int level) {
        return level >= b;
    }
}
