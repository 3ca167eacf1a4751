/*
 * Runs one repeating main-thread timer for many views, each counting down to its own deadline
 * measured against CountDownManager.now(). init adds or replaces a view's entry and restarts the
 * timer with an immediate tick. Each tick calls onTick with the time left, or onFinish once the
 * deadline has passed, and then drops that entry. The timer reposts itself every interval only
 * while entries remain, and detachView or cancel stop it.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One ticking timer per interval (see CountDownManager). Each bound view counts down to its own
 * deadline, given in CountDownManager.now() time; the timer stops when no view is left.
 */
public class CountDownTask {

	public interface Listener {
		void onTick(View view, long millisUntilFinished);

		void onFinish(View view);
	}

	private static class Entry {
		final ViewAware view;
		final long deadline;
		final Listener listener;

		Entry(View view, long deadline, Listener listener) {
			this.view = new ViewAware(view);
			this.deadline = deadline;
			this.listener = listener;
		}
	}

	private final long interval;
	private final List<Entry> entries = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;

	CountDownTask(long interval) {
		this.interval = interval;
	}

	synchronized void init(View view, long deadline, Listener listener) {
		// Any earlier entry for the same view is dropped first, so one view never holds two
		// deadlines.
		removeEntry(view);
		entries.add(new Entry(view, deadline, listener));
		// Clears a pending tick so the immediate tick below does not start a second repost chain.
		handler.removeCallbacks(tick);
		tick();
	}

	private void tick() {
		List<Entry> snapshot;
		synchronized (this) {
			// Listeners run over a copy outside the lock, so they may call init, detachView or
			// cancel during the pass.
			snapshot = new ArrayList<>(entries);
		}
		long now = CountDownManager.now();
		for (Entry entry : snapshot) {
			View view = entry.view.getView();
			// An entry whose view is no longer available is dropped without any callback.
			if (view == null) {
				remove(entry);
			} else if (entry.deadline <= now) {
				remove(entry);
				if (entry.listener != null) entry.listener.onFinish(view);
			} else if (entry.listener != null) {
				// Example: deadline 5000 and now 3200 give onTick with 1800.
				entry.listener.onTick(view, entry.deadline - now);
			}
		}
		synchronized (this) {
			if (!entries.isEmpty()) handler.postDelayed(tick, interval);
		}
	}

	private synchronized void remove(Entry entry) {
		entries.remove(entry);
	}

	private void removeEntry(View view) {
		for (int i = entries.size() - 1; i >= 0; i--) {
			if (entries.get(i).view.getView() == view) entries.remove(i);
		}
	}

	synchronized void detachView(View view) {
		removeEntry(view);
		if (entries.isEmpty()) handler.removeCallbacks(tick);
	}

	public synchronized void cancel() {
		entries.clear();
		handler.removeCallbacks(tick);
	}
}
