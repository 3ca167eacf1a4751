/*
 * Holds a view through a weak reference, so tasks can refer to it without keeping it alive, and
 * supplies an integer key for it.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class ViewAware {
	private static final String TAG = "ViewAware";
	protected Reference<View> viewRef;
	
	public ViewAware(View view) {
		if (view == null) throw new IllegalArgumentException("view must not be null");
		this.viewRef = new WeakReference<View>(view);
	}
	
	public int getViewId() {
		View view = viewRef.get();
		// Once the view has been collected, this wrapper's own hash code is used in place of the
		// view id.
		return view == null ? super.hashCode() : view.getId();
	}

	public View getView() {
		return viewRef.get();
	}
	
	public boolean isCollected() {
		return viewRef.get() == null;
	}
}
