/*
 * Lists applicants as ListView rows: a type label and colors, a name with optional search
 * highlighting, and contact details. An edit control appears only when the adapter is editable. A
 * row tap or an edit tap fetches the applicant's detail from the server through
 * loadApplicantDetail. Mode 1 opens a detail fragment in the hosting CommonApplicantActivity. Mode
 * 2 runs checkApplicant, which queries a blacklist and then checks required fields before passing
 * the applicant to chooseListener. deleteOneApplicant removes an applicant on the server and then
 * from the local list. The context must be an Activity for every network call.
 */
package com.dream.ipm.usercenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.TextUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewApplicantListAdapter extends BaseAdapter {

    public Context context;
    public List<NewApplicant> applicants;

    public boolean editable;
    public int selectedIndex = -1;
    /**
     * An empty string means no highlighting. It must not be null, because getView calls equals on
     * it.
     */
    public String searchWord = "";

    public OnOrderApplicantChooseListener chooseListener;

    public NewApplicantListAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return applicants.size();
    }

    public List<NewApplicant> getNewApplicants() {
        return applicants;
    }

    public void setNewApplicants(List<NewApplicant> applicants) {
        this.applicants = applicants;
    }

    @Override
    public Object getItem(int position) {
        return applicants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift after deleteOneApplicant removes an entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final NewApplicant applicant = applicants.get(position);
        ApplicantViewHolder viewHolder;
        // Inflates and looks up the child views only for a new row. Recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_mycenter_settings_applicant_item, null);
            viewHolder = new ApplicantViewHolder();
            viewHolder.countryText = convertView.findViewById(R.id.tv_applicant_item_country);
            viewHolder.nameText = convertView.findViewById(R.id.tv_applicant_item_name);
            viewHolder.contactText = convertView.findViewById(R.id.text_contact_person);
            viewHolder.mailText = convertView.findViewById(R.id.tv_applicant_item_mail);
            viewHolder.mailUseText = convertView.findViewById(R.id.tv_applicant_item_mail_use);
            convertView.setTag(viewHolder);
        } else {
           viewHolder = (ApplicantViewHolder) convertView.getTag();
        }

        // Applicant type 1 gets the first label with blue colors. Every other type value gets the
        // second label with orange colors.
        String localTypeStr = applicant.getApplicantType() == 1 ? "企业" : "个体";
        viewHolder.countryText.setText(localTypeStr + "-" +
                TextUtil.getBookTypeName(applicant.getBookType()));
        if (applicant.getApplicantType() == 1){
            viewHolder.countryText.setBackgroundResource(R.color.color_blue_background);
            viewHolder.countryText.setTextColor(ContextCompat.getColor(context,R.color.color_blue));
        }else {
            viewHolder.countryText.setBackgroundResource(R.color.orange_text_background);
            viewHolder.countryText.setTextColor(ContextCompat.getColor(context,R.color.theme_orange_dark));
        }

        // Otherwise, every occurrence of the search word is wrapped in a red font tag and rendered
        // as HTML. For example, the name "ABXAB" with the search word "AB" shows both "AB" parts
        // in red.
        if (searchWord.equals("")){
            viewHolder.nameText.setText(applicant.getApplicantName());
        }else {
            String applicantName = applicant.getApplicantName().replace(searchWord,
                    "<font color = '#ff4422'>" + searchWord + "</font>");
            viewHolder.nameText.setText(Html.fromHtml(applicantName));
        }

        viewHolder.mailText.setText(applicant.getContactEmail());
        viewHolder.contactText.setText(applicant.getContactName() + "-" + applicant.getContactTel());
        // Reassigned on every bind, so a recycled row always acts on the applicant it currently
        // shows.
        convertView.setOnClickListener(v -> onApplicantClick(applicant, v));

        // The else branch hides the control again, so a recycled row does not keep a visible edit
        // control when editable is false.
        if (editable){
            viewHolder.mailUseText.setVisibility(View.VISIBLE);
            viewHolder.mailUseText.setOnClickListener(v -> editApplicant(applicant, v));
        }else {
            viewHolder.mailUseText.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class ApplicantViewHolder{
        public TextView nameText;
        public TextView countryText;
        public TextView contactText;
        public TextView mailText;
        public TextView mailUseText;
    }

    /**
     * A row tap uses mode 1, which opens the detail fragment.
     */
    public final void onApplicantClick(NewApplicant applicant, View view){
        loadApplicantDetail(applicant.getApplicantId(), 1);
    }

    /**
     * The edit control uses mode 2, which validates the applicant and hands it to chooseListener.
     */
    public final void editApplicant(NewApplicant applicant, View view){
        loadApplicantDetail(applicant.getApplicantId(), 2);
    }

    // 1为编辑，2为验证
    public final void loadApplicantDetail(String applicantId, int type){
        // The request sends the applicant id together with the logged-in user's uid.
        HashMap<String,Object> params = new HashMap<>();
        params.put("applicantId",applicantId);
        params.put("userId", LoginInfo.inst().getUid());

        // The context is cast to Activity here. In mode 1 it is also cast to
        // CommonApplicantActivity, so the adapter only works inside that activity for row taps.
        MMObjectAdapter addrAdapter = new MMObjectAdapter((Activity) context);
        addrAdapter.refreshDeep("1.0", "https://api.example/common/applicantDetail",
                params, NewApplicant.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        NewApplicant applicant = (NewApplicant) data;
                        // Copies the id into the applicantIde field before serializing, so the
                        // detail fragment receives both. The bundle key "ApplicantDetail" and
                        // fragment index 1 must match what the activity expects.
                        if (type == 1){
                            Bundle bundle = new Bundle();
                            applicant.setApplicantIde(applicant.getApplicantId());
                            bundle.putSerializable("ApplicantDetail",applicant);
                            ((CommonApplicantActivity) context)
                                    .switchToFragment(1, bundle);
                        }else {
                            // Any type other than 1 goes on to the blacklist and completeness
                            // checks.
                            checkApplicant(applicant);
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        // Errors are left to the base handler, and nothing extra is shown here.
                        super.onError(serverError, code, msg);
                    }
                });
    }

    /**
     * Sends the applicant's identity, name, address, owner type and book type to the blacklist
     * query. Only a passing, complete applicant reaches chooseListener.
     */
    public final void checkApplicant(NewApplicant applicant){
        HashMap<String,Object> params = new HashMap<>();
        params.put("identityNo", applicant.getIdCard());
        params.put("applicantName", applicant.getApplicantName());
        params.put("applicantAddress", applicant.getApplicantAddress());
        params.put("ownerType", applicant.getApplicantType());
        params.put("bookType", applicant.getBookType());

        MMDataArrayAdapter addrAdapter = new MMDataArrayAdapter((Activity) context);
        addrAdapter.refreshDeep("1.0", "https://api.example/common/queryBlackListApi",
                params, new MMDataArrayAdapter.DataHandler() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            // A positive "data" count means the applicant is flagged. The dialog
                            // is shown and the method returns before chooseListener is called. The
                            // dialog button's handler is empty.
                            if (jsonObject.getInt("data") > 0){
                                DialogUtil.showComonTipDialog(context,
                                        "疑似囤标申请人提示",
                                        "抱歉您所输入的申请人曾属违反商标法第四条、第十五条或第三十二条规定情形，" +
                                                "根据商标法及相关规定，示例平台拒绝接受该申请人的商标业务委托。" +
                                                "如有疑问请联系400-0000-000，感谢理解和支持。",
                                        null,
                                        null,
                                        "更换申请人",
                                        (dialog, which) -> {}).show();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Applicants with book type 1 need a non-zero prov and a non-empty code.
                        // Every applicant also needs a non-empty contact email and a non-zero
                        // domestic province. Failing any of these shows a toast instead of
                        // choosing the applicant.
                        if ((applicant.getBookType() == 1
                                && (applicant.getProv() == 0
                                || applicant.getCode().equals("")))
                                || applicant.getContactEmail().equals("")
                                || applicant.getDomesticProv() == 0){
                            ToastUtils.show("所选申请人信息不全，请重新编辑");
                        }else {
                            // Stamps the current user's nickname on the applicant before handing
                            // it over. chooseListener must be set by then.
                            applicant.setUserName(LoginInfo.inst().getNickName());
                            chooseListener.onApplicantChoose(applicant);
                        }
                    }

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        // Shows the server's message after the base handling.
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Deletes on the server first. The local list and display change only in the success callback.
     */
    public void deleteOneApplicant(final String ownerId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("fownerid", ownerId);

        MMActionAdapter addrAdapter = new MMActionAdapter((Activity) context);
        addrAdapter.actionDeep("1.0", "https://api.example/agent/userOwner/userfreOwnerDel", params, new MMActionAdapter.DataHandler() {
            @Override
            public void onSuccess() {
                ToastUtils.show("删除成功！");
                // Removes only the first entry whose id matches and then refreshes. If no entry
                // matches, the success toast still appears and the list is unchanged.
                for (int i = 0; i < applicants.size(); i++) {
                    NewApplicant applicant = applicants.get(i);
                    if (applicant.getApplicantId().equals(ownerId)) {
                        applicants.remove(i);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // Shows a generic API error string rather than the server message.
                ToastUtils.show(R.string.api_error);
            }
        });
    }

    public interface OnOrderApplicantChooseListener{
        void onApplicantChoose(NewApplicant applicant);
    }

    public void setOnOrderApplicantChooseListener(OnOrderApplicantChooseListener listener){
        this.chooseListener = listener;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
