/*
 * Holds one shared instance of the function that maps any value to a Completable failing with
 * CancellationException.
 */
package lifecycle.rx;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class CancellationErrors {
	public static final Function<Object, Completable> cancelFunction = new CancellationErrorFunction();
}
