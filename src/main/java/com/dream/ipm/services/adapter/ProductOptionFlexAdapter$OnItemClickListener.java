/*
 * Callback receiving a clicked view and its adapter position.
 */
package com.dream.ipm.services.adapter;

import android.view.View;

// 创建一个回调接口
public interface ProductOptionFlexAdapter$OnItemClickListener{
    void onItemClick(View view , int position);
}
