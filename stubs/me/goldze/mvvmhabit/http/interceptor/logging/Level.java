// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the logging interceptor's level.
package me.goldze.mvvmhabit.http.interceptor.logging;

public enum Level {
    /** Nothing is logged. */
    NONE,
    /** Method, URL, status and time of each call. */
    BASIC
}
