/*
 * Shows an agent's personal profile screen. It has basic, contact, identity, work and business
 * sections, each with a star mark and a review-status label, plus proof images and a
 * work-experience list. On each resume it takes the partner detail from the login singleton, and
 * bindPartnerDetail fills the views, showing a pending (under review or rejected) value instead of
 * the current one for each field. Status labels become verified when the matching level count is
 * 1, and a field still being checked then overrides its section to under review. Taps on section
 * labels and the profile text hand off to the hosting WorkResumeActivity by numeric code, and taps
 * on proof images open a full-screen viewer when a URL exists.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.AgentMycenterWorkResumeBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.imageloader.ImageShowFragment;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.usercenter.adapter.AgentInfoBusinessAdapter;
import com.dream.ipm.usercenter.adapter.AgentWorkResumeAdapter;
import com.dream.ipm.usercenter.model.AgentLabel;
import com.dream.ipm.usercenter.model.AgentLabelItem;
import com.dream.ipm.usercenter.model.AgentWork;
import com.dream.ipm.usercenter.model.PartnerDetailModel;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import static com.dream.ipm.utils.Util.isNullOrEmpty;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method that touches binding must run between onCreateView and onDestroyView, the only
 * window in which the view binding exists.
 */
public class WorkResumeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle.
     */
    public AgentMycenterWorkResumeBinding binding;

    /**
     * Replaced in onResume from the login singleton, so the value deserialized in onCreate is
     * overwritten before bindPartnerDetail first reads it. When it is null, bindPartnerDetail
     * returns without touching any view.
     */
    public PartnerDetailModel partnerDetail;
    /**
     * Recreated on each bindPartnerDetail call with the merged work list.
     */
    public AgentWorkResumeAdapter workResumeAdapter;
    public AgentInfoBusinessAdapter businessAdapter;
    /**
     * Set to true by bindPartnerDetail when the matching level count equals 1; nothing in this
     * class sets them back to false.
     */
    public boolean basicInfoPass = false;
    public boolean contactPass = false;
    public boolean businessPass = false;
    public boolean workPass = false;
    public boolean identifyPass = false;

    /**
     * Image URLs for the four proof thumbnails, filled by bindPartnerDetail from either the
     * pending or the current record; onClick opens the viewer only when the matching URL is
     * non-empty.
     */
    public String idProofUrl = "";
    public String idBackProofUrl = "";
    public String qualificationProofUrl = "";
    public String otherProofUrl = "";

    /**
     * Review-state codes compared against the per-field check values of the pending record. A
     * field in CHECKING or CHECK_UN_PASS has its pending value displayed, and only CHECKING also
     * turns its section label to under review.
     */
    public static final int UNCHECK = -1, CHECKING = 0, CHECK_PASS = 1, CHECK_UN_PASS = 2;

    @Override
    public void initView() {
        // The profile text, all status labels and the proof images share onClick, which dispatches
        // on view id; the notice close button has its own handler.
        binding.editProfessionalFeel.setOnClickListener(this);
        binding.ivAgentInfoDetailZhizhiOne.setOnClickListener(this);
        binding.ivAgentInfoDetailZhizhiTwo.setOnClickListener(this);
        binding.ivAgentInfoDetailHead.setOnClickListener(this);
        binding.ivAgentInfoDetailIdOne.setOnClickListener(this);
        binding.ivAgentInfoDetailIdTwo.setOnClickListener(this);
        binding.tvAgentBusinessInfoStatus.setOnClickListener(this);
        binding.tvAgentContactInfoStatus.setOnClickListener(this);
        binding.tvAgentIdentifyInfoStatus.setOnClickListener(this);
        binding.tvAgentWorkInfoStatus.setOnClickListener(this);
        binding.ivAgentInfoDetailCloseNotice.setOnClickListener(this::onNoticeCloseClick);

        // The notice stays hidden once dismissed because onNoticeCloseClick stores false into the
        // same flag read here.
        if (SharedStorage.inst().getIfShowPartnerDetailNotice())
        {
            binding.viewAgentInfoDetailCloseNotice.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.viewAgentInfoDetailCloseNotice.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The edit targets call switchToFragment on mContext cast to WorkResumeActivity, so
        // mContext must be that activity or the cast throws ClassCastException.
        int id = v.getId();
        if(id == R.id.edit_professional_feel)
        {
            ((WorkResumeActivity) mContext).switchToFragment(24, null);
        }
        else if (id == R.id.tv_agent_work_info_status)
        {
            ((WorkResumeActivity) mContext).switchToFragment(25, null);
        }
        else if (id == R.id.iv_agent_info_detail_head)
        {
            ((WorkResumeActivity) mContext).switchToFragment(29, null);
        }
        else if (id == R.id.iv_agent_info_detail_id_one)
        {
            // Does nothing while no ID front image URL is bound, for example before the first bind
            // or when the record has none. Otherwise it opens ImageShowFragment in a new activity
            // with the URL and an ID-card-photo title.
            if (!isNullOrEmpty(idProofUrl))
            {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", idProofUrl);
                bundle.putString("title", "身份证照片");
                CommonActivityEx.startFragmentActivity(getActivityNonNull(), ImageShowFragment.class, bundle);
            }
        }
        else if (id == R.id.iv_agent_info_detail_id_two)
        {
            // Same as the front image, but for the back-side URL and with the same title.
            if (!isNullOrEmpty(idBackProofUrl))
            {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", idBackProofUrl);
                bundle.putString("title", "身份证照片");
                CommonActivityEx.startFragmentActivity(getActivityNonNull(), ImageShowFragment.class, bundle);
            }
        }
        else if (id == R.id.iv_agent_info_detail_zhizhi_one)
        {
            // Opens the qualification proof image. bindPartnerDetail clears this URL to "" when
            // the record has no such proof, so the tap is ignored then.
            if (!isNullOrEmpty(qualificationProofUrl))
            {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", qualificationProofUrl);
                bundle.putString("title", "资质证明");
                CommonActivityEx.startFragmentActivity(getActivityNonNull(), ImageShowFragment.class, bundle);
            }
        }
        else if (id == R.id.iv_agent_info_detail_zhizhi_two)
        {
            // Second proof slot, with the same title and the same empty-URL guard.
            if (!isNullOrEmpty(otherProofUrl))
            {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", otherProofUrl);
                bundle.putString("title", "资质证明");
                CommonActivityEx.startFragmentActivity(getActivityNonNull(), ImageShowFragment.class, bundle);
            }
        }

        else if (id == R.id.tv_agent_business_info_status)
        {
            ((WorkResumeActivity) mContext).switchToFragment(26, null);
        }
        else if (id == R.id.tv_agent_identify_info_status)
        {
            ((WorkResumeActivity) mContext).switchToFragment(27, null);
        }
        else if (id == R.id.tv_agent_contact_info_status)
        {
            ((WorkResumeActivity) mContext).switchToFragment(28, null);
        }
    }

    /**
     * Wired to the action-bar image in onResume; it passes a fixed code string to the inherited
     * customer-service opener.
     */
    private void onCustomerServiceClick(View v)
    {
        openOnlineCustomerService("0002");
    }

    private void onNoticeCloseClick(View v)
    {
        // Hides the banner at once and stores the choice, so initView keeps it hidden the next
        // time the view is built.
        binding.viewAgentInfoDetailCloseNotice.setVisibility(View.GONE);
        SharedStorage.inst().setIfShowPartnerDetailNotice(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Restores the partner detail from a serialized copy in shared storage. On an IO or
            // class-loading failure the field is left null, which bindPartnerDetail treats as
            // nothing to show.
            partnerDetail = LoginInfo.inst().deSerializationPartnerInfo(SharedStorage.inst().getPartnerInfo());
        } catch (IOException e) {
            e.printStackTrace();
            partnerDetail = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            partnerDetail = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the returned root itself.
        binding = AgentMycenterWorkResumeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        // Any later call that uses binding before the next onCreateView would throw
        // NullPointerException.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume; both calls must use the same page
        // name.
        MobclickAgent.onPageEnd("WorkResumePage");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is rebound from the latest in-memory detail each time it becomes visible, not
        // only when it is created.
        partnerDetail = LoginInfo.inst().getPartnerDetail();
        MobclickAgent.onPageStart("WorkResumePage");
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setTitle("个人资料");
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().hideRightView();
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setRightViewForImage(R.drawable.icon_action_bar_customer_service);
        ((CustomBaseActivity)getActivityNonNull()).getActionBarFragment().setRightViewImageClickListener(this::onCustomerServiceClick);
        // Rebuilds the adapters, texts and status labels on every resume.
        bindPartnerDetail();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The five status setters follow one pattern: verified or under-review text, the normal text
     * color, and removal of the label's click listener, so a section in either state no longer
     * opens its editor from the label.
     */
    public final void setBasicInfoStatus(boolean isPass) {
        if (isPass) {
            binding.tvAgentBasicInfoStatus.setText("已认证");
        }
        else {
            binding.tvAgentBasicInfoStatus.setText("审核中");
        }
        binding.tvAgentBasicInfoStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        binding.tvAgentBasicInfoStatus.setOnClickListener(null);
    }

    public final void setIdentifyStatus(boolean isPass)
    {
        if (isPass) {
            binding.tvAgentIdentifyInfoStatus.setText("已认证");
        }
        else {
            binding.tvAgentIdentifyInfoStatus.setText("审核中");
        }
        binding.tvAgentIdentifyInfoStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        binding.tvAgentIdentifyInfoStatus.setOnClickListener(null);
    }

    public final void setWorkStatus(boolean isPass) {
        if (isPass) {
            binding.tvAgentWorkInfoStatus.setText("已认证");
        }
        else {
            binding.tvAgentWorkInfoStatus.setText("审核中");
        }
        binding.tvAgentWorkInfoStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        binding.tvAgentWorkInfoStatus.setOnClickListener(null);
    }


    public final void setBusinessStatus(boolean isPass) {
        if (isPass) {
            binding.tvAgentBusinessInfoStatus.setText("已认证");
        }
        else {
            binding.tvAgentBusinessInfoStatus.setText("审核中");
        }
        binding.tvAgentBusinessInfoStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        binding.tvAgentBusinessInfoStatus.setOnClickListener(null);
    }

    /**
     * Called with false from each pending contact field that is under review (email, WeChat, QQ,
     * city, mail address), so any one of them marks the whole contact section under review.
     */
    public final void setContactStatus(boolean isPass) {
        if (isPass) {
            binding.tvAgentContactInfoStatus.setText("已认证");
        }
        else {
            binding.tvAgentContactInfoStatus.setText("审核中");
        }
        binding.tvAgentContactInfoStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
        binding.tvAgentContactInfoStatus.setOnClickListener(null);
    }

    /**
     * Fills every view from partnerDetail, and the order matters. Level counts first mark sections
     * verified, then the pending-record checks below can downgrade a section to under review, and
     * the business labels at the end decide that section last. getAgentLevel() and getAgent() are
     * dereferenced without a null check, so the detail must carry both.
     */
    public final void bindPartnerDetail() {
        if (partnerDetail == null) {
            return;
        }
        binding.starAgentBasicInfo.setStarMark(partnerDetail.getAgentLevel().getAgentInformationNum());
        binding.starAgentContactInfo.setStarMark(partnerDetail.getAgentLevel().getAgentContactNum());
        binding.starAgentBusinessInfo.setStarMark(partnerDetail.getAgentLevel().getAgentIndustryNum());
        binding.starAgentIdentifyInfo.setStarMark(partnerDetail.getAgentLevel().getAgentAuthNum());
        binding.starAgentWorkInfo.setStarMark(partnerDetail.getAgentLevel().getAgentZzNum());

        // Only a count of exactly 1 counts as passed. Any other value leaves the label as the
        // layout or an earlier bind set it.
        if (partnerDetail.getAgentLevel().getAgentInformationNum() == 1) {
            basicInfoPass = true;
            setBasicInfoStatus(true);
        }
        if (partnerDetail.getAgentLevel().getAgentContactNum() == 1) {
            contactPass = true;
            setContactStatus(true);
        }
        if (partnerDetail.getAgentLevel().getAgentAuthNum() == 1) {
            identifyPass = true;
            setIdentifyStatus(true);
        }
        if (partnerDetail.getAgentLevel().getAgentIndustryNum() == 1) {
            businessPass = true;
            setBusinessStatus(true);
        }
        if (partnerDetail.getAgentLevel().getAgentZzNum() == 1) {
            workPass = true;
            setWorkStatus(true);
        }

        // The merged list goes to the activity before the adapter, so both hold the same list
        // object.
        workResumeAdapter = new AgentWorkResumeAdapter(mContext);
        List<AgentWork> tempList = buildWorkList();
        ((WorkResumeActivity)getActivityNonNull()).setTempAgentWorks(tempList);
        workResumeAdapter.setData(tempList);
        binding.listViewAgentInfoWorkExperience.setAdapter(workResumeAdapter);

        // Sex code 1 picks the male icon; any other value picks the female icon.
        binding.ivAgentInfoDetailSex.setImageResource(partnerDetail.getAgent().getSex() == 1 ? R.drawable.icon_men : R.drawable.icon_women);
        binding.tvAgentInfoDetailName.setText(isNullOrEmpty(partnerDetail.getAgent().getRealName()) ? "" : partnerDetail.getAgent().getRealName());
        binding.tvAgentInfoDetailPhone.setText(isNullOrEmpty(partnerDetail.getAgent().getPhone()) ? "" : partnerDetail.getAgent().getPhone());

        // While a field is being reviewed or was rejected, the submitted value is shown instead of the current one
        if (partnerDetail.getAgentCheck() != null && partnerDetail.getAgentCheck().getBodyPic() != null) {
            // The whole per-field block runs only when a pending record exists and it has a body
            // picture; otherwise the final else branch shows the current record for every field.
            // Here a pending or rejected picture is loaded with a resize and quality query suffix
            // and the male default image.
            if (partnerDetail.getAgentCheck().getBodypicCheck() == CHECKING || partnerDetail.getAgentCheck().getBodypicCheck() == CHECK_UN_PASS) {
                ApiHelper.loadImage(binding.ivAgentInfoDetailHead, MMServerApi.getImageUrlPath(partnerDetail.getAgentCheck().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_head_pic_man, true);
                // Only while the picture is under review is its tap-to-edit listener removed and
                // the basic label set to under review; a rejected picture stays tappable.
                if (partnerDetail.getAgentCheck().getBodypicCheck() == CHECKING) {
                    binding.ivAgentInfoDetailHead.setOnClickListener(null);
                    binding.tvAgentBasicInfoStatus.setText("审核中");
                    binding.tvAgentBasicInfoStatus.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_normal));
                }
            } else {
                // Without a current picture, the default head follows the sex code, where 1 means
                // male.
                if (!isNullOrEmpty(partnerDetail.getAgent().getBodyPic())) {
                    ApiHelper.loadImage(binding.ivAgentInfoDetailHead, MMServerApi.getImageUrlPath(partnerDetail.getAgent().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_head_pic_man, true);
                } else {
                    if (partnerDetail.getAgent().getSex() == 1) {
                        binding.ivAgentInfoDetailHead.setImageResource(R.drawable.default_head_pic_man);
                    } else {
                        binding.ivAgentInfoDetailHead.setImageResource(R.drawable.default_head_pic_woman);
                    }
                }
            }

            if (partnerDetail.getAgentCheck().getPersonalitySignCheck() == CHECKING || partnerDetail.getAgentCheck().getPersonalitySignCheck() == CHECK_UN_PASS) {
                // The signature text uses the pending value while it is checked or rejected; this
                // field changes no status label.
                binding.editProfessionalFeel.setText(isNullOrEmpty(partnerDetail.getAgentCheck().getPersonalitySign()) ? "" : partnerDetail.getAgentCheck().getPersonalitySign());
            } else {
                binding.editProfessionalFeel.setText(isNullOrEmpty(partnerDetail.getAgent().getPersonalitySign()) ? "" : partnerDetail.getAgent().getPersonalitySign());
            }

            // Each contact field follows the same pattern: the pending value for CHECKING or
            // CHECK_UN_PASS, else the current value, with an empty value shown as "".
            if (partnerDetail.getAgentCheck().getEmailCheck() == CHECKING || partnerDetail.getAgentCheck().getEmailCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailMail.setText(isNullOrEmpty(partnerDetail.getAgentCheck().getUserMail()) ? "" : partnerDetail.getAgentCheck().getUserMail());
                if (partnerDetail.getAgentCheck().getEmailCheck() == CHECKING) {
                    setContactStatus(false);
                }
            } else {
                binding.tvAgentInfoDetailMail.setText(isNullOrEmpty(partnerDetail.getAgent().getUserMail()) ? "" : partnerDetail.getAgent().getUserMail());
            }
            if (partnerDetail.getAgentCheck().getWeixinCheck() == CHECKING || partnerDetail.getAgentCheck().getWeixinCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailWechat.setText(isNullOrEmpty(partnerDetail.getAgentCheck().getWeixin()) ? "" : partnerDetail.getAgentCheck().getWeixin());
                if (partnerDetail.getAgentCheck().getWeixinCheck() == CHECKING) {
                    setContactStatus(false);
                }
            } else {
                binding.tvAgentInfoDetailWechat.setText(isNullOrEmpty(partnerDetail.getAgent().getWeixin()) ? "" : partnerDetail.getAgent().getWeixin());
            }
            if (partnerDetail.getAgentCheck().getQqCheck() == CHECKING || partnerDetail.getAgentCheck().getQqCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailQq.setText(isNullOrEmpty(partnerDetail.getAgentCheck().getQq()) ? "" : partnerDetail.getAgentCheck().getQq());
                if (partnerDetail.getAgentCheck().getQqCheck() == CHECKING) {
                    setContactStatus(false);
                }
            } else {
                binding.tvAgentInfoDetailQq.setText(isNullOrEmpty(partnerDetail.getAgent().getQq()) ? "" : partnerDetail.getAgent().getQq());
            }
            // Sets the city text and the combined location line. With province "P" and city "C"
            // the line is "PC", with no separator. A province equal to the city gives just "C", an
            // empty city with province "P" gives "P", and both empty give "".
            if (partnerDetail.getAgentCheck().getCityIdCheck() == CHECKING || partnerDetail.getAgentCheck().getCityIdCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailCity.setText(isNullOrEmpty(partnerDetail.getAgentCheck().getCity()) ? "" : partnerDetail.getAgentCheck().getCity());
                if (!isNullOrEmpty(partnerDetail.getAgentCheck().getCity())) {
                    if (!isNullOrEmpty(partnerDetail.getAgentCheck().getProvince()) &&
                            !partnerDetail.getAgentCheck().getCity().equals(partnerDetail.getAgentCheck().getProvince())) {
                        binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgentCheck().getProvince() + partnerDetail.getAgentCheck().getCity());
                    } else {
                        binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgentCheck().getCity());
                    }
                } else if (!isNullOrEmpty(partnerDetail.getAgentCheck().getProvince())) {
                    binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgentCheck().getProvince());
                } else {
                    binding.tvAgentInfoDetailCityInfo.setText("");
                }
                if (partnerDetail.getAgentCheck().getCityIdCheck() == CHECKING) {
                    setContactStatus(false);
                }
            } else {
                // Same city and province combination, built from the current record.
                binding.tvAgentInfoDetailCity.setText(isNullOrEmpty(partnerDetail.getAgent().getCity()) ? "" : partnerDetail.getAgent().getCity());
                if (!isNullOrEmpty(partnerDetail.getAgent().getCity())) {
                    if (!isNullOrEmpty(partnerDetail.getAgent().getProvince()) &&
                            !partnerDetail.getAgent().getCity().equals(partnerDetail.getAgent().getProvince())) {
                        binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgent().getProvince() + partnerDetail.getAgent().getCity());
                    } else {
                        binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgent().getCity());
                    }
                } else if (!isNullOrEmpty(partnerDetail.getAgent().getProvince())) {
                    binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgent().getProvince());
                } else {
                    binding.tvAgentInfoDetailCityInfo.setText("");
                }
            }
            // A mailing address under review also downgrades the contact label.
            if (partnerDetail.getAgentCheck().getMailAddressCheck() == CHECKING || partnerDetail.getAgentCheck().getMailAddressCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailAddress.setText(isNullOrEmpty(partnerDetail.getAgentCheck().getMailAddress()) ? "" : partnerDetail.getAgentCheck().getMailAddress());
                if (partnerDetail.getAgentCheck().getMailAddressCheck() == CHECKING) {
                    setContactStatus(false);
                }
            } else {
                binding.tvAgentInfoDetailAddress.setText(isNullOrEmpty(partnerDetail.getAgent().getMailAddress()) ? "" : partnerDetail.getAgent().getMailAddress());
            }
            if (partnerDetail.getAgentCheck().getIdCardCheck() == CHECKING || partnerDetail.getAgentCheck().getIdCardCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailIdCard.setText(isNullOrEmpty(partnerDetail.getAgent().getIdCard()) ? "" : partnerDetail.getAgent().getIdCard());
                // The proof URLs are stored alongside the image loads so the tap handlers can open
                // the same images.
                idProofUrl = partnerDetail.getAgentCheck().getSfproof();
                idBackProofUrl = partnerDetail.getAgentCheck().getSfbgproof();
                ApiHelper.loadImage(binding.ivAgentInfoDetailIdOne, partnerDetail.getAgentCheck().getSfproof(), 0,  true);
                ApiHelper.loadImage(binding.ivAgentInfoDetailIdTwo, partnerDetail.getAgentCheck().getSfbgproof(), 0, true);
                // An ID card under review marks the identity section under review, overriding a
                // verified level count.
                if (partnerDetail.getAgentCheck().getIdCardCheck() == CHECKING) {
                    setIdentifyStatus(false);
                }
            } else {
                binding.tvAgentInfoDetailIdCard.setText(isNullOrEmpty(partnerDetail.getAgent().getIdCard()) ? "" : partnerDetail.getAgent().getIdCard());
                idProofUrl = partnerDetail.getAgent().getSfproof();
                idBackProofUrl = partnerDetail.getAgent().getSfbgproof();
                ApiHelper.loadImage(binding.ivAgentInfoDetailIdOne, partnerDetail.getAgent().getSfproof(), 0,  true);
                ApiHelper.loadImage(binding.ivAgentInfoDetailIdTwo, partnerDetail.getAgent().getSfbgproof(), 0, true);
            }
            // Work years show as the number followed by the year character; for example, 5 becomes
            // "5年".
            if (partnerDetail.getAgentCheck().getWorkyearCheck() == CHECKING || partnerDetail.getAgentCheck().getWorkyearCheck() == CHECK_UN_PASS) {
                binding.tvAgentInfoDetailWorkYear.setText(partnerDetail.getAgentCheck().getWorkyear() + "年");
                if (partnerDetail.getAgentCheck().getWorkyearCheck() == CHECKING) {
                    setWorkStatus(false);
                }
            } else {
                binding.tvAgentInfoDetailWorkYear.setText(partnerDetail.getAgent().getWorkyear() + "年");
            }
            // An empty proof clears its URL, so taps are ignored, and shows the upload background.
            // A present proof is loaded and framed with the grey border background.
            if (partnerDetail.getAgentCheck().getAgentproofCheck() == CHECKING || partnerDetail.getAgentCheck().getAgentproofCheck() == CHECK_UN_PASS) {
                if (isNullOrEmpty(partnerDetail.getAgentCheck().getAgentproof())) {
                    qualificationProofUrl = "";
                    binding.ivAgentInfoDetailZhizhiOne.setBackgroundResource(R.drawable.file_upload_bg);
                }
                else {
                    qualificationProofUrl = partnerDetail.getAgentCheck().getAgentproof();
                    ApiHelper.loadImage(binding.ivAgentInfoDetailZhizhiOne, partnerDetail.getAgentCheck().getAgentproof(), 0, true);
                    binding.ivAgentInfoDetailZhizhiOne.setBackgroundResource(R.drawable.shape_gray_line_box);
                }
                if (partnerDetail.getAgentCheck().getAgentproofCheck() == CHECKING) {
                    setWorkStatus(false);
                }
            } else {
                if (isNullOrEmpty(partnerDetail.getAgent().getAgentproof()))
                {
                    qualificationProofUrl = "";
                    binding.ivAgentInfoDetailZhizhiOne.setBackgroundResource(R.drawable.file_upload_bg);
                }
                else
                {
                    qualificationProofUrl = partnerDetail.getAgent().getAgentproof();
                    ApiHelper.loadImage(binding.ivAgentInfoDetailZhizhiOne, partnerDetail.getAgent().getAgentproof(), 0, true);
                    binding.ivAgentInfoDetailZhizhiOne.setBackgroundResource(R.drawable.shape_gray_line_box);
                }
            }

            // Second proof slot, handled the same way and stored in otherProofUrl.
            if (partnerDetail.getAgentCheck().getQtproofCheck() == CHECKING || partnerDetail.getAgentCheck().getQtproofCheck() == CHECK_UN_PASS) {
                if (isNullOrEmpty(partnerDetail.getAgentCheck().getQtproof())) {
                    otherProofUrl = "";
                    binding.ivAgentInfoDetailZhizhiTwo.setBackgroundResource(R.drawable.file_upload_bg);
                } else
                {
                    otherProofUrl = partnerDetail.getAgentCheck().getQtproof();
                    ApiHelper.loadImage(binding.ivAgentInfoDetailZhizhiTwo, partnerDetail.getAgentCheck().getQtproof(), 0, true);
                    binding.ivAgentInfoDetailZhizhiTwo.setBackgroundResource(R.drawable.shape_gray_line_box);
                }

                if (partnerDetail.getAgentCheck().getQtproofCheck() == CHECKING) {
                    setWorkStatus(false);
                }
            } else {
                if (isNullOrEmpty(partnerDetail.getAgent().getQtproof()))
                {
                    otherProofUrl = "";
                    binding.ivAgentInfoDetailZhizhiTwo.setBackgroundResource(R.drawable.file_upload_bg);
                } else {
                    otherProofUrl = partnerDetail.getAgent().getQtproof();
                    ApiHelper.loadImage(binding.ivAgentInfoDetailZhizhiTwo, partnerDetail.getAgent().getQtproof(), 0, true);
                    binding.ivAgentInfoDetailZhizhiTwo.setBackgroundResource(R.drawable.shape_gray_line_box);
                }
            }
        } else {
            // With no pending body picture, every field comes from the current record and no
            // status label is downgraded here.
            ApiHelper.loadImage(binding.ivAgentInfoDetailHead, MMServerApi.getImageUrlPath(partnerDetail.getAgent().getBodyPic()) + "?x-oss-process=image/resize,h_500/quality,q_80", R.drawable.default_head_pic_man, true);
            binding.editProfessionalFeel.setText(isNullOrEmpty(partnerDetail.getAgent().getPersonalitySign()) ? "" : partnerDetail.getAgent().getPersonalitySign());
            binding.tvAgentInfoDetailMail.setText(isNullOrEmpty(partnerDetail.getAgent().getUserMail()) ? "" : partnerDetail.getAgent().getUserMail());
            // An empty WeChat or QQ value shows the not-filled-in-yet text rather than "".
            binding.tvAgentInfoDetailWechat.setText(isNullOrEmpty(partnerDetail.getAgent().getWeixin()) ? "暂未填写" : partnerDetail.getAgent().getWeixin());
            binding.tvAgentInfoDetailQq.setText(isNullOrEmpty(partnerDetail.getAgent().getQq()) ? "暂未填写" : partnerDetail.getAgent().getQq());
            binding.tvAgentInfoDetailCity.setText(isNullOrEmpty(partnerDetail.getAgent().getCity()) ? "" : partnerDetail.getAgent().getCity());
            if (!isNullOrEmpty(partnerDetail.getAgent().getCity())) {
                if (!isNullOrEmpty(partnerDetail.getAgent().getProvince()) &&
                        !partnerDetail.getAgent().getCity().equals(partnerDetail.getAgent().getProvince())) {
                    binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgent().getProvince() + partnerDetail.getAgent().getCity());
                } else {
                    binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgent().getCity());
                }
            } else if (!isNullOrEmpty(partnerDetail.getAgent().getProvince())) {
                binding.tvAgentInfoDetailCityInfo.setText(partnerDetail.getAgent().getProvince());
            } else {
                binding.tvAgentInfoDetailCityInfo.setText("");
            }
            binding.tvAgentInfoDetailAddress.setText(isNullOrEmpty(partnerDetail.getAgent().getMailAddress()) ? "" : partnerDetail.getAgent().getMailAddress());
            binding.tvAgentInfoDetailIdCard.setText(isNullOrEmpty(partnerDetail.getAgent().getIdCard()) ? "" : partnerDetail.getAgent().getIdCard());
            idProofUrl = partnerDetail.getAgent().getSfproof();
            idBackProofUrl = partnerDetail.getAgent().getSfbgproof();
            ApiHelper.loadImage(binding.ivAgentInfoDetailIdOne, partnerDetail.getAgent().getSfproof(), 0, true);
            ApiHelper.loadImage(binding.ivAgentInfoDetailIdTwo, partnerDetail.getAgent().getSfbgproof(), 0, true);
            binding.tvAgentInfoDetailWorkYear.setText(partnerDetail.getAgent().getWorkyear() + "年");
            if (isNullOrEmpty(partnerDetail.getAgent().getAgentproof()))
            {
                qualificationProofUrl = "";
                binding.ivAgentInfoDetailZhizhiOne.setBackgroundResource(R.drawable.file_upload_bg);
            } else {
                qualificationProofUrl = partnerDetail.getAgent().getAgentproof();
                ApiHelper.loadImage(binding.ivAgentInfoDetailZhizhiOne, partnerDetail.getAgent().getAgentproof(), 0, true);
                binding.ivAgentInfoDetailZhizhiOne.setBackgroundResource(R.drawable.shape_gray_line_box);
            }

            if (isNullOrEmpty(partnerDetail.getAgent().getQtproof()))
            {
                otherProofUrl = "";
                binding.ivAgentInfoDetailZhizhiTwo.setBackgroundResource(R.drawable.file_upload_bg);
            } else {
                otherProofUrl = partnerDetail.getAgent().getQtproof();
                ApiHelper.loadImage(binding.ivAgentInfoDetailZhizhiTwo, partnerDetail.getAgent().getQtproof(), 0, true);
                binding.ivAgentInfoDetailZhizhiTwo.setBackgroundResource(R.drawable.shape_gray_line_box);
            }
        }

        // The business section shows the label group name plus one chip per label item, laid out
        // by a wrapping Flexbox manager.
        AgentLabel tempLabel = partnerDetail.getAgentLabelList();

        if (tempLabel != null) {
            binding.tvAgentInfoDetailBusinessType.setText(TextUtil.safeText(tempLabel.getValueName()));
            List<AgentLabelItem> tempItems = tempLabel.getAgentLabel();
            // A null or empty item list shows the no-product text instead of the chips and leaves
            // the business status as set earlier.
            if (tempItems != null && tempItems.size() > 0) {
                binding.rvAgentInfoProduct.setVisibility(View.VISIBLE);
                binding.tvAgentInfoDetailNoProduct.setVisibility(View.GONE);
                List<String> tempStrings = new ArrayList<>();
                for (int i = 0; i < tempItems.size(); i++) {
                    // Only the names go to the adapter; the check states are read in the next
                    // loop.
                    tempStrings.add(tempItems.get(i).getValueName());
                }
                businessAdapter = new AgentInfoBusinessAdapter(tempStrings, getActivityNonNull());
                FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivityNonNull());
                manager.setFlexWrap(FlexWrap.WRAP);
                binding.rvAgentInfoProduct.setAdapter(businessAdapter);
                binding.rvAgentInfoProduct.setLayoutManager(manager);
                // tempBoolean stays true only if every item is CHECK_PASS. Checks [1, 0] call
                // setBusinessStatus(false) in the loop and leave tempBoolean false, giving under
                // review. Checks [1, 1] give verified. Checks [1, 2] call neither, so the label
                // keeps its earlier state.
                boolean tempBoolean = true;
                for (int i = 0; i < tempItems.size(); i++) {
                    if (tempItems.get(i).getLabelCheck() != CHECK_PASS) {
                        tempBoolean = false;
                    }
                    if (tempItems.get(i).getLabelCheck() == CHECKING) {
                        setBusinessStatus(false);
                    }
                }
                if (tempBoolean) {
                    setBusinessStatus(true);
                }
            } else {
                binding.rvAgentInfoProduct.setVisibility(View.GONE);
                binding.tvAgentInfoDetailNoProduct.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Merges current and pending work entries. When only one list has entries, that list itself is
     * returned, not a copy; when both are null or empty, a new empty list is returned.
     */
    public final List<AgentWork> buildWorkList() {
        List<AgentWork> checkList = partnerDetail.getAgentWorkCheckList();
        List<AgentWork> normalList = partnerDetail.getAgentWorkList();
        List<AgentWork> resultList = new ArrayList<>();
        if ((checkList == null || checkList.size() < 1) && (normalList == null || normalList.size() < 1)) {
            return resultList;
        }
        else if (checkList == null || checkList.size() < 1) {
            return normalList;
        }
        else if (normalList == null || normalList.size() < 1) {
            return checkList;
        }
        else {
            // Merge both lists, removing each current work item that shares an id with a pending entry
            resultList.addAll(normalList);
            resultList.addAll(checkList);
            // For each current item whose id matches any pending item, remove(Object) drops the
            // first equal element, and current items were added before pending ones. Example:
            // current [A id 1, B id 2] and pending [C id 2] give [A, C]. The nested loops cost the
            // product of the two list sizes.
            for (int i = 0; i < normalList.size(); i++) {
                for (int j = 0; j < checkList.size(); j++) {
                    if (normalList.get(i).getId() == checkList.get(j).getId()) {
                        resultList.remove(normalList.get(i));
                        break;
                    }
                }
            }
            return resultList;
        }
    }
}
