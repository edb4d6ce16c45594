/*
 * Host activity that shows one content fragment chosen by class. The class travels in the launch
 * Intent under "intent_fragment_name", and the remaining extras become that fragment's arguments,
 * with an optional SA_TITLE shown in the action bar on each resume. Activity results are forwarded
 * to every attached fragment that implements OnActivityResultHandler. Back presses first go to the
 * action bar fragment, then pop the content fragment's child back stack, then this activity's back
 * stack, and finally finish with RESULT_OK. addContentFragment stacks new screens with slide
 * animations, and switchToFragment maps one type constant to a reused fragment.
 */
package com.dream.ipm.profession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;

import java.util.List;

public class MakeOrderActivity extends CustomBaseActivity
{
	/**
	 * Implemented by fragments that want results delivered to this activity forwarded to them.
	 */
	public interface OnActivityResultHandler
	{
		public void onActivityResult(int requestCode, int resultCode, Intent data);
	}

	public static final String SA_TITLE = "title";

	public static final String TAG = "MakeOrderActivity";
	// 代理人服务订单
	public static final int FRAGMENT_TYPE_AGENT_SERVICE_ORDER = 1;

	/**
	 * Distinct request codes for price selection, payment and price selection for the next step.
	 */
	public static int REQ_CODE_PRICE_SELECT = 0x1201;
	public static int REQ_CODE_PAY = 0x1202;
	public static int REQ_CODE_PRICE_SELECT_FOR_NEXT = 0x1203;

	private String title;

	public static void startFragmentActivity( Context context, Class<? extends BaseFragment> fgClazz, Bundle bundle )
	{
		Intent intent = new Intent( context, MakeOrderActivity.class );
		// Class is Serializable, so the fragment class can travel as an extra. A caller bundle
		// holding the same key would overwrite it when the bundle is merged below.
		intent.putExtra( "intent_fragment_name", fgClazz );

		if( bundle != null )
			intent.putExtras( bundle );

		context.startActivity( intent );
		// The zoom transition is applied only when the caller is an Activity.
		if( context instanceof Activity )
		{
			((Activity) context).overridePendingTransition( R.anim.zoom_in, R.anim.zoom_out );
		}
	}

	public static void startFragmentActivityForResult( Context context, Class<? extends BaseFragment> fgClazz, Bundle bundle, int requestCode )
	{
		Intent intent = new Intent( context, MakeOrderActivity.class );
		intent.putExtra( "intent_fragment_name", fgClazz );

		if( bundle != null )
			intent.putExtras( bundle );

		// With a non-Activity context nothing is started at all, because only an Activity can
		// receive the result.
		if( context instanceof Activity )
		{
			((Activity) context).startActivityForResult( intent, requestCode );
		}
	}

	/**
	 * Created eagerly and reused each time switchToFragment is asked for the agent service order
	 * type.
	 */
	private AgentServiceOrderFragment agentServiceOrderFragment = new AgentServiceOrderFragment();


	@Override
	public void initData()
	{

	}

	@Override
	public void initView()
	{

	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setForbidFinishActivityGesture( true );


		// Places the base class's action bar fragment in R.id.action_bar and hides the navigation
		// bar fragment.
		getSupportFragmentManager().beginTransaction()
				.replace( R.id.action_bar, mActionBarFragment ).hide( mNavigationBarFragment ).commit();

		// A missing extra gives null, and then no content fragment is set.
		Class<? extends BaseFragment> fragmentClass = (Class<? extends BaseFragment>) getIntent().getSerializableExtra( "intent_fragment_name" );

		if( fragmentClass != null )
		{
			// All extras, including the fragment class and title, become the fragment's arguments.
			setContentFragment( fragmentClass, getIntent().getExtras() );
		}

		// 获取页面标题
		Intent intent = getIntent();
		Bundle extras = null;
		if( intent != null )
			extras = intent.getExtras();

		// If SA_TITLE is absent, getString returns null; setTitle ignores both null and "", so the
		// action bar keeps its current title.
		title = "";
		if( extras != null )
			title = extras.getString( SA_TITLE );
	}

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );

		FragmentManager fragmentManager = getSupportFragmentManager();
		List<Fragment> list = fragmentManager.getFragments();

		// Every fragment in the support manager is checked, so several handlers can each receive
		// the same result.
		for( Fragment f : list )
		{
			if( f instanceof OnActivityResultHandler )
				((OnActivityResultHandler) f).onActivityResult( requestCode, resultCode, data );
		}

		boolean handleExp = mCurContentFragment instanceof OnActivityResultHandler;
	}

	@Override
	public void onClickRight()
	{

	}

	public void setTitle( String title )
	{
		if( !TextUtils.isEmpty( title ) )
			getActionBarFragment().setTitle( title );
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Reapplied on every resume, overriding any title set while the activity was in the
		// background.
		setTitle( title );
	}

	@Override
	public void onPause()
	{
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
		// backPressed returns true on every path, so it always handles the press itself, including
		// finishing the activity.
		if( !backPressed() )
			super.onBackPressed();
	}

	public boolean backPressed()
	{
		if( mActionBarFragment.onBackPressed() )
		{
			return true;
		}

		// 优先被返回键处理
		if( getActionBarFragment().onBackPressed() )
			return true;

		Fragment fragment = getSupportFragmentManager().findFragmentById( R.id.content_frame );

		// 支持子fragment堆栈
		if( fragment != null && fragment.getChildFragmentManager() != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0 )
		{
			// Pops one child entry per press before the activity's own stack is touched.
			fragment.getChildFragmentManager().popBackStack();
			return true;
		}

		if( getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0 )
		{
			getSupportFragmentManager().popBackStack();
			return true;
		}

		// When there is nothing left to pop, the activity finishes with RESULT_OK and no result
		// data.
		setResult( RESULT_OK, null );
		finish();

		return true;
	}

	@Override
	public void addContentFragment( Class<? extends BaseFragment> fragmentClass, Bundle args )
	{
		// A new instance is made on each call and becomes mCurContentFragment. It is added on top,
		// not replaced, so the previous fragment stays underneath until back pops this entry.
		mCurContentFragment = Fragment.instantiate( this, fragmentClass.getName(), args );
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		//动画
		fragmentTransaction.setCustomAnimations(
				R.anim.slide_in_from_right, R.anim.slide_out_to_left,
				R.anim.slide_in_from_left, R.anim.slide_out_to_right);
		// The four animations cover entering, exiting, and the reverse pair used when the back
		// stack is popped.
		fragmentTransaction.add( R.id.content_frame, mCurContentFragment );
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void switchToFragment( int type, Bundle args )
	{
		// Any other type value is ignored.
		if( type == FRAGMENT_TYPE_AGENT_SERVICE_ORDER )
		{
			replaceFragment( agentServiceOrderFragment, args );
		}
	}
}
