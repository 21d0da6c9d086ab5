/*
 * Binds a list of Media items to grid cells in a RecyclerView. Each cell is inflated from
 * item_view and shows a centre-cropped thumbnail that Glide loads from the item's URI, plus a play
 * icon when the item name ends in .mp4. Tapping a cell opens the ShowSelectedMedia screen and
 * passes the item's URI, id, name and adapter position as intent extras. The adapter keeps a
 * reference to the list it is given, so that list's size is the item count and positions index
 * straight into it.
 */
package app.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MediaSelectionListener;

import com.bumptech.glide.Glide;
import com.melriren.smartview.BrowsingActivity;
import com.melriren.smartview.Media;
import com.melriren.smartview.R;
import com.melriren.smartview.ShowSelectedMedia;

import java.util.ArrayList;

/**
 * Grid adapter showing a thumbnail for each media item
 */
public final class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder> {

    /**
     * The list passed to the constructor is stored, not copied; changing it without notifying the
     * adapter leaves the grid out of step.
     */
    public ArrayList<Media> mediaList;
    public Context context;
    public final MediaSelectionListener listener;

    public MediaGridAdapter(ArrayList<Media> mediaList, Context context, MediaSelectionListener listener) {
        this.mediaList = mediaList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view,
                parent, false);
        return new MediaViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = mediaList.get(position);
        // Only the file name decides whether an item counts as a video, and the check is
        // case-sensitive, so a name ending in .MP4 gets no play icon.
        if (media.getName().endsWith(".mp4")) {
            holder.playImageView.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(media.getUri()).centerCrop().into(holder.imageView);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public MediaSelectionListener listener;
        public AppCompatImageView imageView;
        public AppCompatImageView playImageView;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_itemView);
            playImageView = itemView.findViewById(R.id.play_image_view);
            // Copies the adapter's listener so the click handler can reach the host without going
            // through the outer instance.
            this.listener = MediaGridAdapter.this.listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item and the position are both read when the click happens rather than at bind
            // time, so they follow the holder's current place in the list.
            Media media = mediaList.get(getAdapterPosition());
            int position = getAdapterPosition();
            // The listener is the hosting activity, which opens the selected media
            Context context = (BrowsingActivity) this.listener;
            // Any screen that reads this intent has to use these same extra keys: uri, id, name
            // and position.
            context.startActivity(new Intent(context, ShowSelectedMedia.class)
                    .putExtra("uri", media.getUri())
                    .putExtra("id", media.getId())
                    .putExtra("name", media.getName())
                    .putExtra("position", position));
        }
    }
}
