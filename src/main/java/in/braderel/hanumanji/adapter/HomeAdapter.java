/*
 * Shows a list of Item as tiles inflated from item_home. The ViewHolder looks up a tile's image
 * and text views once. onBindViewHolder fills them from the item at that position and sets a click
 * listener that hands that item to the ItemListener. The adapter keeps the caller's list by
 * reference, so getItemCount follows its size, and the caller must notify the adapter after
 * changing the list.
 */
package in.braderel.hanumanji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.braderel.hanumanji.R;
import in.braderel.hanumanji.model.Item;

import java.util.ArrayList;

/**
 * Shows each Item as a tile, its image beside its title, and reports a tap on a tile to the
 * listener.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    Context context;
    ArrayList<Item> arrayList;
    ItemListener listener;

    public HomeAdapter(Context context, ArrayList<Item> arrayList, ItemListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the tile to the parent itself; the
        // parent is passed only so the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The final local is what the click listener captures. The listener is replaced on every
        // bind, so a recycled tile never reports the item it showed before.
        final Item item = arrayList.get(position);
        holder.imageView.setImageResource(item.drawable);
        holder.textView.setText(item.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        /**
         * Views are found once per tile, so rebinding a recycled tile does not search its view
         * tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            textView = itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * The tap hands over the Item itself, not its position.
     */
    public interface ItemListener {
        void onItemClick(Item item);
    }
}
