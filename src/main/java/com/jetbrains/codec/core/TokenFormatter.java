/*
 * Contract for turning a numeric token value and a category char into a string.
 */
package com.jetbrains.codec.core;

public interface TokenFormatter {
  String format(long tokenValue, char category);
}
