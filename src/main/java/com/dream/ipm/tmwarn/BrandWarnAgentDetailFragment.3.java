package com.dream.ipm.tmwarn;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentBrandWarnAgentDetailBinding;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.SimilarDetailInfoDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.tmwarn.adapter.AgentWarnAllBrandAdapter;
import com.dream.ipm.tmwarn.model.NewWarnBrand;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Agent detail screen for brand warnings. A row of radio tabs switches between a client list and
 * several brand lists, and each tab shows its own set of filter buttons. The screen also offers a
 * contact bottom sheet and a call dialog.
 */
public class BrandWarnAgentDetailFragment extends BaseFragment {

   public String applicantName;
   public String applicantId;
   /**
    * Starts true and is passed unchanged to the applicant analysis screen.
    */
   public boolean haveRights = true;
   public String monitorName;
   public String monitorType;

   public FragmentBrandWarnAgentDetailBinding binding;

   /**
    * Starts false and is set true on every tab change in onRadioGroupChanged.
    */
   public boolean filterActive = false;
   public SimilarDetailInfoDialog similarDetailDialog;
   public BottomSheetDialog analyseSheet;
   public AgentWarnAllBrandAdapter allBrandAdapter;

   public HashMap<String,String> brandStatusDict;

   public ArrayList<NewWarnBrand> brandWarnList;


   public String contactPhone;
   public ArrayList<NewWarnBrand> brandList;
   /**
    * These filter option lists start empty, not null. checkFilterData treats null and empty the
    * same, since the public fields can be replaced.
    */
   public List<Map.Entry<String, Integer>> agencyTags = new ArrayList<>();
   public List<Map.Entry<String, Integer>> brandStatusEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> brandYearEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> brandSiftEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> agentSiftEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> categoryEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> applicantEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> changeSiftEntries = new ArrayList<>();
   public List<Map.Entry<String, Integer>> areaOptions = new ArrayList<>();

   public String contactDomain;
   public String contactName;
   public String contactMail;
   public String contactType;
   public String contactStatus;
   public String searchText;
   public ArrayList<NewWarnSimilarGroup> similarGroups;


   /**
    * Called with the checked button's view id, so each branch compares against a tab's getId().
    * Sift state is reset first so filters from the previous tab never carry into the reload.
    * filterActive is then set true even when the id matches no tab, and in that case nothing is
    * reloaded.
    */
   private void onRadioGroupChanged(RadioGroup group, int index) {
      resetAllSiftState();
      filterActive = true;
      // Client tab: only the area, country and type buttons apply here, so every brand filter
      // button is hidden.
      if (index == binding.rbAgentWarnDetailClientAll.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientType.setVisibility(View.VISIBLE);
         // The selected tab is marked by bold text alone. Each branch must set all nine tabs, or a
         // previously bold tab stays bold.
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadClients();
      } else if(index == binding.rbAgentWarnDetailBrandAll.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         // The status button is visible only on the similar, dissent and reject tabs.
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         // Each tab calls its own loader after its buttons are set, so a new tab needs its own
         // branch and loader call.
         loadFirstPage();
      } else if(index == binding.rbAgentWarnDetailBrandSimilar.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadList();
      } else if(index == binding.rbAgentWarnDetailBrandRenewal.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadRenewal();
      } else if(index == binding.rbAgentWarnDetailBrandChange.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadFirstPage();
      } else if(index == binding.rbAgentWarnDetailBrandDissent.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadDissent();
      } else if(index == binding.rbAgentWarnDetailBrandReject.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadReject();
      } else if(index == binding.rbAgentWarnDetailBrandRevoke.getId()) {
         binding.btAgentWarnDetailBrandYear.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         reloadData();
      } else if(index == binding.rbAgentWarnDetailBrandAnnouncement.getId()) {
         // The announcement tab hides the year button as well as status, leaving only type and
         // other.
         binding.btAgentWarnDetailBrandYear.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandStatus.setVisibility(View.GONE);
         binding.btAgentWarnDetailBrandType.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailBrandOther.setVisibility(View.VISIBLE);
         binding.btAgentWarnDetailClientArea.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientCountry.setVisibility(View.GONE);
         binding.btAgentWarnDetailClientType.setVisibility(View.GONE);
         binding.rbAgentWarnDetailClientAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAll.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandSimilar.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRenewal.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandChange.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandDissent.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandReject.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandRevoke.setTypeface( Typeface.defaultFromStyle(Typeface.NORMAL));
         binding.rbAgentWarnDetailBrandAnnouncement.setTypeface( Typeface.defaultFromStyle(Typeface.BOLD));
         refreshList();
      }
   }

   /**
    * Two-button tip dialog. Cancel goes to onDialogClick, and the call button passes the same
    * phone string to callPhone, so the number shown is the number used.
    */
   private void showCallDialog(String phone) {
      DialogUtil.showComonTipDialog(mContext,
         "拨打电话",
         phone,
         R.string.common_text_cancel,
         (dialogInterface,i) ->{
            onDialogClick(dialogInterface,i);
         },
         R.string.mycenter_text_call_kefu,
         (dialogInterface,i) ->{
            callPhone(phone,dialogInterface,i);
         }).show();
   }

   /**
    * These static accessors take the fragment as an explicit argument so code outside the class
    * can reach its fields. They only read or assign and perform no checks.
    */
   public static AgentWarnAllBrandAdapter getAllBrandAdapter(BrandWarnAgentDetailFragment fragment) {
      return fragment.allBrandAdapter;
   }

   public static String getApplicantName(BrandWarnAgentDetailFragment fragment) {
      return fragment.applicantName;
   }

   /**
    * The raw ArrayList is stored unchecked. Its elements must be NewWarnSimilarGroup, or a
    * ClassCastException appears later when an element is read as one.
    */
   public static void setSimilarGroups(BrandWarnAgentDetailFragment fragment, ArrayList list) {
      fragment.similarGroups = list;
   }

   /**
    * contextOf, hostContext, fragmentContext and ownerContext all return the same mContext.
    */
   public static Context contextOf(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   public static Context hostContext(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   /**
    * Forwards the applicant name and rights flag under plain string keys, so renaming a key here
    * needs the same change wherever it is read.
    */
   private void openApplicantAnalyse(View v) {
      Bundle bundle = new Bundle();
      bundle.putString("applicantName", applicantName);
      bundle.putBoolean("haveRights", haveRights);
      CommonActivityEx.startFragmentActivity(mContext, ApplicantWarnAnalyseFragment.class, bundle);
   }

   private void showContactDialog() {

      // The sheet is built and filled only on the first call and then reused. Later changes to the
      // contact fields therefore do not reach the shown views unless analyseSheet is cleared to
      // force a rebuild.
      if (analyseSheet == null) {
         analyseSheet = new BottomSheetDialog(mContext);
         View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_warn_task_contact, null);
         analyseSheet.setContentView(dialogView);

         Window window = analyseSheet.getWindow();
         // Clears the material sheet container's background so the inflated layout's own
         // background shows. requireNonNull throws at once if the dialog has no window.
         Objects.requireNonNull(window).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent);

         ImageView ivClose = dialogView.findViewById(R.id.iv_dialog_edit_warn_contact_close);
         TextView tvType = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_type);
         TextView tvAnalyse = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_analyse);
         TextView tvStatus = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_status);
         TextView tvAddress = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_address);
         TextView tvDomain = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_domain);
         EditText etName = dialogView.findViewById(R.id.et_dialog_edit_warn_contact_name);
         EditText etPhone = dialogView.findViewById(R.id.et_dialog_edit_warn_contact_phone);
         EditText etEmail = dialogView.findViewById(R.id.et_dialog_edit_warn_contact_mail);
         TextView tvSave = dialogView.findViewById(R.id.tv_dialog_edit_warn_contact_save);
         ivClose.setOnClickListener((v -> { onContactCloseClick(v); }));
         // contactType is set without a null check, unlike the fields below. Those keep the
         // layout's text when their value is null.
         String str = this.contactType;
         tvType.setText(str);
         str = this.contactStatus;
         if(str != null) {
            tvStatus.setText(str);
         }
         // The address row shows searchText.
         str = this.searchText;
         if(str != null) {
            tvAddress.setText(str);
         }
         str = this.contactDomain;
         if(str != null) {
            tvDomain.setText(str);
         }
         str = this.contactName;
         if(str != null) {
            etName.setText(str);
            // Puts the cursor after the prefilled name; a 4-character name leaves it at index 4.
            etName.setSelection(contactName.length());
         }
         str = this.contactPhone;
         if(str != null) {
            etPhone.setText(str);
         }
         str = this.contactMail;
         if(str != null) {
            etEmail.setText(str);
         }
         // Save receives the EditText views rather than their text, so it reads whatever the user
         // has typed at click time.
         tvSave.setOnClickListener(v -> {
            saveContact(etName,etPhone,etEmail,v);
         });
         tvAnalyse.setOnClickListener(v -> {
            openContactAnalyse(v);
         });
      }
      // Shows the cached sheet every time, whether it was just built or reused.
      analyseSheet.show();
   }

   public static HashMap getBrandStatusDict(BrandWarnAgentDetailFragment fragment) {
      return fragment.brandStatusDict;
   }

   public static ArrayList getBrandWarnList(BrandWarnAgentDetailFragment fragment) {
      return fragment.brandWarnList;
   }

   public static void applyFilter(BrandWarnAgentDetailFragment fragment, String text) {
      fragment.filterByText(text);
   }

   public static Context fragmentContext(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   public static Context ownerContext(BrandWarnAgentDetailFragment fragment) {
      return fragment.mContext;
   }

   /**
    * Opens the sift dialog only if at least one option list holds an entry. Null and empty lists
    * count the same.
    */
   private void checkFilterData(View v) {
      if ((this.agencyTags == null || this.agencyTags.size() <= 0)
         && (this.brandStatusEntries == null || this.brandStatusEntries.size() <= 0)
         && (this.brandYearEntries == null || this.brandYearEntries.size() <= 0)
         && (this.brandSiftEntries == null || this.brandSiftEntries.size() <= 0)
         && (this.agentSiftEntries == null || this.agentSiftEntries.size() <= 0)
         && (this.categoryEntries == null || this.categoryEntries.size() <= 0)
         && (this.applicantEntries == null || this.applicantEntries.size() <= 0)
         && (this.changeSiftEntries == null || this.changeSiftEntries.size() <= 0)
         && (this.areaOptions == null || this.areaOptions.size() <= 0)) {
         // The toast text says there is no data to filter.
         showToast("无可筛选数据");
      } else {
         showSiftDialog();
      }
   }

   public static String getKeyword(BrandWarnAgentDetailFragment fragment) {
      return fragment.keyword;
   }

   public static ArrayList getBrandList(BrandWarnAgentDetailFragment fragment) {
      return fragment.brandList;
   }
}
