/*
 * Shows a confirmation dialog with the name of the requested region and an OK button that
 * dismisses it. showDialog passes the name to the constructor, and initViews writes it into the
 * view; onActivityCreated calls initViews before sizing the window to 80% of the display width and
 * the height of its content.
 */
package com.mellador.vpn.regions.newlocation;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.world.wonder.vpn.R;

public class RequestLocationResultDialog extends DialogFragment {

    public static final String TAG = "tag_for_" + RequestLocationResultDialog.class.getSimpleName();
    private String regionName;

    /**
     * Used when the system recreates the dialog; the region name is not kept then.
     */
    public RequestLocationResultDialog() {
    }

    /**
     * Used by showDialog; the name is held only in this field, not in the fragment arguments.
     */
    public RequestLocationResultDialog(String name) {
        regionName = name;
    }

    private void setupWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        windowParams.gravity = Gravity.CENTER;

        windowParams.width = metrics.widthPixels * 8 / 10;
        // WRAP_CONTENT lets the height follow the inflated layout while the width is fixed: a
        // 1080-pixel-wide display gives 864 pixels.
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(windowParams);
    }

    public static void showDialog(FragmentManager fm, String name) {
        RequestLocationResultDialog dialog = new RequestLocationResultDialog(name);
        dialog.showNow(fm, TAG);
    }

    private void initViews(View parent) {
        TextView regionNameTv = parent.findViewById(R.id.request_new_location_result_region_name_tv);
        // A null name, as after recreation through the empty constructor, leaves the text empty.
        regionNameTv.setText(regionName);

        parent.findViewById(R.id.request_new_location_result_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View parent = getView();
        initViews(parent);
        setupWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key cancel the dialog as well as the OK button.
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.dialog_request_location_result, container);
        // Replaces the window's default background with a transparent one, leaving any visible
        // background to the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return parentView;
    }
}
