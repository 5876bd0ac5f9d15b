/*
 * Raw ArrayList base type for the graph's item lists.
 */
package graph.base;

import java.util.ArrayList;

public class ItemList extends ArrayList
{
}
