/*
 * Abstract base that turns numeric and string arguments into NodeWriter calls. Each encode method
 * packs its arguments into one 64-bit long, XORs it with a fixed mask (encodeText also uses the
 * class seed), and splits the result into fields for the next call. encodeShort and encodeText
 * collect output in a byte array by delegating to encodeLong and encodeString. equals and hashCode
 * delegate to the node returned by the abstract findNode. A static string table, set to a
 * two-element array at class load when empty, selects which path equals takes.
 */
package com.jetbrains.codec.core;

import app.table.HashChainNode;
import com.jetbrains.codec.util.Encodable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractEncoder implements Buffer, Encodable {
  /**
   * Computed once at class load; XORing with it ties encodeText, hashCode and equals to this
   * per-class value.
   */
  private static final long seed = HashChainNode.linkPinned(7221297710082747958L, 4790786895958530802L, null).advance(166917710666632L);
  private static String[] stringTable;

  static {
    if (getStringTable() == null) {
      setStringTable(new String[2]);
    }
  }

  @Override
  public void encodeLong(OutputStream out, long value, byte extra) throws IOException {
    // Shifts value up 8 bits and places extra's low 8 bits below it, so value's top byte is
    // dropped; e.g. value 1 with extra -1 gives 0x1FF.
    long packed = (value << 8) | ((long) extra << 56 >>> 56);
    long mixed = packed ^ 0x6E9191A38A2AL;
    NodeWriter writer = NodeWriter.open(out);
    writer.writeEncoder((int) (mixed >>> 32), (int) ((mixed << 32) >>> 32), this);
  }

  @Override
  public void encodeString(OutputStream out, int id, int level, String content, char category) throws IOException {
    // id fills bits 32-63, the low 16 bits of level fill bits 16-31, and category fills bits 0-15.
    long packed = ((long) id << 32) | ((long) level << 48 >>> 32) | ((long) category << 48 >>> 48);
    long mixed = packed ^ 0x7FE1ECC546CAL;
    int field2 = (int) ((mixed << 16) >>> 48);
    int field3 = (int) ((mixed << 32) >>> 32);
    int field1 = (int) (mixed >>> 48);
    NodeWriter writer = NodeWriter.openNamed(out, (short) field1, (char) field2, content, field3);
    long mixed2 = packed ^ 0x6B67D4340DA3L;
    writer.writeEncoder((int) (mixed2 >>> 32), (int) ((mixed2 << 32) >>> 32), this);
  }

  @Override
  public byte[] encodeShort(short flags, long payload) throws IOException {
    long packed = ((long) flags << 48) | (payload << 16 >>> 16);
    long mixed = packed ^ 0x59DB33FACE97L;
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int tag = (int) ((mixed << 56) >>> 56);
    // Passing mixed >>> 8 with tag as the low byte lets encodeLong rebuild mixed exactly before it
    // applies its own mask.
    encodeLong(baos, mixed >>> 8, (byte) tag);
    return baos.toByteArray();
  }

  @Override
  public byte[] encodeText(String ref, char field, long code) throws IOException {
    long packed = ((long) field << 48) | (code << 16 >>> 16);
    long mixed = packed ^ seed ^ 0x37028B19DF1CL;
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The three parts go into the encodeString slots that repack them into the same 64-bit value.
    int tpos = (int) ((mixed << 48) >>> 48);
    int tline = (int) ((mixed << 32) >>> 48);
    int tcol = (int) (mixed >>> 32);
    encodeString(baos, tcol, tline, ref, (char) tpos);
    return baos.toByteArray();
  }

  @Override
  public int hashCode() {
    long mixed = seed ^ 0x3ADF8F9C7F26L ^ 0x305890362880L;
    return findNode((int) (mixed >>> 32), (mixed << 32) >>> 32).hashCode();
  }

  @Override
  public boolean equals(Object other) {
    long mixed = seed ^ 0xA0976C418DBL;
    long packed = mixed ^ 0x8E696E4F7DL;
    long packed2 = mixed ^ 0x2E7846657980L;
    final String[] table = getStringTable();
    // Without a string table the comparison is made against this instance itself.
    Object target = this;
    if (table != null) {
      if (this == other) return true;
      target = other;
      if (!(target instanceof Buffer)) return false;
    }
    Buffer buffer = (Buffer) target;
    return findNode((int) (packed >>> 32), (packed << 32) >>> 32).matchesNode((int) (packed2 >>> 32), (int) ((packed2 << 32) >>> 48), (short) ((packed2 << 48) >>> 48), buffer.findNode((int) (packed >>> 32), (packed << 32) >>> 32));
  }

  @Override
  public abstract AbstractNode findNode(int flags, long size);

  public static void setStringTable(String[] args) { AbstractEncoder.stringTable = args; }
  public static String[] getStringTable() { return AbstractEncoder.stringTable; }
}
