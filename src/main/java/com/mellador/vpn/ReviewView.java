/*
 * Provides a card that inflates a five-star rating row. All three constructors go through initUI.
 * Every star and the card itself share one click handler, and that handler opens this app's store
 * page whatever star was tapped.
 */
package com.mellador.vpn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribeza.base.util.AppStoreUtil;

public class ReviewView extends CardView implements View.OnClickListener {
    private ImageView mOneStarLikeButton;
    private ImageView mTwoStarLikeButton;
    private ImageView mThreeStarLikeButton;
    private ImageView mFourStarLikeButton;
    private ImageView mFiveStarLikeButton;

    public ReviewView(@NonNull Context context) {
        super(context);
        initUI(context);
    }


    public ReviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public ReviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    /**
     * Inflates view_review directly into this card. The five lookups assume that layout holds
     * those IDs. A missing one makes its setOnClickListener call throw.
     */
    private void initUI(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_review, this);
        // Clears the card's own background so the inflated layout's look shows through.
        setBackgroundResource(com.mellador.vpn.common.R.color.transparent);
        mOneStarLikeButton = ((ImageView) findViewById(R.id.one_call_result_imageView));
        mTwoStarLikeButton = ((ImageView) findViewById(R.id.two_call_result_imageView));
        mThreeStarLikeButton = ((ImageView) findViewById(R.id.three_call_result_imageView));
        mFourStarLikeButton = ((ImageView) findViewById(R.id.four_call_result_imageView));
        mFiveStarLikeButton = ((ImageView) findViewById(R.id.five_call_result_imageView));
        mOneStarLikeButton.setOnClickListener(this);
        mTwoStarLikeButton.setOnClickListener(this);
        mThreeStarLikeButton.setOnClickListener(this);
        mFourStarLikeButton.setOnClickListener(this);
        mFiveStarLikeButton.setOnClickListener(this);
        // Makes taps on the card outside the stars open the store page as well.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 任何星级都跳转到应用商店
        AppStoreUtil.openAppStore(getContext(),getContext().getPackageName());
    }
}
