/*
 * Routes log calls through the Android Log class under one switch: each public method tags the
 * message with a level constant, and log() writes it only when Config.DEBUG is true, so nothing is
 * emitted otherwise.
 */
package com.priroren.timeplan.utils;

import android.util.Log;

import com.priroren.timeplan.config.Config;

public class Ll {
    public static final int D = 0;
    public static final int I = 1;
    public static final int W = 2;
    public static final int E = 3;
    public static final int A = 4;
    /**
     * V lies outside 0..4 and shares its branch with default, so any unknown level is also logged
     * as verbose.
     */
    public static final int V = -1;

    public static void v(String tag, String message) {
        log(tag, message, V);
    }

    public static void d(String tag, String message) {
        log(tag, message, D);
    }

    public static void i(String tag, String message) {
        log(tag, message, I);
    }

    public static void w(String tag, String message) {
        log(tag, message, W);
    }

    public static void e(String tag, String message) {
        log(tag, message, E);
    }

    public static void a(String tag, String message) {
        log(tag, message, A);
    }

    private static void log(String tag, String message, int logLevel) {
        if (Config.DEBUG) {
            switch (logLevel) {
                case D:
                    Log.d(tag, message);
                    break;
                case I:
                    Log.i(tag, message);
                    break;
                case W:
                    Log.w(tag, message);
                    break;
                case E:
                    Log.e(tag, message);
                    break;
                case A:
                    // The assert level maps to Log.wtf, which reports a condition that should
                    // never happen rather than a plain error.
                    Log.wtf(tag, message);
                    break;
                case V:
                default:
                    Log.v(tag, message);
                    break;
            }
        }
    }
}
