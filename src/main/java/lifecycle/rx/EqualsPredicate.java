package lifecycle.rx;

import io.reactivex.functions.Predicate;

/**
 * A predicate that checks equality.
 *
 * @param <T> the type of input.
 */
public final class EqualsPredicate<T> implements Predicate<T> {

  public final T expected;

  public EqualsPredicate(T expected) {
    this.expected = expected;
  }

  /**
   * Calls equals on the tested value, so a null input throws NullPointerException.
   */
  @Override
  public boolean test(T other) {
    return other.equals(expected);
  }
}
