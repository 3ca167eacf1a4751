// Stand-in for Groupie's viewbinding BindableItem (the Groupie list library is not served): an item bound through a view binding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<BindableItem.Holder<T>> {
    /**
     * Groupie's own holder is viewbinding.GroupieViewHolder with a public binding field, but this
     * stub's Holder keeps binding package-private.
     */
    public static class Holder<T extends ViewBinding> extends GroupieViewHolder {
        final T binding;

        Holder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);

    public abstract void bind(@NonNull T viewBinding, int position);

    @NonNull
    @Override
    public Holder<T> createViewHolder(@NonNull View itemView) {
        return new Holder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(@NonNull Holder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }
}
