/*
 * Lists a scripted chatbot exchange. Items of type 0 are bot messages in the received bubble, and
 * the item's color tag chooses that bubble's background or replaces it with a video card. Other
 * types are the user's replies in the sent bubble. Tapping the video card opens the
 * StimulateVideoView screen, and each bind resets the shared views before applying one item's
 * state, because every row uses one layout.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolio.Model.Chatbot;
import com.velnolio.R;
import com.velnolio.activity.StimulateVideoView;

import java.util.ArrayList;

public class ChatBotAdapter extends RecyclerView.Adapter<ChatBotAdapter.Viewholder> {
    Context context;
    ArrayList<Chatbot> chatbotArrayList = new ArrayList<>();
    /**
     * Stored from the constructor; onBindViewHolder reads each item's own getColor rather than
     * this field.
     */
    String color;

    public ChatBotAdapter(Context context, ArrayList<Chatbot> chatbotArrayList, String color) {
        this.context = context;
        this.color = color;
        this.chatbotArrayList = chatbotArrayList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_chat, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        // A recycled holder may come from a video or right/wrong row: start from the plain bubble.
        viewholder.video.setVisibility(View.GONE);
        if (chatbotArrayList.get(i).getType() == 0) {
            viewholder.tv_send.setVisibility(View.GONE);
            viewholder.tv_receve.setVisibility(View.VISIBLE);
            viewholder.tv_receve.setText(chatbotArrayList.get(i).getText());
            // Clearing first leaves a plain bubble for any tag other than the three checked below,
            // instead of a recycled row's last background.
            viewholder.tv_receve.setBackground(null);
            // getColor must not return null, since equalsIgnoreCase is called on it; case is
            // ignored, so "Right" and "RIGHT" both match.
            if (chatbotArrayList.get(i).getColor().equalsIgnoreCase("right")){
                viewholder.tv_receve.setBackground(context.getResources().getDrawable(R.drawable.chat_accent));

            }else if(chatbotArrayList.get(i).getColor().equalsIgnoreCase("wrong")){

                viewholder.tv_receve.setBackground(context.getResources().getDrawable(R.drawable.chat_red));
            }else if(chatbotArrayList.get(i).getColor().equalsIgnoreCase("video")){
                // The text bubble is hidden rather than cleared, so a video row shows only the
                // card.
                viewholder.tv_receve.setVisibility(View.GONE);
                viewholder.video.setVisibility(View.VISIBLE);
            }



        } else {
            viewholder.tv_send.setVisibility(View.VISIBLE);
            viewholder.tv_receve.setVisibility(View.GONE);
            viewholder.tv_send.setText(chatbotArrayList.get(i).getText());
        }
        // The listener is attached on every bind, video row or not, but the card can only be
        // tapped where the video branch made it visible.
        viewholder.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StimulateVideoView.class);
                intent.putExtra("ada", "yes");
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return chatbotArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_send, tv_receve;
        CardView video;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tv_send = itemView.findViewById(R.id.send);
            tv_receve = itemView.findViewById(R.id.recieve);
            video = itemView.findViewById(R.id.video);

        }
    }
}
