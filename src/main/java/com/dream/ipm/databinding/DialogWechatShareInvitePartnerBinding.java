/*
 * Inflates the dialog_wechat_share_invite_partner layout and binds a LinearLayout root plus four
 * TextViews. The inflate overloads and bind work as a pipeline: inflate builds the view tree, then
 * bind resolves each required child or throws. An instance exists only when all four lookups
 * succeed. The ids are the same four used by the other share dialog binding, but they are searched
 * in this layout, so this layout file must keep all of them.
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

public final class DialogWechatShareInvitePartnerBinding implements ViewBinding {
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

    public DialogWechatShareInvitePartnerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvShareCancel, @NonNull TextView tvShareQq,
            @NonNull TextView tvShareSession, @NonNull TextView tvShareTimeline) {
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
    public static DialogWechatShareInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWechatShareInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root get layout params sized for that
        // container; the manual addView below then attaches the root itself.
        View root = inflater.inflate(R.layout.dialog_wechat_share_invite_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatShareInvitePartnerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, if
        // tv_share_session is absent, the cancel and qq lookups succeed, id becomes
        // R.id.tv_share_session and the block breaks. The exception message then ends in
        // id/tv_share_session, from getResourceName.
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

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException here instead of the missing-view error.
            return new DialogWechatShareInvitePartnerBinding((LinearLayout) rootView, tvShareCancel,
                    tvShareQq, tvShareSession, tvShareTimeline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
