/*
 * Shows a dialog listing regions with a search box; tapping one dismisses it and opens
 * RequestLocationResultDialog with that region's name. onCreateView inflates the layout, then
 * onActivityCreated wires the list, search box and region loading before sizing the window.
 * Regions arrive asynchronously from RegionRepository, and each edit of the search text filters
 * whatever list the adapter holds at that moment.
 */
package com.mellador.vpn.regions.newlocation;

import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.Task;
import LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative.TaskCallback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.regions.newlocation.PanesInvertThumbnail.Region;
import com.mellador.vpn.regions.newlocation.PanesInvertThumbnail.RegionRepository;
import com.world.wonder.vpn.R;
import com.bribeza.base.widget.BaseDialogFragment;

import java.util.List;

public class RequestLocationDialog extends BaseDialogFragment {
    public static final String TAG = "tag_for_" + RequestLocationDialog.class.getSimpleName();

    private void setupWindow() {
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // ADJUST_NOTHING keeps the window from resizing or moving when the keyboard opens for the
        // search box.
        windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        windowParams.gravity = Gravity.CENTER;

        // 80% of the display width and 90% of its height, truncated by integer division: a 1080 x
        // 2340 display gives 864 x 2106 pixels.
        windowParams.width = metrics.widthPixels * 8 / 10;
        windowParams.height = metrics.heightPixels * 9 / 10;

        window.setAttributes(windowParams);
    }

    public static void show(FragmentManager fm) {
        RequestLocationDialog dialog = new RequestLocationDialog();
        dialog.showNow(fm, TAG);
    }

    private void initViews(View parent) {
        RecyclerView rv = parent.findViewById(R.id.request_new_location_list);
        rv.setHasFixedSize(true);

        final LocationListAdapter adapter = new LocationListAdapter(getActivity(), new LocationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                // getParentFragmentManager is the manager that held this dialog, so the result
                // dialog opens in the same host once this one is dismissed.
                dismiss();
                RequestLocationResultDialog.showDialog(getParentFragmentManager(), name);
            }
        });

        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        RegionRepository.getInstance().requestRegions(getContext(), new TaskCallback<List<Region>>() {
            @Override
            public void onComplete(@NonNull Task<List<Region>> task) {
                // Data is applied only when task.isSuccess() returns true. Otherwise the
                // list stays as it was.
                if (task != null && task.isSuccess()) {
                    // setData also resets any filter, so a list arriving after typing shows every
                    // region while the search text stays.
                    adapter.setData(task.getResult());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        EditText et = parent.findViewById(R.id.search_region_et);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not used
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit filters on the full current text; before the regions arrive the source
                // list is empty, so the result is empty too.
                adapter.getFilter().filter(editable.toString());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View parent = getView();
        // The view and dialog window both exist by this callback, which initViews and setupWindow
        // rely on.
        initViews(parent);
        setupWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.dialog_request_location, container);
        // Replaces the window's default background with a transparent one, leaving any visible
        // background to the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return parentView;
    }
}
