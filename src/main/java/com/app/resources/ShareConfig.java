/*
 * Holds one compile-time debug flag, set to false.
 */
package com.app.resources;

public final class ShareConfig {
    public static final boolean DEBUG = false;

}
