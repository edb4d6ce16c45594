/*
 * Builds WeChat share requests with the WeChat Open SDK and sends them. Every piece of the request
 * is held in static fields, so the builder and the component work on one share in progress. A
 * Builder first clears the image object, media message, webpage object and request. Its setters
 * then create the pieces they need on first use and fill them in. The transaction setters copy the
 * current media message into the request, so content setters must run before them. build() returns
 * the single component, and share() sends the stored request.
 */
package com.dream.ipm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatShareComponent {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Created on first use by getOrCreate and reused after that.
     */
    public static WechatShareComponent instance;
    public static WXImageObject sWxImageObject;
    /**
     * Set by the constructor and used by share(), so a component must be constructed before any
     * share is sent.
     */
    public static IWXAPI wxApi;

    public static WXWebpageObject sWxWebpageObject;
    public static WXMediaMessage sWxMediaMessage;
    public static SendMessageToWX.Req sReq;

    /**
     * Each construction replaces the static wxApi handle and registers APP_ID with WeChat.
     */
    public WechatShareComponent(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    /**
     * Once an instance exists it is returned as it is, so only the Context of the first call is
     * used.
     */
    public static WechatShareComponent getOrCreate(Context context) {
        if (instance == null) {
            instance = new WechatShareComponent(context);
        }
        return instance;
    }

    public static void setMediaMessage(WXMediaMessage wxMediaMessage) {
        sWxMediaMessage = wxMediaMessage;
    }

    public static WXMediaMessage getMediaMessage() {
        return sWxMediaMessage;
    }

    public static void setImageObject(WXImageObject wxImageObject) {
        sWxImageObject = wxImageObject;
    }

    public static WXImageObject getImageObject() {
        return sWxImageObject;
    }

    public static void setRequest(SendMessageToWX.Req request) {
        sReq = request;
    }

    public static SendMessageToWX.Req getRequest() {
        return sReq;
    }

    public static WechatShareComponent getInstance(Context context) {
        return getOrCreate(context);
    }

    /**
     * Sends whatever request sReq holds at call time, as left by a transaction setter or
     * setMiniProgram.
     */
    public void share() {
        Log.d("WechatShareComponent", "wxApi=" + wxApi);
        wxApi.sendReq(sReq);
    }

    public static void setWebpageObject(WXWebpageObject webpageObject) {
        WechatShareComponent.sWxWebpageObject = webpageObject;
    }

    public static WXWebpageObject getWebpageObject() {
        return sWxWebpageObject;
    }

    public static class Builder {

        public Context context;

        /**
         * Clearing all four static pieces makes each new Builder start a fresh share instead of
         * adding to the previous message or request.
         */
        public Builder(Context context) {
            this.context = context;
            WechatShareComponent.setImageObject(null);
            WechatShareComponent.setMediaMessage(null);
            WechatShareComponent.setWebpageObject(null);
            WechatShareComponent.setRequest(null);
        }

        public WechatShareComponent build() {
            return WechatShareComponent.getInstance(context);
        }

        /**
         * The title, summary and thumbnail setters all write into one shared message, which is
         * created around the webpage object if none exists yet.
         */
        public Builder setShareContentTitle(String title) {
            ensureMediaMessageFromWebpage();
            getMediaMessage().title = title;
            return this;
        }

        public Builder setShareContentSummary(String summary) {
            ensureMediaMessageFromWebpage();
            getMediaMessage().description = summary;
            return this;
        }

        public Builder setShareContentImage(Bitmap bitmap) {
            try {
                ensureMediaMessageFromWebpage();
                // The thumbnail is compressed by BitmapUtil with argument 25; on any exception the
                // trace is printed and the builder is returned without a thumbnail.
                getMediaMessage().thumbData = BitmapUtil.compressAndGenImage(bitmap, 25);
            } catch (Exception e) {
                e.printStackTrace();
            }


            return this;
        }

        /**
         * The URL is written to the same webpage object the message wraps, so it can be set before
         * or after the title and summary.
         */
        public Builder setShareContentUrl(String url) {
            ensureWebpageObject();
            getWebpageObject().webpageUrl = url;
            return this;
        }

        /**
         * The message reference is copied now, so at least one content setter must run first;
         * otherwise the request keeps the null from the constructor.
         */
        public Builder setShareTransactionSession(String transaction) {
            ensureRequest();
            getRequest().transaction = createTransaction(transaction);
            getRequest().message = getMediaMessage();
            getRequest().scene = SendMessageToWX.Req.WXSceneSession;
            return this;
        }

        /**
         * Replaces any stored request with a new one carrying a mini-program card; webpage and
         * image pieces set earlier are not used.
         */
        public Builder setMiniProgram(String url, String userName, String path, Bitmap bitmap, String title, String content) {
            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
            miniProgramObject.webpageUrl = url; // 兼容低版本的网页链接
            miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObject.userName = userName;     // 小程序原始id
            miniProgramObject.path = path;            //小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
            msg.title = title;                    // 小程序消息title
            msg.description = content;               // 小程序消息desc
            msg.thumbData = Util.bmpToByteArray(bitmap, true); // 小程序消息封面图片

            setRequest(new SendMessageToWX.Req());
            getRequest().transaction = createTransaction("MiniProgram"); // transaction字段用于唯一标识一个请求
            getRequest().message = msg;
            getRequest().scene = SendMessageToWX.Req.WXSceneSession;
            return this;
        }

        /**
         * Same steps as setShareTransactionSession, but posts to the timeline scene instead of a
         * chat.
         */
        public Builder setShareTransactionTimeline(String transaction) {
            ensureRequest();
            getRequest().transaction = createTransaction(transaction);
            getRequest().message = getMediaMessage();
            getRequest().scene = SendMessageToWX.Req.WXSceneTimeline;
            return this;
        }

        public Builder setShareImage(Bitmap bitmap) {
            ensureMediaMessageWithImage(bitmap);
            return this;
        }

        /**
         * Acts only when no message exists yet. For example, after setShareContentTitle, a call to
         * setShareImage(b) leaves the webpage message in place and b is not used.
         */
        public final void ensureMediaMessageWithImage(Bitmap bitmap) {
            if (getMediaMessage() == null) {
                ensureImageObject(bitmap);
                setMediaMessage(new WXMediaMessage());
                getMediaMessage().mediaObject = getImageObject();
            }
        }

        public final void ensureMediaMessageFromWebpage() {
            if (getMediaMessage() == null) {
                ensureWebpageObject();
                setMediaMessage(new WXMediaMessage(getWebpageObject()));
            }
            Log.d("WechatShareComponent", "mWxMediaMessage=" + getMediaMessage()
            );
        }

        /**
         * An existing image object is kept, and the new bitmap is then ignored.
         */
        public final void ensureImageObject(Bitmap bitmap) {
            if (getImageObject() == null) {
                setImageObject(new WXImageObject(bitmap));
            }
        }

        public final void ensureWebpageObject() {
            if (getWebpageObject() == null) {
                setWebpageObject(new WXWebpageObject());
            }
            Log.d("WechatShareComponent", "mWxWebpageObject=" + getWebpageObject());
        }

        public final void ensureRequest() {
            if (getRequest() == null) {
                setRequest(new SendMessageToWX.Req());
            }
            Log.d("WechatShareComponent", "mSReq=" + getRequest());
        }

        /**
         * The current time in milliseconds is appended, so with transaction "share" at 12345 ms
         * the result is "share12345"; null gives just "12345".
         */
        public final String createTransaction(String transaction) {
            return transaction == null ? String.valueOf(System.currentTimeMillis()) : transaction + System.currentTimeMillis();
        }

    }
}
