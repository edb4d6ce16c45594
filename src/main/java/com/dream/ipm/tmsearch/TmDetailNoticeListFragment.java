/*
 * Shows a trademark's announcement entries as a clickable list. onCreate stores the JSON text from
 * the arguments. initView parses that text with Gson the first time, keeps the result in
 * noticeList for later view rebuilds, attaches an inner adapter and registers a click listener
 * that is given this fragment. The adapter reads the list through the static getNoticeList
 * accessor and renders each row as one line made of date, issue number and name. ButterKnife binds
 * and clears lvTmDetailNotice around the view's lifetime, and resume and pause bracket an Umeng
 * page visit and set the host's title.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.NoticeItemClickListener;
import com.dream.ipm.NoticeListTypeToken;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class TmDetailNoticeListFragment extends BaseFragment {

    private ArrayList<TmDetailResult.Notice> noticeList;
    /**
     * Returns the raw, untyped list, so callers such as the adapter must cast each element to
     * Notice. It returns null until initView has parsed the text.
     */
    public static ArrayList getNoticeList(TmDetailNoticeListFragment o) {
        return o.noticeList;
    }
    private String noticeListText;
    private NoticeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present and carry the JSON under this key, or the later parse yields
        // no list.
        noticeListText = getArguments().getString("noticeListText");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast on the next line requires the host to be a SearchDetailActivity.
        MobclickAgent.onPageStart("TmDetailNoticeListPage");
        ((SearchDetailActivity) getActivity()).getActionBarFragment().setTitle("商标公告");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TmDetailNoticeListPage");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Parsing only while the list is null lets a fragment whose view is destroyed and rebuilt
        // reuse the list it already parsed, instead of decoding the argument again.
        if (noticeList == null) {
            Gson gson = new Gson();
            noticeList = gson.fromJson(noticeListText, new NoticeListTypeToken(TmDetailNoticeListFragment.this).getType());
        }

        adapter = new NoticeAdapter();
        lvTmDetailNotice.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Registered after the adapter is set; the listener receives this fragment rather than the
        // list itself.
        lvTmDetailNotice.setOnItemClickListener(new NoticeItemClickListener(TmDetailNoticeListFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tm_detail_notice_list;
    }

    @Bind(R.id.lv_tm_detail_notice)
    ListView lvTmDetailNotice;

    class NoticeAdapter extends BaseAdapter {

        private NoticeAdapter() {
        }

        @Override
        public int getCount() {
            return getNoticeList(TmDetailNoticeListFragment.this).size();
        }

        @Override
        public Object getItem(int i) {
            return getNoticeList(TmDetailNoticeListFragment.this).get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, since notices carry no key of their own here.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TmDetailResult.Notice notice = (TmDetailResult.Notice) getNoticeList(TmDetailNoticeListFragment.this).get(i);

            if (view == null) {
                // A row is inflated only when no recycled view is supplied; otherwise the recycled
                // row's text is overwritten below.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_base_more, null);
            }

            TextView tv_item_base_more_name = (TextView) view.findViewById(R.id.tv_item_base_more_name);
            // Turns date "D", issue "12" and name "N" into "D  第12期  N". A null field is printed
            // as the word null by string concatenation.
            tv_item_base_more_name.setText(notice.getNoticeDate() + "  第" + notice.getIssue() + "期  " + notice.getNoticeName());

            return view;
        }
    }
}
