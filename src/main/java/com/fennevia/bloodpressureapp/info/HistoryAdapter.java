/*
 * Lists the stored notes as history cards in a RecyclerView. onCreateViewHolder inflates a
 * history_card, and MyViewHolder looks up its views once. onBindViewHolder then fills each card
 * with a note's time, date, readings and weight, and colours its stage strip from the note's stage
 * text. The adapter keeps the caller's list itself, so getItemCount and binding always read its
 * current contents.
 */
package com.fennevia.bloodpressureapp.info;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fennevia.bloodpressureapp.info.Database.Note;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {


    private List<Note> notesList;

private Context context;

public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView user_description, user_name,user_weight,user_systolic,user_diastolic,user_pulse,user_time,user_date;
    public FrameLayout stage;

    public MyViewHolder(View view) {
        super(view);
        user_weight =   view.findViewById(R.id.weight);
        user_date =   view.findViewById(R.id.date);
        user_time =   view.findViewById(R.id.time);
        user_systolic =   view.findViewById(R.id.systolic);
        user_diastolic =   view.findViewById(R.id.diastolic);
        user_pulse =  view.findViewById(R.id.pulse);
        stage =  view.findViewById(R.id.stage);
    }
}



    /**
     * Stores the list reference rather than a copy, so the caller edits that same list when
     * entries change.
     */
    public HistoryAdapter(Context context,List<Note> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view,
        // since RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
  Note note =  notesList.get(position);
        holder.user_time.setText(note.getUser_add_time());
        holder.user_date.setText(note.getUser_add_date());
        holder.user_systolic.setText(note.getUser_systolic());
        holder.user_diastolic.setText(note.getUser_diastolic());
        holder.user_pulse.setText(note.getUser_pulse());
        // A weight of "70" shows as "70 Kg"; the suffix is added whatever the text is.
        holder.user_weight.setText(note.getUser_weight()+" Kg");

        // Colour the stage marker by blood pressure category
        if("OPTIMAL".equals(note.getUser_stage())){
            holder.stage.setBackgroundColor(Color.parseColor("#3084E8"));

        }else if("NORMAL".equals(note.getUser_stage())){

            holder.stage.setBackgroundColor(Color.parseColor("#35D85F"));
        }else if("STAGE 1 HYPERTENSION".equals(note.getUser_stage())){

            holder.stage.setBackgroundColor(Color.parseColor("#FED966"));
        }else if("STAGE 2 HYPERTENSION".equals(note.getUser_stage())){

            holder.stage.setBackgroundColor(Color.parseColor("#F59536"));
        }else if("STAGE 3 HYPERTENSION".equals(note.getUser_stage())){

            holder.stage.setBackgroundColor(Color.parseColor("#F73445"));
        }


    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }
    /**
     * Reads text in "yyyy-MM-dd HH:mm" form and rewrites it as day, short month name and year,
     * using the default locale. Text that doesn't parse gives an empty string.
     */
    private String formatDate(String dateStr) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = fmt.parse(dateStr);
            SimpleDateFormat fmtOut = new SimpleDateFormat("dd MMM yyyy");
            return fmtOut.format(date);
        } catch (ParseException e) {

        }

        return "";
    }
}
