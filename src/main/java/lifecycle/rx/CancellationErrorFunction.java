package lifecycle.rx;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;

/**
 * A function that always returns an errored Completable with a {@link CancellationException}.
 */
public final class CancellationErrorFunction implements Function<Object, Completable> {

  /**
   * Ignores its input, so any emitted item becomes an immediate CancellationException error.
   */
  @Override
  public Completable apply(Object o) {
    return Completable.error(new CancellationException());
  }
}
