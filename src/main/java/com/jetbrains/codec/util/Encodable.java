/*
 * Encoding contract with four methods: two stream a long or a string to an output stream, and two
 * return a short or text encoding as byte arrays.
 */
package com.jetbrains.codec.util;

import java.io.IOException;
import java.io.OutputStream;

public interface Encodable {
  void encodeLong(OutputStream out, long value, byte extra) throws IOException;

  void encodeString(OutputStream out, int id, int level, String content, char category) throws IOException;

  byte[] encodeShort(short flags, long payload) throws IOException;

  byte[] encodeText(String ref, char field, long code) throws IOException;
}
