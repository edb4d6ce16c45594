/*
 * Lets the user set a six-digit balance payment password by typing it twice. initView wires text
 * watchers that recolour each field's underline, eye icons that toggle masking, and a confirm
 * button that runs submitPayPassword. Submission trims and checks both entries, then sends the
 * first one, after RSAUtils.getRsaPassWord, with the user id through MMActionAdapter. On success
 * the user id is stored in SharedStorage and the hosting activity is finished. Every handler uses
 * the binding created in onCreateView and cleared in onDestroyView.
 */
package com.dream.ipm.usercenter.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentSetPayPasswordBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.utils.RSAUtils;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;

import java.util.HashMap;

public class SetPayPasswordFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and nulled in onDestroyView, so it is only usable between those two
     * calls.
     */
    public FragmentSetPayPasswordBinding binding;
    /**
     * Records the current masking state so togglePasswordOneVisibility knows which way to flip. It
     * starts false to match a masked field.
     */
    public boolean mPwdOneVisible = false;  // 第一个密码框是否可见（默认不可见）
    public boolean mPwdTwoVisible = false;  // 第二个密码框是否可见（默认不可见）

    @Override
    public void initView() {
        // The cast requires the host activity to be a CustomBaseActivity, which supplies the
        // action bar whose title is set here.
        final CustomBaseActivity baseActivity = (CustomBaseActivity) getActivityNonNull();
        baseActivity.getActionBarFragment().setTitle("设置余额支付密码");

        binding.etSetPayPasswordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The underline is gray while the field is empty and orange once it holds text.
                // This runs after every edit, so clearing the field turns it gray again.
                if (Util.isNullOrEmpty(editable.toString())) {
                    binding.viewSetPayPasswordOne.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
                } else {
                    binding.viewSetPayPasswordOne.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
                }
            }
        });

        binding.etSetPayPasswordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirmation field follows the same underline rule.
                if (Util.isNullOrEmpty(editable.toString())) {
                    binding.viewSetPayPasswordTwo.setBackgroundResource(R.drawable.shape_bottom_gray_line_box);
                } else {
                    binding.viewSetPayPasswordTwo.setBackgroundResource(R.drawable.shape_bottom_orange_line_box);
                }
            }
        });

        // Method references send clicks to the private handlers below, which ignore their View
        // argument.
        binding.ivSetPayPasswordOne.setOnClickListener(this::togglePasswordOneVisibility);
        binding.ivSetPayPasswordTwo.setOnClickListener(this::togglePasswordTwoVisibility);
        binding.tvSetPayPasswordConfirm.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSetPayPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // views.
        binding = null;
    }

    private void onConfirmClicked(View view) {
        submitPayPassword();
    }

    public final void submitPayPassword() {
        // Both entries are trimmed, so surrounding spaces do not count toward the length. For
        // example, " 123456 " passes as 123456, while "12345 " becomes five characters and
        // triggers the length toast.
        final String password1 = binding.etSetPayPasswordOne.getText().toString().trim();
        final String password2 = binding.etSetPayPasswordTwo.getText().toString().trim();
        // If either field is empty after trimming, the method returns without any message.
        if (password1.equals("") || password2.equals("")) {
            return;
        }

        if (password1.length() != 6 || password2.length() != 6) {
            showToast("支付密码必须为6位");
            return;
        }

        // This comparison runs only after both entries pass the length check, so a mismatch always
        // involves two six-character entries.
        if (!password1.equals(password2)) {
            showToast("两次输入的密码不相同，请修改后重试");
            return;
        }

        final HashMap<String, Object> map = new HashMap<>();
        map.put("ip", "8.8.8.8");
        // Only password1 is sent, because it equals password2 at this point.
        map.put("payPassword", RSAUtils.getRsaPassWord(password1));
        map.put("userId", LoginInfo.inst().getUid());

        MMActionAdapter adapter = new MMActionAdapter(getActivityNonNull());
        adapter.actionDeep("1.0", "https://service.example/account/modifyPayPassword", map, new MMActionAdapter.DataHandler() {

            @Override
            public void onSuccess() {
                //给SharedStorage中存值
                SharedStorage.inst().setUserSetBalancePassword(LoginInfo.inst().getUid());
                // SharedStorage is written before this check, so the value is stored even when the
                // fragment is detached. In that case the toast and finish are skipped.
                if (getActivity() == null) {
                    return;
                }
                showToast("修改成功！");
                //关闭当前页面
                getActivity().finish();
            }

            @Override
            public void onError(boolean isServerError, int errcode, String errmsg) {
                // The server's message is shown unchanged, and the page stays open for another
                // attempt.
                showToast(errmsg);
            }
        });
    }

    /**
     * 切换第一个密码栏密码的可见性
     */
    private void togglePasswordOneVisibility(View view) {
        // Unmasking shows the open-eye icon and plain text, and masking restores the hide icon and
        // password transformation. The flag then records the new state.
        if (!mPwdOneVisible) {
            binding.ivSetPayPasswordOne.setImageResource(R.drawable.icon_password_show);
            binding.etSetPayPasswordOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdOneVisible = true;
        } else {
            binding.ivSetPayPasswordOne.setImageResource(R.drawable.icon_password_hide);
            binding.etSetPayPasswordOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdOneVisible = false;
        }
    }

    /**
     * 切换第二个密码栏密码的可见性
     */
    private void togglePasswordTwoVisibility(View view) {
        // Works like the first toggle, but for the confirmation field and with its own flag.
        if (!mPwdTwoVisible) {
            binding.ivSetPayPasswordTwo.setImageResource(R.drawable.icon_password_show);
            binding.etSetPayPasswordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwdTwoVisible = true;
        } else {
            binding.ivSetPayPasswordTwo.setImageResource(R.drawable.icon_password_hide);
            binding.etSetPayPasswordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwdTwoVisible = false;
        }
    }

}
