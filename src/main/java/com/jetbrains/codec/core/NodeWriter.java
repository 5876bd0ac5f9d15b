package com.jetbrains.codec.core;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes nodes to a stream; the ints and longs it is handed go on as they come.
 */
public final class NodeWriter {
  final DataOutputStream out;

  private NodeWriter(OutputStream out) {
    this.out = new DataOutputStream(out);
  }

  static NodeWriter open(OutputStream out) {
    return new NodeWriter(out);
  }

  /**
   * Writes the name first, with the values that come with it.
   */
  static NodeWriter openNamed(OutputStream out, short kind, char level, String name, int position) throws IOException {
    NodeWriter writer = new NodeWriter(out);
    writer.out.writeShort(kind);
    writer.out.writeChar(level);
    writer.out.writeUTF(name);
    writer.out.writeInt(position);
    return writer;
  }

  void writeEncoder(int high, int low, AbstractEncoder encoder) throws IOException {
    AbstractNode node = encoder.findNode(high, low);
    writeNode((char) high, node, ((long) high << 32) | (low & 0xFFFFFFFFL));
  }

  /**
   * Writes the node's size, then its body.
   */
  void writeNode(char level, AbstractNode node, long value) throws IOException {
    out.writeLong(value);
    out.writeInt(node.size());
    node.writeBody(level, this, false, (short) 0, node.size());
    out.flush();
  }
}
