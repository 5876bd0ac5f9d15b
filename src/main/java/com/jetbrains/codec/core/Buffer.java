/*
 * Lookup interface that returns the node belonging to a flags value and a size.
 */
package com.jetbrains.codec.core;

public interface Buffer {
  AbstractNode findNode(int flags, long size);
}
