/*
 * Inflates the dialog_wechat_share layout and keeps typed references to its LinearLayout root and
 * four TextViews. Both inflate overloads end in bind. bind finds every required view by id and
 * either returns a fully populated instance or throws, so a caller never holds a half-filled
 * object. The fields are final and set only by the constructor, so the references stay fixed for
 * the life of the instance.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;

public final class DialogWechatShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvShareCancel;

    @NonNull
    public final TextView tvShareQq;

    @NonNull
    public final TextView tvShareSession;

    @NonNull
    public final TextView tvShareTimeline;

    /**
     * Stores the views bind has already found and checks nothing itself, so a direct caller must
     * pass views from this layout.
     */
    public DialogWechatShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareCancel,
            @NonNull TextView tvShareQq, @NonNull TextView tvShareSession,
            @NonNull TextView tvShareTimeline) {
        this.root = rootView;
        this.tvShareCancel = tvShareCancel;
        this.tvShareQq = tvShareQq;
        this.tvShareSession = tvShareSession;
        this.tvShareTimeline = tvShareTimeline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogWechatShareBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root takes no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWechatShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent. Attaching is then done by hand, so bind still gets the root; a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_wechat_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that was not
        // found, and the lines after the block turn it into the message.
        missingId: {
            id = R.id.tv_share_cancel;
            TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCancel == null) {
                break missingId;
            }

            id = R.id.tv_share_qq;
            TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
            if (tvShareQq == null) {
                break missingId;
            }

            id = R.id.tv_share_session;
            TextView tvShareSession = ViewBindings.findChildViewById(rootView, id);
            if (tvShareSession == null) {
                break missingId;
            }

            id = R.id.tv_share_timeline;
            TextView tvShareTimeline = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTimeline == null) {
                break missingId;
            }

            return new DialogWechatShareBinding((LinearLayout) rootView, tvShareCancel, tvShareQq,
                    tvShareSession, tvShareTimeline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
