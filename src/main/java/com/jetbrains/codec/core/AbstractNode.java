/*
 * Abstract node that also acts as an encoder. It overrides encodeLong and encodeString so the
 * packed, masked arguments end in NodeWriter.writeNode with the node itself. findNode returns
 * this, so lookups made by AbstractEncoder resolve to the node. Equality runs through
 * matchesFields, which concrete nodes supply along with size, writeBody and hashCode. matchesNode
 * and equals both pack their inputs, mix them with seed2 and a mask, and split the result into the
 * fields that matchesFields takes.
 */
package com.jetbrains.codec.core;

import app.table.HashChainNode;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractNode extends AbstractEncoder {
  private static final long seed2 = HashChainNode.linkPinned(-8188208327622987702L, 977528537452623271L, null).advance(268095317932051L);
  private static String[] stringTable2;

  static {
    if (getStringTable2() != null) {
      setStringTable2(new String[2]);
    }
  }

  AbstractNode() {}

  abstract int size() throws IOException;

  @Override
  public void encodeLong(OutputStream out, long value, byte extra) throws IOException {
    long packed = (value << 8) | ((long) extra << 56 >>> 56);
    long mixed = packed ^ 0x25C526493551L;
    NodeWriter writer = NodeWriter.open(out);
    int fieldVal = (int) (mixed >>> 48);
    // The top 16 bits become the char argument and the low 48 bits the long; e.g. mixed
    // 0x0001000000000002 gives char 1 and 2.
    writer.writeNode((char) fieldVal, this, (mixed << 16) >>> 16);
  }

  @Override
  public void encodeString(OutputStream out, int kind, int pos, String value, char widthOrder) throws IOException {
    long packed = ((long) kind << 32) | ((long) pos << 48 >>> 32) | ((long) widthOrder << 48 >>> 48);
    long mixed = packed ^ 0x7FE1ECC546CAL;
    int field2 = (int) ((mixed << 16) >>> 48);
    int field3 = (int) ((mixed << 32) >>> 32);
    int field1 = (int) (mixed >>> 48);
    NodeWriter writer = NodeWriter.openNamed(out, (short) field1, (char) field2, value, field3);
    long mixed2 = packed ^ 0x203363DEB2D8L;
    writer.writeNode((char) (mixed2 >>> 48), this, (mixed2 << 16) >>> 16);
  }

  @Override
  public final boolean equals(Object other) {
    long mixed = seed2 ^ 0x74047B7ECFDEL;
    long packed = mixed ^ 0x5BD1F600898BL;
    long packed2 = mixed ^ 0x57CFF063346BL;
    final String[] table = getStringTable();
    // Without a string table only the type of this instance is checked.
    Object target = this;
    if (table != null) {
      if (this == other) return true;
      target = other;
    }
    boolean isBuffer = target instanceof Buffer;
    // On this path target is this, and the class implements Buffer through AbstractEncoder, so the
    // check holds.
    if (table == null) return isBuffer;
    if (!isBuffer) return false;
    return matchesFields((char) (packed2 >>> 48), (char) ((packed2 << 16) >>> 48), (int) ((packed2 << 32) >>> 32), ((Buffer) other).findNode((int) (packed >>> 32), (packed << 32) >>> 32));
  }

  public final boolean matchesNode(int version, int kind, short pos, AbstractNode value) {
    // version fills bits 32-63, the low 16 bits of kind fill bits 16-31, and the low 16 bits of
    // pos fill bits 0-15.
    long packed = ((long) version << 32) | ((long) kind << 48 >>> 32) | ((long) pos << 48 >>> 48);
    long mixed = packed ^ seed2 ^ 0x100560D2313EL;
    int a1 = (int) (mixed >>> 48);
    int a2 = (int) ((mixed << 16) >>> 48);
    int a3 = (int) (mixed << 32 >>> 32);
    final String[] table = getStringTable();
    // Identity is a shortcut only when the string table is set; otherwise even the same node goes
    // through matchesFields.
    if (table != null && this == value) return true;
    return matchesFields((char) a1, (char) a2, a3, value);
  }

  abstract void writeBody(char level, NodeWriter nw, boolean isUnknownState, short severity, int length) throws IOException;

  @Override
  public abstract int hashCode();

  @Override
  public final AbstractNode findNode(int version, long height) { return this; }
  AbstractNode getSelf() { return this; }
  abstract boolean matchesFields(char a1, char a2, int a3, AbstractNode a4);
  AbstractNode getThis() { return this; }

  public static void setStringTable2(String[] args) { AbstractNode.stringTable2 = args; }
  public static String[] getStringTable2() { return AbstractNode.stringTable2; }
}
