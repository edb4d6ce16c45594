/*
 * Backs a list of MessageModel rows. getCount and getItem index straight into the messages list,
 * and getView inflates a row only when no recycled view is offered, caching its child views in a
 * ViewHolder kept as the view tag. Each row then gets its unread dot, title, time, content cut
 * before any markup, and an icon chosen by message type. setMessages only swaps the list reference
 * and does not call notifyDataSetChanged, so callers must do so after changing data.
 */
package com.dream.ipm.usercenter.msgcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.usercenter.model.MessageModel;

import java.util.ArrayList;

public class SystemMessageAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<MessageModel> messages = new ArrayList<>();

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids shift whenever the list changes and are not
        // stable per message.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        MessageModel message = messages.get(position);
        if (convertView == null) {

            holder = new ViewHolder();
            // Inflating with a null parent means layout params on the row layout's root element
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_messagecenter_message_item, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            holder.unreadFlag = (ImageView) convertView.findViewById(R.id.flag_unread);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.date = (TextView) convertView.findViewById(R.id.date);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only a hasRead value of exactly 1 hides the unread dot; 0 or any other value shows it.
        holder.unreadFlag.setVisibility(message.getHasRead() == 1 ? View.GONE : View.VISIBLE);
        holder.title.setText(message.getTitle());
        holder.date.setText(message.getTime());
        String content = message.getContent();
        // Same cut as the detail screen: "Refund done<a href>" becomes "Refund done", while text
        // starting with '<' or without one is shown whole.
        int pos = content.indexOf("<");
        if (pos > 0) {
            content = content.substring(0, pos);
        }
        holder.content.setText(content);
        // The icon is set on every call because a recycled row still carries the previous
        // message's icon.
        holder.icon.setBackgroundResource(getIconResource(message));
        return convertView;
    }

    public static class ViewHolder {
        public ImageView icon;
        public ImageView unreadFlag;
        public TextView title;
        public TextView date;
        public TextView content;
    }

    public ArrayList<MessageModel> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<MessageModel> messages) {
        this.messages = messages;
    }

    // Picks the list icon for a message by its type
    public final int getIconResource(MessageModel message) {
        // Types 0, 3, 5, 8, 11, 13 and 14 map to the order icon; 9, 10, 12 and 20 to 29 map to the
        // warning icon; 1, 2, 15 and every other value, such as 4, 16 or -1, fall through to the
        // system icon. For example type 25 skips every equality test and matches the range check.
        int type = message.getType();
        if (type == 0) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 1) {
            return R.drawable.icon_new_msg_system;
        } else if (type == 2) {
            return R.drawable.icon_new_msg_system;
        } else if (type == 3) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 5) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 8) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 9) {
            return R.drawable.icon_new_msg_warn;
        } else if (type == 10) {
            return R.drawable.icon_new_msg_warn;
        } else if (type == 11) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 12) {
            return R.drawable.icon_new_msg_warn;
        } else if (type == 13) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 14) {
            return R.drawable.icon_new_msg_order;
        } else if (type == 15) {
            return R.drawable.icon_new_msg_system;
        }else if (20 <= type && type <= 29) {
            return R.drawable.icon_new_msg_warn;
        }
        return R.drawable.icon_new_msg_system;
    }

}
