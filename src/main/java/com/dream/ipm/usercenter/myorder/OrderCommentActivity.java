/*
 * Hosts one content fragment, whose class arrives in the launching Intent, inside the action-bar
 * shell inherited from CustomBaseActivity. Callers use one of the two static starters. Each stores
 * the fragment class under "intent_fragment_name" and merges any extra Bundle into the same
 * Intent. onCreate reads the class back and passes it, with every extra, to setContentFragment.
 * Back presses go through backPressed, which tries the action bar, then the content fragment's
 * child back stack, then the activity back stack, before it finishes with RESULT_CANCELED or falls
 * back to the default behaviour.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;

public class OrderCommentActivity extends CustomBaseActivity{
    /**
     * Request code that OrderDetail3rdActivity.onActivityResult accepts, alongside 2, before it
     * refreshes a child order list on RESULT_OK.
     */
    public static final int REQ_CODE_COMMENT_RESULT_OK = 4121;
    /**
     * 启动FragmentActivity的Intent
     *
     * @param packageContext
     * @param fragmentClass
     *            从intent里面取得该Fragment的类名用以启动
     * @param data
     *            下一个Fragment界面的补充信息
     */
    public static void startFragmentActivity(Context packageContext, Class<? extends BaseFragment> fragmentClass, Bundle data) {
        Intent intent = new Intent(packageContext, OrderCommentActivity.class);
        // The Class object travels as a Serializable extra, and onCreate reads it back under the
        // same key.
        intent.putExtra("intent_fragment_name", fragmentClass);
        if (data != null) {
            // putExtras merges keys into the Intent, so a key "intent_fragment_name" inside data
            // would replace the fragment class stored above.
            intent.putExtras(data);
        }
        packageContext.startActivity(intent);
    }
    /**
     * 启动FragmentActivity的Intent
     *
     * @param packageContext
     * @param fragmentClass
     *            从intent里面取得该Fragment的类名用以启动
     * @param data
     *            下一个Fragment界面的补充信息
     * @param requestCode
     */
    public static void startFragmentActivityForResult(
            Context packageContext,
            Class<? extends BaseFragment> fragmentClass,
            Bundle data,
            int requestCode) {
        // packageContext must be an Activity, because the launch below casts it to receive the
        // result; passing any other Context throws ClassCastException.
        Intent intent = new Intent(packageContext, OrderCommentActivity.class);
        intent.putExtra("intent_fragment_name", fragmentClass);
        if (data != null) {
            intent.putExtras(data);
        }
        ((Activity) packageContext).startActivityForResult(intent, requestCode);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickRight() {

    }

    @Override
    public void switchToFragment(int id, Bundle data) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidFinishActivityGesture(true);

        // In one transaction, the inherited action-bar fragment is placed in the shell's container
        // and the inherited navigation-bar fragment is hidden.
        getSupportFragmentManager().beginTransaction()
                .replace(2131230735, mActionBarFragment)
                .hide(mNavigationBarFragment)
                .commit();

        Intent intent = this.getIntent();
        // If the activity was started without one of the starters, the extra is absent, the cast
        // yields null and no content fragment is set.
        Class<?> contentFragmentClass = (Class<?>) intent.getSerializableExtra("intent_fragment_name");
        if(contentFragmentClass != null)
        {
            // The whole extras Bundle becomes the fragment's input, including the fragment-class
            // key itself.
            setContentFragment(contentFragmentClass, this.getIntent()
                    .getExtras());
        }
        intent = this.getIntent();
        if(null != intent){
            Bundle mBundle = intent.getExtras();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null or empty title is ignored, so the action bar keeps its previous title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            getActionBarFragment().setTitle(title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The right-side action-bar view is hidden again on every resume.
        getActionBarFragment().hideRightView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling, which finishes the activity, runs only when backPressed
        // consumed nothing.
        if (!backPressed()) {
            super.onBackPressed();
        }
    }
    /**
     * Returns true when one step consumed the press. The order is the action bar first, then one
     * pop from the content fragment's child stack, then one pop from the activity stack, then
     * finishing. For example, with two child entries and one activity entry, three presses pop
     * those three and the fourth reaches the finish check.
     */
    public boolean backPressed() {
        if (mActionBarFragment.onBackPressed()) {
            return true;
        }

        // 首先从子Activity中的emptuView的Fragment的backStack中按顺序弹出一个fragment
        Fragment childFragment = this.getSupportFragmentManager().findFragmentById(
                R.id.content_fragment);
        if (childFragment != null) {
            if (childFragment.getChildFragmentManager() != null && childFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                childFragment.getChildFragmentManager().popBackStack();
                return true;
            }
        }

        // 因为Activity的FragmentManager有自己的BackStack所以要判断其BackStack中是否有Entry>0有则popBackStack
        if (this.getSupportFragmentManager() != null
                && this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.getSupportFragmentManager().popBackStack();
            return true;
        }

        // This is reached only when both back stacks are empty. The activity finishes here only if
        // the action bar reports that its back control was clicked. Otherwise false lets
        // onBackPressed apply the default.
        if (getActionBarFragment().isBackClicked()) {
            // A caller that used startFragmentActivityForResult sees a cancellation with no data.
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }

}
