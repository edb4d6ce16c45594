/*
 * Provides the add/edit form for one work-history entry kept in the hosting WorkResumeActivity's
 * temporary list. onCreate reads an index from the arguments and, when one is given, takes the
 * existing entry from that list; initView then fills the form from it and wires the click
 * handlers. Tapping either date field builds a time picker whose callback goes through
 * onDatePicked, which uses pickerTarget to choose which text field and Calendar to update. Saving
 * checks the fields, rejects an edit that changes nothing, then replaces or appends the entry,
 * marks the activity as changed and navigates back.
 */
package com.dream.ipm.usercenter.agent.workresume;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dream.ipm.R;
import com.dream.ipm.databinding.AgentMycenterWorkResumeEditBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.usercenter.model.AgentWork;
import com.dream.ipm.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.Date;

/**
 * 工作经历编辑中的form表单界面.
 */
public class WorkResumeEditFragment extends BaseFragment implements
    View.OnClickListener {
  /** 编辑index的key，达到传参的效果. */
  public static final String INDEX_WORK_RESUME_LIST = "WorkResumeEditFragment_INDEX";
  /** Request的code. */
  public static final int REQ_CODE_WORK_RESUME_EDIT_RESULT = 16;
  /** DataBinding binding对象. */
  public AgentMycenterWorkResumeEditBinding binding;

  /** 配合时间控件的变量. */
  public TimePickerView pickerView;
  /**
   * startDate begins at 1990-01-01 and is the lower bound of the end picker; endDate begins at the
   * creation time, is the upper bound of the start picker and is the initial selection of both
   * pickers.
   */
  public Calendar startDate;
  public Calendar endDate;
  /**
   * Outer limits: minDate is fixed at 1990-01-01 and maxDate at the time onCreate ran; picking a
   * date never changes them.
   */
  public Calendar minDate;
  public Calendar maxDate;
  /** 原有work存放以下. */
  public AgentWork existingWork;
  /**
   * -1 means a new entry is being added; any other value indexes the activity's temporary list.
   */
  public int editIndex = -1;
  /**
   * 1 targets the start date and 2 the end date; it is set before the picker is shown and read
   * back in onDatePicked.
   */
  public int pickerTarget;

  @Override
  public void initView() {

    // fillForm reads existingWork, which onCreate has already resolved, so an edit opens with the
    // stored values in place.
    fillForm();
    binding.workTimeStart.setOnClickListener(this);
    binding.workTimeEnd.setOnClickListener(this);
    binding.btAgentResumeEditSave.setOnClickListener(this);

  }

  @Override
  public void initData() {

  }

  @Override
  public void onClick(View v) {
    int vId = v.getId();
    if (vId == R.id.work_time_start) {
      pickerTarget = 1;
      // The start range ends at the current endDate, so a chosen end date caps later start
      // choices; for example, after picking 2015-06-01 as the end, the start picker allows nothing
      // later than that.
      pickerView =
          new TimePickerBuilder(getActivityNonNull(),
              (Date date, View sourceView) -> {
                onStartDatePicked(date, sourceView);
              }).setTitleColor(ContextCompat.getColor(mContext, R.color.text_color_dark))
                  .setSubmitColor(
                      ContextCompat.getColor(mContext, R.color.theme_orange_light))
                  .setCancelColor(
                      ContextCompat.getColor(mContext, R.color.theme_orange_light))
                  .setRangDate(minDate, endDate).setDate(endDate)
                  .setTitleText("开始时间").build();
      pickerView.show();
    } else if (vId == R.id.work_time_end) {
      pickerTarget = 2;
      // The end range begins at the current startDate, which is 1990-01-01 until a start is
      // picked; the initial selection is still endDate, not startDate.
      pickerView =
          new TimePickerBuilder(getActivityNonNull(),
              (Date date, View sourceView) -> {
                onEndDatePicked(date, sourceView);
              }).setTitleColor(ContextCompat.getColor(mContext, R.color.text_color_dark))
                  .setSubmitColor(
                      ContextCompat.getColor(mContext, R.color.theme_orange_light))
                  .setCancelColor(
                      ContextCompat.getColor(mContext, R.color.theme_orange_light))
                  .setRangDate(startDate, maxDate).setDate(endDate)
                  .setTitleText("结束时间").build();
      pickerView.show();
    } else if (vId == R.id.bt_agent_resume_edit_save) {
      saveWork();
    }
  }

  /**
   * Called to do initial creation of a fragment.
   *
   * @param savedInstanceState Bundle
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // A missing key yields -1, which is treated the same as adding a new entry.
      editIndex =
          args.getInt(INDEX_WORK_RESUME_LIST, -1);
      if (editIndex != -1) {
        existingWork =
            ((WorkResumeActivity) getActivityNonNull())
                .getTempAgentWorks()
                .get(editIndex);
      }
    }
    // These Calendars exist before any view is built, so both pickers always have bounds; month 0
    // in Calendar.set is January.
    startDate = Calendar.getInstance();
    endDate = Calendar.getInstance();
    minDate = Calendar.getInstance();
    maxDate = Calendar.getInstance();
    startDate.set(1990, 0, 1);
    minDate.set(1990, 0, 1);
  }

  /**
   * Called to have the fragment instantiate its user interface view.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the fragment,
   * @param container If non-null, this is the parent view that the fragment's
   * UI should be attached to.
   * @param savedInstanceState If non-null, this fragment is being re-constructed
   * from a previous saved state as given here.
   *
   * @return Return the View for the fragment's UI.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding =
        AgentMycenterWorkResumeEditBinding.inflate(
            inflater, container,
            false);
    return binding.getRoot();
  }

  /**
   * Called when the fragment is no longer in use.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Called when the view previously created by #onCreateView has been
   * detached from the fragment.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view reference; methods that touch binding only work between onCreateView and
    // onDestroyView.
    binding = null;
  }

  /**
   * Called when the Fragment is no longer resumed.
   */
  @Override
  public void onPause() {
    super.onPause();
    // Paired with onPageStart in onResume so the analytics page span covers only the time the page
    // is in the foreground.
    MobclickAgent.onPageEnd("WorkResumeEditPage");
  }

  /**
   * Called when the fragment is visible to the user and actively running.
   */
  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("WorkResumeEditPage");
    ((CustomBaseActivity) getActivityNonNull()).getActionBarFragment()
        .setTitle("工作经历");
  }

  /**
   * Called when the Fragment is visible to the user.
   */
  @Override
  public void onStart() {
    super.onStart();

  }

  /**
   * 时间选择后。1为选择开始时间，2为结束时间。
   * 
   * @param date Date
   */
  public final void onDatePicked(Date date) {
    // Both checks are independent; a pickerTarget other than 1 or 2 leaves the form unchanged.
    if (pickerTarget == 1) {
      binding.workTimeStart.setText(Util.getDate(date));
      if (startDate == null) {
        startDate = Calendar.getInstance();
      }
      // The Calendar is changed in place, so the next picker built in onClick uses the new date as
      // its range bound.
      startDate.setTime(date);
    }
    if (pickerTarget == 2) {
      binding.workTimeEnd.setText(Util.getDate(date));
      if (endDate == null) {
        endDate = Calendar.getInstance();
      }
      endDate.setTime(date);
    }
  }

  /**
   * 时间选择后的结束事件.
   * 
   * @param date Date
   * @param view View
   */
  public final void onEndDatePicked(Date date, View view) {
    // The view argument is ignored; which field gets updated depends only on pickerTarget, not on
    // which callback fired.
    onDatePicked(date);
  }

  /**
   * 时间选择后的开始事件.
   * 
   * @param date Date
   * @param view View
   */
  public final void onStartDatePicked(Date date, View view) {
    onDatePicked(date);
  }

  /**
   * 保存工作经历编辑或新增的按钮动作.
   */
  public final void saveWork() {
    String comName = binding.etComName.getText().toString();
    String whatJob = binding.etWhatJob.getText().toString();
    String startTime = binding.workTimeStart.getText().toString();
    String endTime = binding.workTimeEnd.getText().toString();
    String workDiscribe = binding.etWorkDescript.getText().toString();

    // Fields are checked in form order, and the first empty one shows its prompt and stops the
    // save.
    if (Util.isNullOrEmpty(comName)) {
      showToast("请输入公司名称");
      return;
    }
    if (Util.isNullOrEmpty(whatJob)) {
      showToast("请输入担任职务");
      return;
    }
    if (Util.isNullOrEmpty(startTime)) {
      showToast("请输入开始时间");
      return;
    }
    if (Util.isNullOrEmpty(endTime)) {
      showToast("请输入结束时间");
      return;
    }

    if (Util.isNullOrEmpty(workDiscribe)) {
      showToast("请输入工作描述");
      return;
    }
    // equals已经包含null的判定
    if (existingWork != null
        && comName.equals(existingWork.getName())
        && whatJob.equals(existingWork.getWork())
        && startTime.equals(Util.isNullOrEmpty(existingWork.getWorktimeStart()) ? ""
            : existingWork.getWorktimeStart()
                .substring(0,
                    Math.min(10, existingWork.getWorktimeStart().length())))
        && endTime.equals(Util.isNullOrEmpty(existingWork.getWorktimeEnd()) ? ""
            : existingWork.getWorktimeEnd()
                .substring(0,
                    Math.min(10, existingWork.getWorktimeEnd().length())))
        && workDiscribe.equals(existingWork.getContent())) {
      // Reached only when every field equals the stored entry, with stored dates cut to their
      // first 10 characters as fillForm displays them; for example, a stored start of "2015-06-01
      // 00:00:00" matches a field showing "2015-06-01".
      showToast("您还没有修改内容");
      return;
    }
    // An edit builds a fresh AgentWork rather than mutating existingWork, so the comparison source
    // above stays as originally loaded.
    if (editIndex != -1) {
      // 记录编辑状态
      AgentWork tempWork = new AgentWork();
      tempWork.setName(comName);
      tempWork.setWork(whatJob);
      tempWork.setContent(workDiscribe);
      tempWork.setIsSecret(0);
      tempWork.setWorktimeStart(startTime);
      tempWork.setWorktimeEnd(endTime);
      // existingWork is non-null here because onCreate loads it whenever editIndex is not -1;
      // copying its id keeps the replaced entry tied to the same record, while a new entry gets no
      // id.
      tempWork.setId(existingWork.getId());
      ((WorkResumeActivity) getActivityNonNull())
          .getTempAgentWorks()
          .set(editIndex,
              tempWork);
      ((WorkResumeActivity) getActivityNonNull())
          .setWorkChange(true);
      // The change flag is set before leaving, so the list screen can tell that the temporary list
      // differs from what was loaded.
      getActivityNonNull().onBackPressed();
    } else {
      AgentWork tempWork = new AgentWork();
      tempWork.setName(comName);
      tempWork.setWork(whatJob);
      tempWork.setContent(workDiscribe);
      tempWork.setIsSecret(0);
      tempWork.setWorktimeStart(startTime);
      tempWork.setWorktimeEnd(endTime);
      ((WorkResumeActivity) getActivityNonNull())
          .getTempAgentWorks()
          .add(tempWork);
      ((WorkResumeActivity) getActivityNonNull())
          .setWorkChange(true);
      getActivityNonNull().onBackPressed();
    }
  }

  /**
   * 填充表单.
   */
  public final void fillForm() {
    // When adding, existingWork is null and the form stays empty.
    if (existingWork != null) {
      binding.etComName.setText(existingWork.getName());
      binding.etWhatJob.setText(existingWork.getWork());
      // Dates longer than 10 characters are cut to their first 10, matching the comparison in
      // saveWork; null or shorter values are shown as they are.
      if (existingWork.getWorktimeStart() != null
          && existingWork.getWorktimeStart().length() > 10) {
        binding.workTimeStart.setText(existingWork.getWorktimeStart()
            .substring(0,
                10));
      } else {
        binding.workTimeStart.setText(existingWork.getWorktimeStart());
      }
      if (existingWork.getWorktimeEnd() != null
          && existingWork.getWorktimeEnd().length() > 10) {
        binding.workTimeEnd.setText(existingWork.getWorktimeEnd()
            .substring(0, 10));
      } else {
        binding.workTimeEnd.setText(existingWork.getWorktimeEnd());
      }
      binding.etWorkDescript.setText(existingWork.getContent());
    }
  }

}
