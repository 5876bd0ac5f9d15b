/*
 * Leaf of the codec node tree. It copies its bytes when constructed, so later changes to the
 * caller's array do not reach it. It reports the byte count as its size, writes the first length
 * bytes raw to the writer's stream, and compares and hashes by content.
 */
package com.jetbrains.codec.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * A plain node holding bytes.
 */
public final class LeafNode extends AbstractNode {
  private final byte[] body;

  public LeafNode(byte[] body) {
    this.body = body.clone();
  }

  int size() {
    return body.length;
  }

  void writeBody(char level, NodeWriter nw, boolean isUnknownState, short severity, int length) throws IOException {
    nw.out.write(body, 0, length);
  }

  boolean matchesFields(char a1, char a2, int a3, AbstractNode a4) {
    return a4 instanceof LeafNode && Arrays.equals(body, ((LeafNode) a4).body);
  }

  public int hashCode() {
    return Arrays.hashCode(body);
  }
}
