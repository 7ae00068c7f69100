/*
 * Shows a list of picked image paths followed by one extra trailing tile, using two view types.
 * getItemCount adds one slot for the tile, getItemViewType gives the last position the tile type,
 * and onCreateViewHolder and onBindViewHolder then pick the matching layout and binder. The tile's
 * image hides once nine paths are held, while the tile itself stays in place and keeps reporting
 * its position to the host listener on tap.
 */
package com.example.Shuaicai.ui.adapter.communityAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.Shuaicai.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> path;
    private Context context;

    private final LayoutInflater inflater;

    /**
     * The only two values getItemViewType returns, so the default branch of onCreateViewHolder is
     * never reached from this adapter.
     */
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;

    public ImageAdapter(List<String> imgUrlList, Context context) {
        path = imgUrlList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_ONE:
                View item = inflater.inflate(R.layout.adapter_image, parent, false);
                return new ImageViewHolder(item);
            case ITEM_TYPE_TWO:
                View item1 = inflater.inflate(R.layout.release_message_two_item, parent, false);
                return new MyTWOHolder(item1);
            default:
                return null;

        }

    }

    /**
     * Dispatches by holder class rather than view type; each holder class is created for exactly
     * one type, so the two choices agree.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            bindItemMyHolder((ImageViewHolder) holder, position);
        } else if (holder instanceof MyTWOHolder) {
            bindItemTWOMyHolder((MyTWOHolder) holder, position);
        }
    }

    /**
     * Position indexes path directly, which holds because image rows occupy positions 0 to
     * path.size() - 1 and the tile comes after them.
     */
    private void bindItemMyHolder(ImageViewHolder holder, int position) {
        Glide.with(context).load(path.get(position)).centerCrop().into(holder.image);
    }

    private void bindItemTWOMyHolder(MyTWOHolder holder, int position) {
        //数量达到9,不显示
        if (listSize() >= 9) {
            holder.imageview2.setVisibility(View.GONE);
        } else {
            holder.imageview2.setVisibility(View.VISIBLE);
        }




        // Reports the tile's adapter position, which equals path.size(); with three paths the
        // listener receives 3.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // The last slot is always the tile. With two paths the count is 3, so position 2 gets
        // ITEM_TYPE_TWO and positions 0 and 1 get ITEM_TYPE_ONE.
        if (position + 1 == getItemCount()) {
            return ITEM_TYPE_TWO;
        }
        return ITEM_TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        // One more than the number of paths, so an empty list still shows the tile alone.
        return path.size() + 1;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    class MyTWOHolder extends RecyclerView.ViewHolder {

        private final ImageView imageview2;

        public MyTWOHolder(View itemView) {
            super(itemView);
            imageview2 = (ImageView) itemView.findViewById(R.id.imageview2);

        }
    }

    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener paramListener) {
        onClickListener = paramListener;
    }

    /**
     * Counts only real paths and excludes the trailing tile.
     */
    public int listSize() {
        return path.size();
    }
    /**
     * The argument is the tapped tile's adapter position, not a size.
     */
    public interface OnClickListener {
        void onClick(int viewSize);
    }

}
