// Replaces razerdp BasePopup 2.x (com.github.razerdp:BasePopup, not served): a popup over the whole activity window, with the members the app uses.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Activity context;
    private final PopupWindow window;
    private int gravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = (Activity) context;
        window = new PopupWindow(onCreateContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOnDismissListener(this::onDestroy);
    }

    /** Runs once the popup has been dismissed. */
    protected void onDestroy() {
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public Activity getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** A focusable popup takes the back key and closes on it; otherwise back goes to the activity. */
    public BasePopupWindow setBackPressEnable(boolean enable) {
        window.setFocusable(enable);
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        window.setOutsideTouchable(dismiss);
        return this;
    }

    public void showPopupWindow() {
        window.showAtLocation(context.getWindow().getDecorView(), gravity, 0, 0);
    }

    public void dismiss() {
        window.dismiss();
    }
}
