/*
 * A form for posting a new question. The user picks a business category on a separate screen
 * opened for a result; the choice comes back through onActivityResult and is shown in onResume.
 * onClickCommit checks category, title and login in that order, then sends the text fields and the
 * category's ids as a qzdQuestion request handled by CommitCallback. showDialog, reachable from
 * outside only through showQuestionDialog, shows a bottom sheet for a given question.
 */
package com.dream.ipm.knowledge;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.CommitCallback;
import com.dream.ipm.ContentTextWatcher;
import com.dream.ipm.DialogDismissListener;
import com.dream.ipm.DialogItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.TitleTextWatcher;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.knowledge.Model.QuestionCommitModel;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Business;
import com.dream.ipm.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Implementing the activity's result handler lets QuesionCreateActivity hand this fragment
 * finished selections as a Bundle.
 */
public class QuestionCreateFragment extends BaseFragment implements QuesionCreateActivity.OnActivityResultHandler {

    public final static String TAG = "QuestionCreateFragment";
    /**
     * Unlike the other bound views, the title and content editors and their counters are public,
     * so code outside this package can reach them.
     */
    @Bind(R.id.edit_title)
    public EditText mEditTitle;
    @Bind(R.id.edit_content)
    public EditText mEditContent;
    @Bind(R.id.edit_key_words)
    EditText mEditKeyWords;
    @Bind(R.id.textview_business)
    TextView mTextViewBusiness;
    @Bind(R.id.tv_ed_title_num)
    public TextView tvEdTitleNum;
    @Bind(R.id.tv_edit_content_num)
    public TextView tvEditContentNum;

    /**
     * This stays null until a category comes back from the chooser. onResume shows it, and
     * onClickCommit refuses to send while it is null.
     */
    private Business business;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_question_create;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QuestionCreatePage");
        // This runs on each resume, so a category stored by onActivityResult appears once this
        // fragment is shown again.
        if (business != null) {
            mTextViewBusiness.setText(business.getDname());
        }
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("发布问题");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QuestionCreatePage");
    }

    @Override
    public void initView() {
        mEditTitle.addTextChangedListener(new TitleTextWatcher(this));
        mEditContent.addTextChangedListener(new ContentTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        // A result is accepted only for the business-select code with RESULT_OK and a non-null
        // bundle; anything else, such as a cancelled chooser, keeps the previous category. The
        // Business is read under the key QuesionCreateActivity.
        if (requestCode == QuesionCreateActivity.REQ_CODE_BUSINESS_SELECT
                && resultCode == Activity.RESULT_OK
                && data != null) {
            business = (Business) data.getSerializable("QuesionCreateActivity");
        }
    }

    @OnClick(R.id.lay_select_business)
    public void onClickSelectBusiness(View view) {
        // Opens BusinessChooseFragment2 with no arguments, using the same request code that
        // onActivityResult checks for.
        QuesionCreateActivity.startFragmentActivityForResult(getContext(), BusinessChooseFragment2.class, null, QuesionCreateActivity.REQ_CODE_BUSINESS_SELECT);
    }

    @OnClick(R.id.button_commit)
    public void onClickCommit(View view) {
        // The checks stop at the first failure with a toast: category first, then a non-empty
        // title, then login. Content and keywords may be empty, and a title of only spaces passes
        // isEmpty.
        if (business == null) {
            ToastUtil.showToast(getContext(), "请选择业务类型");
            return;
        }

        String title = mEditTitle.getText().toString();
        String content = mEditContent.getText().toString();
        String keyWords = mEditKeyWords.getText().toString();

        if (title.isEmpty()) {
            ToastUtil.showToast(getContext(), "问题概述不能为空");
            return;
        }
        if (!LoginInfo.inst().isLogined()) {
            ToastUtil.showToast(mContext, "未登录");
            return;
        }
        // The parameters come from the stored Business and the raw editor text; CommitCallback
        // gets the response parsed as a QuestionCommitModel.
        HashMap args = new HashMap<>();
        args.put("userId", LoginInfo.inst().getUid());
        args.put("categoryId", business.getDid());
        args.put("bizType", business.getDtype());
        args.put("title", title);
        args.put("content", content);
        args.put("keywords", keyWords);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refresh("qzdQuestion", args, QuestionCommitModel.class, new CommitCallback(this));
    }

    private void showDialog(DataQuestion question) {
        final Dialog bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        // With a null parent, layout params declared on the root of the dialog layout are not
        // applied.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        contentView.findViewById(R.id.lay_question).setOnClickListener(new DialogItemClickListener(this, question));
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setOnDismissListener(new DialogDismissListener(this));
        bottomDialog.show();
    }

    /**
     * This static entry point lets other classes open the private dialog for a question.
     */
    public static void showQuestionDialog(QuestionCreateFragment fragment, DataQuestion question) {
        fragment.showDialog(question);
    }
}
