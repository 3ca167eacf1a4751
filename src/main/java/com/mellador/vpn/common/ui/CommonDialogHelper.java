/*
 * Shows AlertDialogs for an Activity through one AlertDialog.Builder, which the helper creates on
 * its first call and reuses afterwards; at most one dialog is tracked, in currentDialog. Each show
 * method returns early for a null or finishing Activity, turns an empty positive label into "Got
 * it", dismisses the dialog still showing, then sets title and message and shows the builder.
 * Cancelability and buttons are applied only when the builder is created, so later calls change
 * only title, message and, for item dialogs, the content view. The item dialog lists ItemData
 * entries in a two-column grid; a tap reports the item and closes the dialog.
 */
package com.mellador.vpn.common.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.widget.baserecyclerview.BaseRecyclerAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseViewHolder;

import java.util.List;

public class CommonDialogHelper {

    /**
     * Created lazily by whichever show method runs first, then shared by all the others.
     */
    private AlertDialog.Builder builder;
    /**
     * The last dialog shown; dismissDialog and each show method close it if it is still showing.
     */
    private AlertDialog currentDialog = null;

    public void showSimpleDialog(Activity activity, String titleStr, String tips, String btnNegativeText, String btnPositiveText, DialogInterface.OnClickListener onPositiveClick, boolean canCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Null and zero-length labels both fall back to Got it.
        if (TextUtils.isEmpty(btnPositiveText)) {
            btnPositiveText = "Got it";
        }

        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
            builder.setCancelable(canCancel);
            builder.setPositiveButton(btnPositiveText, onPositiveClick);
            // The negative listener does nothing itself, because clicking an AlertDialog button
            // already dismisses the dialog.
            builder.setNegativeButton(btnNegativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }

        try {
            // Closing the previous dialog first keeps two dialogs from stacking on screen.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            builder.setTitle(titleStr);
            builder.setMessage(tips);

            // show() creates and displays a new dialog from the builder. If it throws, the
            // exception is dropped and currentDialog keeps the previous dialog.
            currentDialog = builder.show();
        } catch (Exception e) {
        }
    }

    public void showDialogWithListeners(Activity activity, String titleStr, String tips, String btnNegativeText, String btnPositiveText, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick, boolean canCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(btnPositiveText)) {
            btnPositiveText = "Got it";
        }

        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
            builder.setCancelable(canCancel);
            builder.setPositiveButton(btnPositiveText, onPositiveClick);
            // Unlike showSimpleDialog, the caller supplies the negative button's listener.
            builder.setNegativeButton(btnNegativeText, onNegativeClick);
        }

        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            builder.setTitle(titleStr);
            builder.setMessage(tips);

            currentDialog = builder.show();
        } catch (Exception e) {
        }
    }

    public void dismissDialog() {
        // Does nothing when no dialog was shown or it has already closed; any exception from
        // dismiss is dropped.
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
    public void showDialogWithTitleRes(@StringRes int title, String tips, String btnPositiveText, Activity activity, DialogInterface.OnClickListener onClickListener, boolean canCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(btnPositiveText)) {
            btnPositiveText = "Got it";
        }

        // Only a positive button is set here, and only if this call is the one that creates the
        // builder.
        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
            builder.setCancelable(canCancel);
            builder.setPositiveButton(btnPositiveText, onClickListener);
        }

        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            // The title is passed as a string resource id, and the builder resolves it.
            builder.setTitle(title);
            builder.setMessage(tips);

            currentDialog = builder.show();
        } catch (Exception e) {
        }
    }
    public void showConfirmDialog(String title, String tips, String btnPositiveText, Activity activity, DialogInterface.OnClickListener onClickListener, boolean canCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(btnPositiveText)) {
            btnPositiveText = "Got it";
        }

        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
            builder.setCancelable(canCancel);
            builder.setPositiveButton(btnPositiveText, onClickListener);
        }

        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            builder.setTitle(title);
            builder.setMessage(tips);

            currentDialog = builder.show();
        } catch (Exception e) {
        }
    }

    public void showTitleDialog(@StringRes int title, String tips, Activity activity) {
        // Shorthand for a cancelable dialog with no click listener and the Got it label.
        showTitleDialogWithListener(title, tips, activity, null, true);
    }

    public void showTitleDialogWithListener(@StringRes int title, String tips, Activity activity, DialogInterface.OnClickListener onClickListener, boolean canCancel) {
        showDialogWithTitleRes(title, tips, "Got it", activity, onClickListener, canCancel);
    }

    public void showCancelableTitleDialog(@StringRes int title, String tips, Activity activity, boolean canCancelable) {
        // Same as showTitleDialog, but the caller decides whether the dialog can be cancelled.
        showTitleDialogWithListener(title, tips, activity, null, canCancelable);
    }

    /**
     * Plain entry for the item dialog, holding a name and an icon.
     */
    public static class ItemData {
        public String name;
        public Drawable icon;
    }

    public void showItemDialog(String tips, List<ItemData> data, Activity activity, ItemDialogCallback dialogCallback, DialogInterface.OnCancelListener onCancelListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        RecyclerView recyclerView = new RecyclerView(activity);
        // Two columns, so entries fill the grid in rows of two.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(manager);

        ItemAdapter adapter = new ItemAdapter(activity, dialogCallback);
        recyclerView.setAdapter(adapter);

        // The list reaches the adapter through NonceClosureSubfamily before the dialog is built.
        adapter.NonceClosureSubfamily(data);

        if (builder == null) {
            builder = new AlertDialog.Builder(activity);
            // A builder created here is cancelable; a builder made by an earlier call keeps its
            // own setting.
            builder.setCancelable(true);
        }
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }

            // The tips text is shown as the dialog title, with the grid as the content view.
            builder.setTitle(tips);
            builder.setView(recyclerView);

            builder.setOnCancelListener(onCancelListener);

            currentDialog = builder.show();
        } catch (Exception e) {
        }
        // Clearing the view and cancel listener afterwards, even when show threw, keeps this grid
        // and listener out of later dialogs built from the same builder.
        builder.setView(null);
        builder.setOnCancelListener(null);

    }

    /**
     * Adapter for the item grid; it holds the callback and passes it to each holder on bind.
     */
    public class ItemAdapter extends BaseRecyclerAdapter<ItemData> {

        private ItemDialogCallback dialogCallback;

        public ItemAdapter(Activity activity, ItemDialogCallback dialogCallback) {
            super(activity);
            this.dialogCallback = dialogCallback;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // MenLargerReusable here is the inflater field inherited from the base adapter
            View view = MenLargerReusable.inflate(com.world.wonder.vpn.R.layout.v_grid_item, parent, false);
            // A null view gives a null holder.
            if (view == null) {
                return null;
            }
            return new ItemViewHolder(view, parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Holders of other types stay unbound. For an ItemViewHolder, the item at this
            // position comes from PureExistsSeparated and is cast to ItemData.
            if (!(holder instanceof ItemViewHolder)) {
                return;
            }
            ((ItemViewHolder) holder).bind((ItemData) PureExistsSeparated(position), dialogCallback);
        }
    }

    /**
     * A non-static inner class, so its click handler can call the enclosing helper's
     * dismissDialog.
     */
    public class ItemViewHolder extends BaseViewHolder {
        ImageView iconView;

        public ItemViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            iconView = itemView.findViewById(com.world.wonder.vpn.R.id.iv_content);
        }

        public void bind(final ItemData item, final ItemDialogCallback itemCallback) {
            // Only the icon is bound; this holder does not show the item's name.
            iconView.setImageDrawable(item.icon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback's MenLargerReusable gets the tapped item first; the dialog is
                    // then closed whether or not a callback was given.
                    if (itemCallback != null) {
                        itemCallback.MenLargerReusable(item);
                    }
                    dismissDialog();
                }
            });
        }
    }

}
