/*
 * Collects ideas typed into an edit field into two lists, one for the Add button and one for the
 * Both button. Each press appends the non-blank text to that button's list, clears the field, and
 * passes the whole list to the adapter. The adapter copies it into a display list that the
 * activity holds, then redraws. The first list view therefore shows whichever list was added to
 * most recently.
 */
package com.velnolio.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolio.R;

import java.util.ArrayList;

public class ExerciseConnections extends BaseActivity {


    @BindView(R.id.recycle_view_first)
    RecyclerView recycle_view_first;
    @BindView(R.id.recycle_view_second)
    RecyclerView recycle_view_second;
    @BindView(R.id.edit_idea)
    EditText edit_idea;

    /**
     * arrayList_both and arrayList_add keep every entry per button; arrayList is the display copy,
     * which the inner adapter reads through the outer instance.
     */
    ArrayList<String> arrayList_both = new ArrayList<>();
    ArrayList<String> arrayList_add = new ArrayList<>();
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Each counter goes up once per accepted entry, so it equals the size of its list.
     */
    int pos_both = 0;
    int pos_add = 0;

    ConnectionFirstAdapter ConnectionFirstAdapter;

    Context context;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_connection);
        context = this;
        ButterKnife.bind(this);
        init_view();
    }

    private void init_view() {
        recycle_view_first.setLayoutManager(new LinearLayoutManager(context));
        recycle_view_second.setLayoutManager(new LinearLayoutManager(context));

        ConnectionFirstAdapter = new ConnectionFirstAdapter(context);
        recycle_view_first.setAdapter(ConnectionFirstAdapter);
    }

    @OnClick({R.id.btn_Add, R.id.btn_both})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_Add:
                // Only the blank check trims; the saved text keeps its spaces, so "  idea " is
                // stored as typed.
                if (!edit_idea.getText().toString().trim().isEmpty()) {
                    arrayList_add.add(edit_idea.getText().toString());
                    edit_idea.setText("");
                    pos_add++;
                    // This replaces the display with the add list, so after entries in both lists
                    // only the most recently extended list is shown.
                    ConnectionFirstAdapter.setItem(pos_add,arrayList_add);
                }
                break;
            case R.id.btn_both:
                if (!edit_idea.getText().toString().trim().isEmpty()) {
                    arrayList_both.add(edit_idea.getText().toString());
                    edit_idea.setText("");
                    pos_both++;
                    ConnectionFirstAdapter.setItem(pos_both,arrayList_both);
                }
                break;
        }
    }

    public class ConnectionFirstAdapter extends RecyclerView.Adapter<ConnectionFirstAdapter.MyViewHolder>{

        private Context context;

        public ConnectionFirstAdapter(Context context) {
            this.context = context;
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_connection, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Log.e( "onBindViewHolder: ",String.valueOf(arrayList.size()));
            // position stays within arrayList because getItemCount reports that list's size.
            holder.text_conn.setText(arrayList.get(position));
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row gets its own view type, so a recycled holder is reused only at the
            // position it was made for.
            return position;
        }

        public void setItem (int pos,ArrayList<String> list) {
            // Clearing before copying keeps rows from doubling when the same list is passed again
            // after each addition.
            arrayList.clear();
            arrayList.addAll(list);
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_conn)
            TextView text_conn;
            public MyViewHolder(final View itemView) {
                super(itemView);
                // Fills text_conn through the generated holder binding, using this row's item view
                // as the root.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
