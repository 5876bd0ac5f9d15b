package com.jetbrains.codec.util;

/**
 * A marker interface.
 */
public interface Marker {
}
