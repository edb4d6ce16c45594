/*
 * Feeds a ListView with client evaluations. Each row shows who left the evaluation, a one-to-five
 * star rating drawn with five check boxes, the text, a type name and the creation time. getView
 * finds the nine row views through AbViewHolder using the ids in viewIds, and it reads those ids
 * by fixed indexes. The list is set with setData, and addData appends to it only once a list has
 * been set.
 */
package com.dream.ipm.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.usercenter.model.ClientPjiaItem;
import com.dream.ipm.utils.Util;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class ClientPingjiaAdapter extends BaseAdapter {
    public List<ClientPjiaItem> items;
    public LayoutInflater inflater;
    /**
     * The order is fixed: index 0 is the user label, 1 to 5 are the stars, 6 the content, 7 the
     * type name and 8 the time.
     */
    public int[] viewIds;
    public BaseFragment fragment;
    public Context context;

    public ClientPingjiaAdapter(Context context) {
        this.context = context;
        viewIds = new int[]{R.id.user_phone, R.id.pingjia_star_1, R.id.pingjia_star_2, R.id.pingjia_star_3, R.id.pingjia_star_4,
                R.id.pingjia_star_5, R.id.pingjia_content, R.id.trademark_type, R.id.pingjia_time};
        // Fetched once from the given context's system service and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends in place to the list passed to setData, so the caller's list grows too. If no list
     * is set, the new items are dropped silently.
     */
    public void addData(List<ClientPjiaItem> items) {
        if (this.items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // Inflates only when there is no view to recycle. The lookups below run either way.
        if (convertView == null) {
            view = inflater.inflate(R.layout.agent_mycenter_client_evaluation_item, parent, false);
        } else {
            view = convertView;
        }

        TextView user_phone = (TextView) AbViewHolder.findView(view, viewIds[0]);
        // 星级 CheckBox
        CheckBox star1 = (CheckBox) AbViewHolder.findView(view, viewIds[1]);
        CheckBox star2 = (CheckBox) AbViewHolder.findView(view, viewIds[2]);
        CheckBox star3 = (CheckBox) AbViewHolder.findView(view, viewIds[3]);
        CheckBox star4 = (CheckBox) AbViewHolder.findView(view, viewIds[4]);
        CheckBox star5 = (CheckBox) AbViewHolder.findView(view, viewIds[5]);
        TextView content = (TextView) AbViewHolder.findView(view, viewIds[6]);
        TextView pingjia_title = (TextView) AbViewHolder.findView(view, viewIds[7]);
        TextView pingjia_time = (TextView) AbViewHolder.findView(view, viewIds[8]);

        // A null view means the layout lacks one of the ids. In that case a toast is shown and
        // null is returned in place of a row.
        if (user_phone != null && star1 != null && star2 != null && star3 != null && star4 != null
                && star5 != null && content != null && pingjia_title != null && pingjia_time != null) {
            ClientPjiaItem item = items.get(position);

            // A name wins when present. Otherwise an 11-character phone is masked, so 13812345678
            // becomes 138****5678. A phone of any other length is shown as it is, and a missing
            // phone shows the unknown-user text.
            if (Util.isNullOrEmpty(item.getFusername())) {
                String phone = item.getUserPhone();
                if (Util.isNullOrEmpty(phone)) {
                    user_phone.setText("未知用户");
                } else {
                    user_phone.setText(phone.length() != 11 ? phone : (phone.substring(0, 3) + "****" + phone.substring(7, 11)));
                }
            } else {
                user_phone.setText(item.getFusername());
            }
            // Every branch of bindStarLevel sets all five boxes, which clears stars left on a
            // recycled row.
            bindStarLevel(item.getFlevel(), star1, star2, star3, star4, star5);
            // Null or empty fields show as blank text, so a recycled row does not keep the old
            // text.
            content.setText(Util.isNullOrEmpty(item.getFevalcontent()) ? "" : item.getFevalcontent());
            pingjia_title.setText(Util.isNullOrEmpty(item.getFdtypename()) ? "" : item.getFdtypename());
            pingjia_time.setText(Util.isNullOrEmpty(item.getFcreate()) ? "" : item.getFcreate());

            return view;
        } else {
            ToastUtils.show("xml布局已损坏！");
            return null;
        }
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Checks the first level boxes and clears the rest: a level of 3 checks stars 1 to 3 and
     * clears stars 4 and 5. Any level outside 1 to 5, including 0 or a negative value, clears all
     * five.
     */
    public final void bindStarLevel(int level, CheckBox star1, CheckBox star2, CheckBox star3, CheckBox star4, CheckBox star5) {
        // 星级绑定
        switch (level) {
            case 1:
                star1.setChecked(true);
                star2.setChecked(false);
                star3.setChecked(false);
                star4.setChecked(false);
                star5.setChecked(false);
                break;
            case 2:
                star1.setChecked(true);
                star2.setChecked(true);
                star3.setChecked(false);
                star4.setChecked(false);
                star5.setChecked(false);
                break;
            case 3:
                star1.setChecked(true);
                star2.setChecked(true);
                star3.setChecked(true);
                star4.setChecked(false);
                star5.setChecked(false);
                break;
            case 4:
                star1.setChecked(true);
                star2.setChecked(true);
                star3.setChecked(true);
                star4.setChecked(true);
                star5.setChecked(false);
                break;
            case 5:
                star1.setChecked(true);
                star2.setChecked(true);
                star3.setChecked(true);
                star4.setChecked(true);
                star5.setChecked(true);
                break;
            default:
                star1.setChecked(false);
                star2.setChecked(false);
                star3.setChecked(false);
                star4.setChecked(false);
                star5.setChecked(false);
        }
    }

    /**
     * Replaces the list without copying it. Later addData calls append to this same list object.
     */
    public void setData(List<ClientPjiaItem> items) {
        this.items = items;
    }

}
