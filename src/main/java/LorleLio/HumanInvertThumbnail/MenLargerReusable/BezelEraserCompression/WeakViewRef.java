/*
 * Holds a non-null view through a WeakReference, so the wrapper alone never keeps the view
 * reachable; accessors report collection.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class WeakViewRef {
  private static final String TAG = "ViewAware";

  protected Reference<View> viewReference;

  public WeakViewRef(View view) {
    if (view == null) throw new IllegalArgumentException("view must not be null");

    this.viewReference = new WeakReference<View>(view);
  }

  public int getViewId() {
    View view = viewReference.get();
    // After collection each wrapper falls back to its own identity hash, so ids no longer match.
    return view == null ? super.hashCode() : view.getId();
  }

  public View getView() {
    return viewReference.get();
  }

  public boolean isCollected() {
    return viewReference.get() == null;
  }
}
