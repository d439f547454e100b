/*
 * Lists the steps of a creative path as rows labelled "Step N". Only the first row is highlighted
 * with a picture and opens CreativePathdetail when tapped. Step numbers are offset by the user's
 * creative level from SessionManager: getItemCount computes the offset into count and
 * onBindViewHolder reads it, so the labels rely on RecyclerView asking for the item count before
 * binding. A stored level that is not a whole number makes Integer.parseInt throw in both methods.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnolio.Model.StepBody;
import com.velnolio.R;
import com.velnolio.activity.CreativePathdetail;
import com.velnolio.helper.SessionManager;

import java.util.List;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.MyViewHolder> {

    private Context context;
    List<StepBody> stepLists;
    /**
     * Set in getItemCount from the session level and read when labelling rows.
     */
    int count = 0;
    int level = 0;
    int[] myImageList = new int[]{R.drawable.image_woman, R.drawable.image_back, R.drawable.croped_woman_img, R.drawable.creative_path, R.drawable.creatory_notes, R.drawable.chat_red,
            R.drawable.enhance, R.drawable.logo, R.drawable.stories};

    public DayAdapter(Context context, List<StepBody> stepdata) {
        this.context = context;
        this.stepLists = stepdata;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_days, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        StepBody stepBody = stepLists.get(position);
        SessionManager sessionManager = new SessionManager(context);
        // Parsed on every bind; level keeps its last value when the stored level is empty.
        if (!sessionManager.getcreativelvl().isEmpty()) {
            level = Integer.parseInt(sessionManager.getcreativelvl());
        }
        // Since getItemViewType returns the position, the first row's holder is never reused for
        // another position, so its purple styling and picture do not carry into later rows.
        if (position == 0) {
            holder.txt_day.setBackground(context.getResources().getDrawable(R.drawable.puple_filled_curevd));
            // The step's picture path is appended to a fixed host, and the placeholder drawable
            // shows while the image loads.
            Glide.with(context).load("http://staging-host.example" + stepBody.getCreativePicture())
                    .placeholder(R.drawable.placeholder).into(holder.iv_image);
            holder.iv_image2.setBackground(null);

        } else {
            holder.iv_image.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_filled_dark));
            holder.txt_day.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_filled_dark));
        }

        // With level "3", count is 2 and position 0 reads "Step 3"; with no stored level, count is
        // 1 and it reads "Step 2"; level "1" gives count 0 and plain numbering from "Step 1".
        if (count > 0) {
            Log.e("ifffff", count + "jkjkjkkjjk");
            holder.txt_day.setText("Step " + (count + position + 1));
        } else {
            Log.e("elseeee", count + "jkjkjkkjjk");
            holder.txt_day.setText("Step " + (position + 1));
        }


        // A new listener on each bind records this position; with one view type per position, the
        // holder keeps showing that same position.
        holder.row.setOnClickListener(new MyClickListener(position));


    }

    @Override
    public int getItemCount() {
        SessionManager sessionManager = new SessionManager(context);
        if (!sessionManager.getcreativelvl().isEmpty()) {
            // Level N gives an offset of N-1, which is added to each row's 1-based number.
            count = Integer.parseInt(sessionManager.getcreativelvl()) - 1;
        } else {
            count = 1;
        }

        return stepLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Uses the position recorded at bind time, not the holder's current adapter position.
     */
    private class MyClickListener implements View.OnClickListener {
        int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.row:
                    // only the first step opens its detail screen
                    if (position == 0) {
                        context.startActivity(new Intent(context, CreativePathdetail.class));
                    }
                    break;
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_day)
        TextView txt_day;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.row)
        RelativeLayout row;
        @BindView(R.id.iv_image2)
        ImageView iv_image2;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
