/*
 * Hosts one content fragment whose class arrives in the launching intent, with the inherited
 * action bar fragment placed in the action bar container and the navigation bar fragment hidden.
 * Callers start it through one of the two static starters. Each starter stores the fragment class
 * under "intent_fragment_name" and merges any extra arguments into the same intent. onCreate reads
 * the class back and passes it, together with all intent extras, to setContentFragment. Back
 * presses go through backPressed, which offers the event in turn to the action bar, the content
 * fragment's child back stack and the activity back stack, and finally checks the action bar's
 * back flag.
 */
package com.dream.ipm.usercenter.imagefileupload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;

public class ImageFileUploadActivity extends CustomBaseActivity
{
    /**
     * 图片宽度
     */
    public static final int PHOTO_UPLOAD_WIDTH = 176;
    /**
     * 图片高度
     */
    public static final int PHOTO_UPLOAD_HEIGHT = 244;


    /**
     * Starts the host without waiting for a result. The fragment class travels as a Serializable
     * extra, because Class implements Serializable, so onCreate can recover it with
     * getSerializableExtra.
     */
    public static void startFragmentActivity(Context context, Class<? extends BaseFragment> clazz, Bundle args)
    {
        Intent intent = new Intent(context, ImageFileUploadActivity.class);
        intent.putExtra("intent_fragment_name", clazz);
        // Null args are skipped. Otherwise every key in args is copied beside the fragment name,
        // and the fragment later receives both through getIntent().getExtras().
        if (args != null)
        {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as startFragmentActivity but starts it for a result under
     * requestCode. The context is cast to Activity first, so it must be one.
     */
    public static void startFragmentActivityForResult(Context context, Class<? extends BaseFragment> clazz,
                                                      Bundle args, int requestCode)
    {
        Intent intent = new Intent(context, ImageFileUploadActivity.class);
        intent.putExtra("intent_fragment_name", clazz);
        if (args != null)
        {
            intent.putExtras(args);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setForbidFinishActivityGesture(true);
        FragmentManager fm = getSupportFragmentManager();
        // The action bar swap and the navigation bar hide share one transaction, committed before
        // the content fragment is set.
        fm.beginTransaction().replace(R.id.action_bar, mActionBarFragment)
                .hide(mNavigationBarFragment)
                .commit();

        // The cast is unchecked. If the extra is missing the result is null, and the content area
        // gets no fragment.
        Class<? extends BaseFragment> clz = (Class<? extends BaseFragment>) getIntent().getSerializableExtra(
                "intent_fragment_name");
        if (clz != null)
        {
            // The whole extras bundle becomes the fragment's arguments, including the
            // "intent_fragment_name" entry next to the caller's keys.
            setContentFragment(clz, getIntent().getExtras());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置标题栏标题
     *
     * @param title 标题
     */
    public void setTitle(String title)
    {
        // Null or empty titles are ignored, so the action bar keeps its current title.
        if (!TextUtils.isEmpty(title))
        {
            getActionBarFragment().setTitle(title);
        }
    }

    @Override
    public void switchToFragment(int position, Bundle args)
    {
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // The default handling runs only when backPressed returns false.
        if (!backPressed())
        {
            super.onBackPressed();
        }
    }

    /**
     * 点击了返回按钮
     *
     * @return 是否拦截
     */
    public boolean backPressed()
    {
        // Checks stop at the first one that consumes the press, and the action bar goes first so
        // it can intercept before any stack is popped.
        if (getActionBarFragment().onBackPressed())
        {
            return true;
        }

        // The nested stack of the fragment in R.id.content_frame is unwound before the activity's
        // own. For example, with two child entries the first two presses pop children, and only
        // the third reaches the activity stack.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        //回退栈中还有fragment
        if (f != null && f.getChildFragmentManager() != null
                && f.getChildFragmentManager().getBackStackEntryCount() > 0)
        {
            f.getChildFragmentManager().popBackStack();
            return true;
        }
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // With both stacks empty, the activity finishes only if the action bar reports that its
        // back control was clicked. Otherwise false lets onBackPressed fall through to the default
        // behaviour.
        if (getActionBarFragment().isBackClicked())
        {
            finish();
            return true;
        }
        return false;
    }
}
