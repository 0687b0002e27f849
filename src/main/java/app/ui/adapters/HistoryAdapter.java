/*
 * A RecyclerView adapter over a list of CallRecord rows. onCreateViewHolder inflates item_history,
 * ViewHolder caches the five views, and onBindViewHolder fills in the texts and chooses the
 * picture. PRESET_NAMES and PRESET_IMAGES are parallel arrays: a record whose imagePath equals a
 * preset's name string shows that preset's drawable, and any other path besides the no_image
 * sentinel is loaded as a uri through Glide. The list reference is stored as given, so whoever
 * changes it must notify the adapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelratia.fakecalls.prankcall.fakecallerid.R;

import java.util.List;

import app.ui.data.CallRecord;

/**
 * One row per recorded call: the caller's picture, name, number, date and time.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Index i here pairs with index i in PRESET_IMAGES, so both arrays must keep the same length
     * and order.
     */
    public static final int[] PRESET_NAMES = {R.string.girl_friend, R.string.boy_friend, R.string.police,
            R.string.pizza, R.string.mom, R.string.dad, R.string.shahid_afridi};
    public static final int[] PRESET_IMAGES = {R.drawable.gf, R.drawable.boyfriend, R.drawable.police,
            R.drawable.pizza, R.drawable.mom, R.drawable.dad, R.drawable.shahid_afridi};
    public final List<CallRecord> items;
    public final HistoryItemListener listener;
    public final Context context;

    /**
     * An interface with no methods; the adapter stores the listener but calls nothing on it.
     */
    public interface HistoryItemListener {
    }

    public HistoryAdapter(List<CallRecord> items, HistoryItemListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CallRecord call = items.get(position);
        holder.name.setText(call.callerName);
        holder.number.setText(call.callerNumber);
        holder.date.setText(call.date);
        holder.time.setText(call.callTime);
        // The image path is "no_image", a preset caller's name or a picture's uri.
        holder.image.setImageResource(R.drawable.ic_person);
        for (int i = 0; i < PRESET_NAMES.length; i++) {
            // The comparison uses the string resolved for the current locale. For example, an
            // imagePath equal to the text of R.string.mom shows R.drawable.mom, but only while the
            // locale yields that same text.
            if (context.getString(PRESET_NAMES[i]).equals(call.imagePath)) {
                holder.image.setImageResource(PRESET_IMAGES[i]);
                // Returning here skips the Glide load once a preset has matched.
                return;
            }
        }
        // A null path or no_image keeps the placeholder; any other value is parsed as a uri.
        if (call.imagePath != null && !call.imagePath.equals("no_image")) {
            Glide.with(context).load(Uri.parse(call.imagePath)).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks each view up once per holder, so binding a row does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name, number, date, time;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.callerImage);
            name = view.findViewById(R.id.callerName);
            number = view.findViewById(R.id.callerNumber);
            date = view.findViewById(R.id.date);
            time = view.findViewById(R.id.time);
        }
    }
}
