/*
 * Renders RichItem values in a MultiType-driven RecyclerView. onCreateViewHolder inflates the
 * rich_item layout and wraps it in a holder that caches the text view. onBindViewHolder then
 * writes the item's two strings into that cached view and logs where the holder sits.
 */
package com.dream.ipm.home.test;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;

import me.drakeet.multitype.ItemViewBinder;

public class RichItemViewBinder extends ItemViewBinder<RichItem, RichItemViewBinder.RichItemViewHolder> {

  @NonNull
  @Override
  public RichItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false because the RecyclerView adds the row view itself; attaching here
    // would add it to the parent twice.
    final View root = inflater.inflate(R.layout.rich_item, parent, false);
    return new RichItemViewHolder(root);
  }

  @Override
  public void onBindViewHolder(@NonNull RichItemViewHolder holder, @NonNull RichItem item) {
    // Joins both fields with a dash, so text "a" and image "b" show "a-b"; a null field appears as
    // "null" through string concatenation.
    holder.textView.setText(item.text + "-" + item.image);
    Log.d("demo","position: " + getPosition(holder));
    Log.d("demo","adapter: " + getAdapter());
  }

  public static class RichItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public RichItemViewHolder(View itemView) {
      super(itemView);
      // Looked up once per holder so that each bind reuses the view instead of searching the row
      // again.
      textView = itemView.findViewById(R.id.text);
    }
  }
}
