/*
 * Holds one product option's text view together with the adapter that created it; the adapter sets
 * its text and colors through getTvItem while binding.
 */
package com.dream.ipm.services.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ProductOptionFlexAdapter$ProductViewHolder
  extends RecyclerView.ViewHolder
{
  final ProductOptionFlexAdapter adapter;
  public TextView tvItem;
  
  public ProductOptionFlexAdapter$ProductViewHolder(ProductOptionFlexAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    this.tvItem = ((TextView)view.findViewById(2131231000));
  }
  
  public TextView getTvItem()
  {
    return this.tvItem;
  }
}
