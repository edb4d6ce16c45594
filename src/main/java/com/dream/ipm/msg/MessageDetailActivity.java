/*
 * Shows the message stored in the static msgInfo field. The message body is rendered as HTML with
 * clickable links. If the message is unread, the screen tells the server it has been read and
 * marks the local copy as read. For message types 1 and 4 it loads the attachment's logo from a
 * URL built from the AppState user id and auth key. getOrderDetail fetches the message's order and
 * opens OrderDetailActivity only for the first result. The view for that entry point is hidden
 * when the screen is set up.
 */
package com.dream.ipm.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.DreamApplication;
import com.dream.ipm.R;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.order.MaterialsInfo;
import com.dream.ipm.order.OrderDetailActivity;
import com.dream.ipm.order.OrderResultInfo;

import java.util.ArrayList;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Must be set before this activity starts, because findSubView reads it without a null check.
     * Being static, it is shared by every instance.
     */
    public static MessageInfo msgInfo;
    private AppState appState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_detail);
        setActionbar("消息详情", true, "返回", false, null);
        appState = AppState.getINSTANCE();
        // Runs after setContentView because it looks up views in that layout.
        findSubView();
    }

    /**
     * 初始化
     */
    private void findSubView() {
        TextView title = (TextView) findViewById(R.id.msg_dialog_title);
        TextView time = (TextView) findViewById(R.id.msg_dialog_time);
        TextView content = (TextView) findViewById(R.id.msg_dialog_content);
        LinearLayout logoContainer = (LinearLayout) findViewById(R.id.msg_dialog_lin_container);
        ImageView logoView = (ImageView) findViewById(R.id.msg_dialog_logo_view);

        title.setText(msgInfo.getMsgTitle());
        time.setText(msgInfo.getMsgTime());
        // Html.fromHtml turns the content's markup into styled text, and LinkMovementMethod below
        // makes its links tappable.
        Spanned spanned = Html.fromHtml(msgInfo.getMsgContent());
        content.setText(spanned);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        // 标记消息为已读
        if (msgInfo.getMsgHasread() == 0) {// 0未读1已读
            // The read request is fired and its result ignored. The shared message object is
            // marked read at once, so reopening the same message does not send the request again.
            new HttpRequestHandler().doRequest(new ReadMsgRequest(msgInfo.getMsgID()),
                    new IHttpListenerImp());
            msgInfo.setMsgHasread(1);
        }

        // 设置logo
        int msgType = msgInfo.getMsgType();
        // Types 1 and 4 show the logo area. A null attachment hides it, while an attachment
        // without a logo leaves the area visible with the layout's image.
        if (msgType == 1 || msgType == 4) {
            logoContainer.setVisibility(View.VISIBLE);
            MaterialsInfo dataInfo = msgInfo.getMsgAttachment();
            if (dataInfo != null) {
                if (dataInfo.getLogo() != null) {
                    setRemoteLogo(logoView, dataInfo.getLogo().getPathName());
                }
            } else {
                logoContainer.setVisibility(View.GONE);
            }
        } else {
            logoContainer.setVisibility(View.GONE);
        }

        // 隐藏查看详情功能
        findViewById(R.id.msg_lookdetail).setVisibility(View.GONE);

    }

    /**
     * 设置远程的logo
     */
    private void setRemoteLogo(View view, String pathName) {
        StringBuilder parameter = new StringBuilder();
        StringBuilder url = new StringBuilder();

        // For example, user id 12 and pathName "a.png" give SERVER_NAME +
        // "/app/trade/get-pic-data?userID=12&authKey=<key>&type=logo&pathName=a.png".
        url.append(HttpRequest.SERVER_NAME).append("/app/trade/get-pic-data?userID=");

        parameter.append(appState.getUserId());
        parameter.append("&authKey=");
        parameter.append(appState.getAuthKey());
        parameter.append("&type=");
        parameter.append("logo");
        parameter.append("&pathName=" + pathName);

        url.append(parameter.toString());
        // The view's current drawable is passed for both image arguments of the listener.
        ImageCacheManager
                .loadImage(
                        url.toString(),
                        ImageCacheManager.getImageListener(((ImageView) view),
                                ((ImageView) view).getDrawable(),
                                ((ImageView) view).getDrawable(), true));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msg_lookdetail:
                getOrderDetail();
                break;

            default:
                break;
        }
    }

    private void getOrderDetail() {
        // An effectively final list serves as a flag the anonymous listener can change; if more
        // than one result arrives, only the first opens the order screen.
        final ArrayList<Integer> flagList = new ArrayList<Integer>();
        new HttpRequestHandler().doRequest(
                new OrderDetailActivity.OrderdetailRequest(msgInfo.getMsgOrder()), new IHttpListenerImp() {

                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                        if (flagList.size() == 0) {
                            flagList.add(1);
                            final OrderResultInfo info = (OrderResultInfo) httpResult;
                            // Starting the activity is posted through the inherited handler so it
                            // runs on the UI thread.
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    Intent intent = new Intent(MessageDetailActivity.this,
                                            OrderDetailActivity.class);
                                    intent.putExtra("orderNum", info.getOrderID());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Sends the message id to the has-read endpoint. Its initParser sets no parser, so the reply
     * is not turned into a result here.
     */
    private class ReadMsgRequest extends HttpRequest {

        private String REQUEST_URL = "/app/message/has-read";

        public ReadMsgRequest(int msgID) {
            // Uses the application context because the request is built without an activity
            // reference.
            param = new ReadMsgParameter(DreamApplication.getContext(), msgID);
        }

        @Override
        protected void initParser() {
        }

        @Override
        public String getRequestURL() {
            StringBuilder url = new StringBuilder();
            url.append(SERVER_NAME).append(REQUEST_URL);
            return url.toString();
        }

        private class ReadMsgParameter extends HttpParameter {

            private int msgID;

            public ReadMsgParameter(Context context, int msgID) {
                super(context);
                this.msgID = msgID;
            }

            public int getMsgID() {
                return msgID;
            }

            public void setMsgID(int msgID) {
                this.msgID = msgID;
            }
        }
    }

}
