package bus.router;

/**
 * The orientation edges are sorted along.
 */
class Context
{
  final boolean horizontal;

  Context(boolean horizontal)
  {
    this.horizontal = horizontal;
  }
}
