/*
 * Keeps the loaded messages inside its adapter and drives the list view, the empty hint and the
 * unread badge from that one list. refreshViews fetches the list, the request's parser turns the
 * JSON array into MessageInfo objects, and a UI-thread callback swaps them in. The badge is
 * recomputed from the adapter's current list each time, so it counts what was last loaded plus
 * read flags changed locally. A row tap starts a screen first and then redraws the rows and the
 * badge.
 */
package com.dream.ipm.msg;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dream.ipm.EasyTMActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.order.OrderResultInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The message tab of EasyTMActivity: the user's messages and the number of unread ones in the tab's
 * badge. A trademark-change warning (type 2) opens the list of the marks that changed, any other
 * message its detail.
 */
public class MessageControl {

    /**
     * The order a message led to; OrderDetailActivity shows it when started with "from" = "msg".
     */
    public static OrderResultInfo orderResultInfo;

    /**
     * Supplies the context for requests, inflating rows, colors and starting screens, and the UI
     * thread for callbacks.
     */
    private final EasyTMActivity activity;
    /**
     * May be null; then the unread count is computed but shown nowhere.
     */
    private final TextView countView;
    private final TextView emptyView;
    private final MessageAdapter adapter = new MessageAdapter();

    public MessageControl(View view, EasyTMActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
        this.emptyView = view.findViewById(R.id.tv_msg_empty);
        ListView listView = view.findViewById(R.id.lv_msg);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::openMessage);
    }

    /**
     * Reloads the messages.
     */
    public void refreshViews() {
        new HttpRequestHandler().doRequest(new MsgListRequest(activity), new IHttpListenerImp() {
            @Override
            public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                // isCacheData is ignored, so cached and fresh results alike replace the list; the
                // update runs on the UI thread because it changes the adapter and views.
                activity.runOnUiThread(() -> {
                    // The cast relies on MsgListRequest's parser, whose results always carry a
                    // non-null list.
                    adapter.messages = ((MsgListResult) httpResult).messages;
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(adapter.messages.isEmpty() ? View.VISIBLE : View.GONE);
                    showUnreadCount();
                });
            }
        });
    }

    /**
     * Shows in the badge how many of the loaded messages are unread; the badge hides at none.
     */
    public void getUnReadMsgCount() {
        // Makes no request; it only recounts the messages already loaded.
        showUnreadCount();
    }

    /**
     * Counts entries with msgHasread 0: flags 0, 1, 0 give 2 and show "2"; all read gives 0, sets
     * "0" and hides the badge.
     */
    private void showUnreadCount() {
        int unread = 0;
        for (MessageInfo info : adapter.messages) {
            if (info.getMsgHasread() == 0) {
                unread++;
            }
        }
        if (countView != null) {
            countView.setText(String.valueOf(unread));
            countView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void openMessage(AdapterView<?> parent, View view, int position, long id) {
        MessageInfo info = adapter.messages.get(position);
        Intent intent;
        if (info.getMsgType() == 2) {
            intent = new Intent(activity, MessageWarnListActivity.class);
            // Type and id go as strings, the time as the message's own string.
            intent.putExtra("msgtype", String.valueOf(info.getMsgType()));
            intent.putExtra("MsgId", String.valueOf(info.getMsgID()));
            intent.putExtra("UpdateTime", info.getMsgTime());
            // Opening a warning reads it (the server marks it read when the changes are fetched);
            // the detail screen marks any other message read, and tells the server so.
            info.setMsgHasread(1);
        } else {
            // The detail screen reads the message from this static field, not the intent, so it is
            // set before the screen starts.
            MessageDetailActivity.msgInfo = info;
            intent = new Intent(activity, MessageDetailActivity.class);
        }
        activity.startActivity(intent);
        // Redraws at once so a warning just marked read takes the read color and leaves the badge
        // count.
        adapter.notifyDataSetChanged();
        showUnreadCount();
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * Starts empty so counting and clicks work before the first load.
         */
        private ArrayList<MessageInfo> messages = new ArrayList<>();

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows reuse convertView when given and otherwise inflate the platform two-line
                // layout: text1 holds the title, text2 the time.
                convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            MessageInfo info = messages.get(position);
            TextView title = convertView.findViewById(android.R.id.text1);
            title.setText(info.getMsgTitle());
            // Dark for unread, light for read, so a flag changed in openMessage shows after the
            // notify.
            title.setTextColor(activity.getResources().getColor(info.getMsgHasread() == 0 ? R.color.text_color_xdark : R.color.text_color_light));
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.getMsgTime());
            return convertView;
        }
    }

    /**
     * The user's messages, newest first: a JSON list of messages.
     */
    private static class MsgListRequest extends HttpRequest {
        private String REQUEST_URL = "/app/message/message-list";

        MsgListRequest(Context context) {
            param = new HttpParameter(context) {
            };
        }

        @Override
        protected void initParser() {
            parser = new HttpResultParser() {
                @Override
                public HttpResult parseJSONArrayResult(JSONArray result) {
                    MsgListResult listResult = new MsgListResult();
                    ArrayList<MessageInfo> messages = new Gson().fromJson(result.toString(), new TypeToken<ArrayList<MessageInfo>>() {
                    }.getType());
                    // If Gson returns null the empty default list stays.
                    if (messages != null) {
                        listResult.messages = messages;
                    }
                    return listResult;
                }

                @Override
                public HttpResult parseJSONObjectResult(JSONObject result) {
                    // An object reply counts as no messages.
                    return new MsgListResult();
                }
            };
        }

        @Override
        public String getRequestURL() {
            return SERVER_NAME + REQUEST_URL;
        }
    }

    private static class MsgListResult extends HttpResult {
        private ArrayList<MessageInfo> messages = new ArrayList<>();
    }
}
