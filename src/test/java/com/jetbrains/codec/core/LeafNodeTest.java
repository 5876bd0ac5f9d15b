/*
 * Tests LeafNode's encodings and equality. Encoded output ends with a four-byte length followed by
 * the body bytes. The text form begins with a short, a char and the UTF name, and nodes with equal
 * bytes are equal and hash alike.
 */
package com.jetbrains.codec.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;
import org.junit.Test;

public class LeafNodeTest {
  /**
   * Returns the last n bytes, which is where the length and body sit.
   */
  private static byte[] tail(byte[] bytes, int n) {
    return Arrays.copyOfRange(bytes, bytes.length - n, bytes.length);
  }

  @Test
  public void encodesSizeAndBodyAndTextNameFirst() throws Exception {
    LeafNode node = new LeafNode(new byte[] { 1, 2, 3 });
    byte[] plain = node.encodeShort((short) 7, 42L);
    assertArrayEquals(new byte[] { 0, 0, 0, 3, 1, 2, 3 }, tail(plain, 7));

    byte[] text = node.encodeText("name", 'c', 5L);
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(text));
    // Skips the short and the char written ahead of the name.
    in.readShort();
    in.readChar();
    assertEquals("name", in.readUTF());
    assertArrayEquals(new byte[] { 0, 0, 0, 3, 1, 2, 3 }, tail(text, 7));
  }

  @Test
  public void equalContentIsEqual() {
    LeafNode a = new LeafNode(new byte[] { 1, 2, 3 });
    LeafNode b = new LeafNode(new byte[] { 1, 2, 3 });
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertNotEquals(a, new LeafNode(new byte[] { 1, 2, 4 }));
  }
}
