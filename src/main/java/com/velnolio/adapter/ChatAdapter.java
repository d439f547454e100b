package com.velnolio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnolio.Model.Chat;
import com.velnolio.Model.MessageBody;
import com.velnolio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringEscapeUtils;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Viewholder> {
    Context context;
    /**
     * Backs getItemCount and every bind; the constructor swaps this empty list for the caller's
     * list object, so items the caller adds later appear once the adapter is notified.
     */
    ArrayList<Chat> chatArrayList = new ArrayList<>();
    ArrayList<MessageBody> msgArrayList = new ArrayList<>();

    public ChatAdapter(Context context, ArrayList<Chat> chatArrayList) {
        this.context = context;
        this.chatArrayList = chatArrayList;


    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Every row inflates the same layout carrying both bubbles; onBindViewHolder decides which
        // side is visible.
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_chat_with_time, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {

        // Type 0 is drawn as a received message; any other type value takes the sent branch.
        if (chatArrayList.get(i).getType() == 0) {
            // Received text is unescaped without a guard, so an exception from unescapeJava ends
            // the bind.
            String message = StringEscapeUtils.unescapeJava(chatArrayList.get(i).getMsg());

            // Both sides are set on every bind because a recycled holder may last have shown the
            // other direction.
            viewholder.ll_send.setVisibility(View.GONE);
            viewholder.tv_send.setVisibility(View.GONE);
            viewholder.ll_recieve.setVisibility(View.VISIBLE);
            viewholder.tv_receve.setVisibility(View.VISIBLE);
            viewholder.tv_receve.setText(message);

            // The pattern expects a timestamp with milliseconds followed by an ISO 8601 zone,
            // either Z or a numeric offset.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            // If parsing fails, msgfrom stays 0, so diff becomes the whole time since the epoch
            // and the row lands in the days branch with a very large count.
            long msgfrom = 0;
            try {
                msgfrom = format.parse(chatArrayList.get(i).getTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long msgnow = System.currentTimeMillis();
            long diff = msgnow - msgfrom;
            // All four units truncate the same diff, so 5,400,000 ms gives sec 5400, min 90 and
            // Hours 1. The chain below picks the first unit still under its limit, here "1 hr
            // ago".
            long sec = TimeUnit.MILLISECONDS.toSeconds(diff);
            long min = TimeUnit.MILLISECONDS.toMinutes(diff);
            long Hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            if (sec < 60) {
                viewholder.tv_recievetime.setText(sec + " sec ago");
            } else if (min < 60) {
                viewholder.tv_recievetime.setText(min + " min ago");
            } else if (Hours < 24) {
                if (Hours <= 1) {
                    viewholder.tv_recievetime.setText(Hours + " hr ago");
                } else {
                    viewholder.tv_recievetime.setText(Hours + " hrs ago");
                }
            } else if (days > 1) {
                viewholder.tv_recievetime.setText(days + " days ago");
            } else if (days > 30) {
                viewholder.tv_recievetime.setText(days + " month ago");
            } else {
                viewholder.tv_recievetime.setText(days + " day ago");
            }

        } else {
            String message = chatArrayList.get(i).getMsg();
            String text = message;
            // Sent messages swallow unescape failures, which leaves the text as it came.
            try{
                text = StringEscapeUtils.unescapeJava(message);
            }catch (Exception ex){
            }


            viewholder.ll_send.setVisibility(View.VISIBLE);
            viewholder.tv_send.setVisibility(View.VISIBLE);
            viewholder.ll_recieve.setVisibility(View.GONE);
            viewholder.tv_receve.setVisibility(View.GONE);
            viewholder.tv_send.setText(text);

            // Same age computation as the received branch, written to the sent-time label instead.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            long msgfrom = 0;
            try {
                msgfrom = format.parse(chatArrayList.get(i).getTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long msgnow = System.currentTimeMillis();
            long diff = msgnow - msgfrom;
            long sec = TimeUnit.MILLISECONDS.toSeconds(diff);
            long min = TimeUnit.MILLISECONDS.toMinutes(diff);
            long Hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            if (sec < 60) {
                viewholder.tv_sendtime.setText(sec + " sec ago");
            } else if (min < 60) {
                viewholder.tv_sendtime.setText(min + " min ago");
            } else if (Hours < 24) {
                if (Hours <= 1) {
                    viewholder.tv_sendtime.setText(Hours + " hr ago");
                } else {
                    viewholder.tv_sendtime.setText(Hours + " hrs ago");
                }
            } else if (days > 1) {
                viewholder.tv_sendtime.setText(days + " days ago");
            } else if (days > 30) {
                viewholder.tv_sendtime.setText(days + " month ago");
            } else {
                viewholder.tv_sendtime.setText(days + " day ago");
            }

        }


    }

    @Override
    public int getItemCount() {
        return chatArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default single view type, so any holder can be reused for any row.
        return super.getItemViewType(position);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so binding does not call findViewById again on
         * every scroll.
         */
        TextView tv_send, tv_receve, tv_recievetime, tv_sendtime;
        LinearLayout ll_send, ll_recieve;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tv_send = itemView.findViewById(R.id.send);
            tv_receve = itemView.findViewById(R.id.recieve);
            tv_recievetime = itemView.findViewById(R.id.recievetime);
            tv_sendtime = itemView.findViewById(R.id.sendtime);
            ll_send = itemView.findViewById(R.id.ll_send);
            ll_recieve = itemView.findViewById(R.id.ll_recieve);


        }
    }
}
