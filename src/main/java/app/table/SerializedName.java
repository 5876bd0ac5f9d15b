/*
 * Serializable holder for a single name string.
 */
package app.table;

import java.io.Serializable;

final class SerializedName implements Serializable {
   String name;
}
