/*
 * Single-method predicate that compares a supplied value with a stored one, so callers choose the
 * equality rule.
 */
package bus.router;

interface ValueMatcher
{
  boolean matches(Object value, Object stored);
}
