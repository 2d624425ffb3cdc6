/*
 * Ends a stream of any RxJava type when a given observable signals, using takeUntil or a race
 * against that observable. One instance works for Observable, Flowable, Single, Maybe and
 * Completable, and all five apply methods share the same observable. Equality and hashing depend
 * only on that observable.
 */
package lifecycle.rx;

import com.trello.rxlifecycle3.internal.Preconditions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

/**
 * 采用事件流, 绑定到 rxlifecycle 可以在生命周期完成后结束流
 */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
		SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

	/**
	 * The ending signal: its first emission ends the upstream in every apply method.
	 */
	public final Observable<?> observable;

	public LifecycleTransformer(Observable<?> observable) {
		Preconditions.checkNotNull(observable, "observable == null");
		this.observable = observable;
	}

	@Override
	public Publisher<T> apply(Flowable<T> upstream) {
		// LATEST backpressure keeps only the newest event, which is enough because takeUntil
		// completes the stream on the first item.
		return upstream
			.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST)); //  绑定到 rxlifecycle 可以在生命周期完成后结束流
	}

	@Override
	public CompletableSource apply(Completable upstream) {
		// Completable has no takeUntil here, so upstream races a Completable that errors with
		// CancellationException once the observable emits; whichever signals first wins, and an
		// observable that completes without emitting completes the result.
		return Completable.ambArray(upstream,
			observable.flatMapCompletable(CancellationErrors.cancelFunction));
	}

	@Override
	public MaybeSource<T> apply(Maybe<T> upstream) {
		// The first lifecycle emission makes the Maybe complete empty.
		return upstream.takeUntil(observable.firstElement());
	}

	@Override
	public ObservableSource<T> apply(Observable<T> upstream) {
		return upstream.takeUntil(observable);
	}

	@Override
	public SingleSource<T> apply(Single<T> upstream) {
		// A Single must produce a value, so the first lifecycle item cancels it with a
		// CancellationException error; an observable that completes empty becomes a
		// NoSuchElementException through firstOrError.
		return upstream.takeUntil(observable.firstOrError());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;

		// Transformers bound to equal observables are equal, which matches hashCode.
		return observable.equals(that.observable);
	}

	@Override
	public int hashCode() {
		return observable.hashCode();
	}

	@Override
	public String toString() {
		return "LifecycleTransformer{"
			+ "observable="
			+ observable
			+ '}';
	}
}
