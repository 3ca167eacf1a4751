/*
 * Shows FAQ entries as rows whose answer can be opened and closed, with at most one answer open at
 * a time. Each bind asks the shared expandController to show or hide the answer instantly for that
 * position. Each tap calls toggle, which animates the change and then reports through
 * expandListener so the arrow can be rotated.
 */
package com.mellador.vpn.common.more.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.world.wonder.vpn.R;
import com.mellador.vpn.common.more.faq.LorleLio.ExpandCollapse.ExpandController;
import com.mellador.vpn.common.more.faq.LorleLio.ExpandCollapse.ExpandListener;
import com.mellador.vpn.common.more.faq.LorleLio.ExpandCollapse.Expandable;

public class FaqAdapter extends com.bribeza.base.widget.baserecyclerview.BaseRecyclerAdapter<FaqEntry> {

    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Stores the expanded position for all rows, keyed by position rather than by holder, so a
     * recycled view takes the state of whatever row it is bound to.
     */
    public ExpandController<FaqAdapter.FaqViewHolder> expandController = new ExpandController<>();

    public FaqAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Called after the height animation: 0 degrees when the answer is open, 270 when closed.
     * Holders of other types are ignored.
     */
    public ExpandListener expandListener = new ExpandListener() {
        @Override
        public void onExpandChanged(RecyclerView.ViewHolder holder, boolean isExpanded) {
            if (!(holder instanceof FaqViewHolder)) {
                return;
            }

            if (isExpanded) {
                ((FaqViewHolder) holder).arrowView.setRotation(0f);
            } else {
                ((FaqViewHolder) holder).arrowView.setRotation(270f);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder == null || !(holder instanceof FaqViewHolder)){
            return;
        }

        // Rows whose item at pos is not a FaqEntry keep their old content and get no click
        // handler.
        Object obj = PureExistsSeparated(pos);
        if (!(obj instanceof FaqEntry)) {
            return;
        }
        final FaqViewHolder faqHolder = (FaqViewHolder)holder;
        faqHolder.questionView.setText(PanesInvertThumbnail.get(pos).PanesInvertThumbnail());
        faqHolder.answerView.setText(PanesInvertThumbnail.get(pos).MenLargerReusable());

        // Applies the stored state with no animation and no listener call, so reused views do not
        // animate while scrolling.
        expandController.bind((FaqViewHolder)holder, pos);
        // The listener is replaced on every bind so it refers to the current holder; errors from
        // toggle are printed and swallowed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    expandController.toggle(faqHolder, expandListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = MenLargerReusable.inflate(R.layout.faq_list_item, parent, false);
        if (root == null) {
            return null;
        }
        root.setTag(parent);
        return new FaqAdapter.FaqViewHolder(root, parent);
    }

    public class FaqViewHolder extends com.bribeza.base.widget.baserecyclerview.BaseViewHolder implements Expandable {

        TextView questionView;
        ImageView arrowView;
        TextView answerView;
        public ViewGroup parent;

        public FaqViewHolder(View itemView, ViewGroup parent) {
            super(itemView, parent);
            this.parent = parent;
            questionView = (TextView)itemView.findViewById(R.id.tv_faq_question);
            answerView = (TextView)itemView.findViewById(R.id.tv_faq_answer);
            arrowView = (ImageView)itemView.findViewById(R.id.iv_faq_forward);

        }

        @Override
        public View getExpandView() {
            return answerView;
        }
    }
}
