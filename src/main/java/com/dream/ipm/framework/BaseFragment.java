/*
 * Base fragment that ties content pages to a CustomBaseActivity host. Its navigation helpers build
 * a fragment from a class and a Bundle, commit it into R.id.content_frame or a given container,
 * and then record it as the host's current content fragment. It also fetches payment settings from
 * a server and passes them, with the caller's Bundle, to OrderPayActivity. It opens one of two
 * online support chat pages and fires lifeObservable when its view is destroyed. The navigation,
 * payment and support helpers all rely on mContext, and onActivityResult feeds the lazily made
 * TakePhoto.
 */
package com.dream.ipm.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dream.ipm.R;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.PayConfigModel;
import com.dream.ipm.orderpay.OrderPayActivity;
import com.dream.ipm.utils.Util;
import com.hjq.toast.ToastUtils;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.util.HashMap;
import java.util.Observable;

/**
 * Base for content fragments. After the view is created, initView runs and then initData. mContext
 * is only set between onAttach and onDetach. A page that takes photos gets its TakePhoto from
 * getTakePhoto; the outcome comes back to takeSuccess, takeFail or takeCancel.
 */
public abstract class BaseFragment extends Fragment implements TakePhoto.TakeResultListener {

    /**
     * Also the fallback for getActivityNonNull and the Context each Fragment.instantiate call here
     * needs, so those helpers must run while the fragment is attached.
     */
    protected Context mContext;

    /**
     * notifyObservers is overridden to call setChanged first, because java.util.Observable skips
     * notifying while its changed flag is clear. The no-argument notifyObservers used in
     * onDestroyView goes through this override with a null argument.
     */
    protected Observable lifeObservable = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    /**
     * Stays null for pages that never take photos, which is why onActivityResult checks it before
     * forwarding.
     */
    private TakePhoto mTakePhoto;

    /**
     * Records the fragment as the host's current content fragment, which CommonActivityEx uses to
     * forward right-button clicks; under any other host this does nothing.
     */
    private void setCurrentFragment(Fragment currentFragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof CustomBaseActivity) {
            CustomBaseActivity baseActivity = (CustomBaseActivity) activity;
            baseActivity.setCurContentFragment(currentFragment);
        }
    }

    public abstract void initData();

    public abstract void initView();

    /**
     * Returns the attached activity, or else mContext cast to FragmentActivity. After onDetach
     * both are null and null is returned; a mContext that is not a FragmentActivity throws
     * ClassCastException.
     */
    public FragmentActivity getActivityNonNull() {
        if (getActivity() != null) {
            return getActivity();
        } else {
            return (FragmentActivity) mContext;
        }
    }

    /**
     * Requests payment settings and, on success, fills args and starts OrderPayActivity with
     * requestCode; when isBack is true the current activity is finished after that start. Only
     * onSuccess is overridden here.
     */
    public void getPayConfig(final Bundle args,
                             final int receiverId,
                             final int requestCode,
                             final boolean isBack) {

        HashMap<String, Object> kvs = new HashMap<>();
        // The server gets the id multiplied by 1314 (receiverId 5 is sent as 6570), while the
        // plain id goes into args as receiveId.
        kvs.put("receiveSideId", receiverId * 1314);

        MMObjectAdapter mmObjectAdapter = new MMObjectAdapter(getActivityNonNull());
        MMObjectAdapter.DataHandler callbackHandler = new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object data) {
                // The cast relies on the reply being parsed into PayConfigModel, the class passed
                // to refreshDeep.
                PayConfigModel payConfigModel = (PayConfigModel) data;
                String k = payConfigModel.getA3sf();
                String s = payConfigModel.getB45d();
                String w = payConfigModel.getCf45g();

                // each value carries a 6-character suffix that is stripped off
                k = k.substring(0, k.length() - 6);
                // Each value must be at least six characters long or substring throws
                // StringIndexOutOfBoundsException; for example "abcdefgh" keeps "ab".
                s = s.substring(0, s.length() - 6);
                w = w.substring(0, w.length() - 6);

                // Only the third value gets the "wx" prefix after trimming, so "abcd" becomes
                // "wxabcd".
                w = "wx" + w;

                args.putString("k", k);
                args.putString("s", s);
                args.putString("w", w);
                args.putInt("receiveId", receiverId);
                // Uses mContext, so the fragment must still be attached when the reply arrives.
                OrderPayActivity.startFragmentActivityForResult(mContext, args, requestCode);
                if (isBack) {
                    getActivityNonNull().finish();
                }
            }
        };
        // Passes "1.0", the endpoint, kvs and PayConfigModel.class to refreshDeep; the parsed
        // reply reaches callbackHandler.
        mmObjectAdapter.refreshDeep("1.0",
                "https://pay-api.example/pay/payparam/v1",
                kvs,
                PayConfigModel.class,
                callbackHandler);
    }

    /**
     * Later calls reuse the same instance, so onActivityResult routes results to the TakePhoto
     * that started the request.
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    /**
     * Returns a new default options object on each call; a subclass can override it to change
     * options.
     */
    public TakePhotoOptions getTakePhotoOptions() {
        return new TakePhotoOptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera's or the picker's answer goes on to the TakePhoto that asked for it.
        if (mTakePhoto != null) {
            mTakePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Empty by default, like takeFail and takeCancel; photo pages override the ones they need.
     */
    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    public void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    /**
     * A subclass that returns a layout here gets it inflated by onCreateView.
     */
    protected int getLayoutResId() {
        // Zero means no layout, and onCreateView then falls back to Fragment's own view creation.
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Return true to consume Back; CustomBaseActivity.onBackPressed asks the content fragment this
     * before its default handling.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called by CommonActivityEx.onClickRight when this is its current content fragment; does
     * nothing by default.
     */
    public void onClickRight() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutResId() != 0) {
            // attachToRoot is false because the FragmentManager adds the returned view to the
            // container itself.
            return inflater.inflate(getLayoutResId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers are told before super.onDestroyView, while the view still exists.
        lifeObservable.notifyObservers();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initData run only when onCreateView returned a view, since onViewCreated is
        // not called otherwise. initView comes first so that initData can fill views that are
        // already set up.
        initView();
        initData();
    }

    //push another fragment
    public void openFragment(Fragment curFragment, Class<?> newFragment,
                             Bundle bundle) {

        // Builds the page by class name with bundle as its arguments; this needs mContext, so the
        // fragment must be attached.
        Fragment cls = Fragment.instantiate(mContext,
                newFragment.getName(), bundle);
        // getFragmentManager is the manager this fragment belongs to, so the new page goes into
        // the same container as this one.
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        try {
            // Hiding rather than removing keeps curFragment and its view, so popping the
            // back-stack entry shows it again.
            transaction.hide(curFragment);
            transaction.add(R.id.content_frame, cls);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            // A failed transaction is only logged, and the early return leaves the host's current
            // fragment unchanged.
            e.printStackTrace();
            return;
        }
        // This only runs once the commit has gone through.
        setCurrentFragment(cls);
    }

    /**
     * Opens the support chat page in OnlineCustomerServiceActivity; does nothing when the fragment
     * is detached.
     */
    public void openOnlineCustomerService(@Nullable String presetCallTo) {
        if (mContext != null) {
            Bundle bundle = new Bundle();
            String url = "https://webchat-sh.clink.cn/chat.html?accessId=";
            boolean isDefaultService;
            if (Util.isNullOrEmpty(presetCallTo)) {
                // With no preset, logged-out users and logged-in users outside the agent UI get
                // the first page; only a logged-in agent-UI user gets the second.
                isDefaultService = !LoginInfo.inst().isLogined() || !LoginInfo.inst().isAgentUI();
            } else {
                // With a preset, only "0001" picks the first page and any other value picks the
                // second, whatever the login state.
                isDefaultService = "0001".equals(presetCallTo);
            }

            if (isDefaultService) {
                url += "ACCESS_ID_PLACEHOLDER_1&language=zh_CN";
            } else {
                url += "ACCESS_ID_PLACEHOLDER_2&language=zh_CN";
            }

            // The full URL goes to the support activity under the "WebUrl" key.
            bundle.putString("WebUrl", url);
            OnlineCustomerServiceActivity.startFragmentActivity(mContext,
                    bundle);
        }
    }

    //replace fragment
    public void replaceFragment(Fragment curFragment, Class<?> newFragment,
                                Bundle bundle) {

        Fragment cls = Fragment.instantiate(mContext,
                newFragment.getName(), bundle);
        // Unlike openFragment, this replaces whatever is in content_frame through the activity's
        // manager, so the old page's view is destroyed; Back brings it back through the back
        // stack.
        getActivityNonNull().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, cls)
                .addToBackStack(null)
                .commit();
        // The host record changes as soon as commit is called, before the queued transaction runs.
        setCurrentFragment(cls);
    }

    public void replaceFragmentNoBackStack(Class<?> newFragment, Bundle bundle) {
        Fragment cls = Fragment.instantiate(mContext,
                newFragment.getName(), bundle);
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        // With no back-stack entry, Back cannot return to the replaced page.
        transaction.replace(R.id.content_frame, cls);
        transaction.commit();
        setCurrentFragment(cls);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public void openFragment(Fragment curFragment, Class<?> newFragment, int contentId, Bundle bundle) {
        // Same as the other openFragment but into contentId, through the activity's manager, and
        // without catching failures.
        Fragment cls = Fragment.instantiate(mContext, newFragment.getName(), bundle);
        FragmentTransaction transaction = getActivityNonNull()
                .getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(curFragment);
        transaction.add(contentId, cls);
        transaction.addToBackStack(null);
        transaction.commit();
        setCurrentFragment(cls);
    }
}
