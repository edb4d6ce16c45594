/*
 * Chat screen built on EaseUI's EaseChatFragment. It hides the inherited title bar and, when
 * hosted by IMActivity, puts the agent's profile card at the top of the message list. It refreshes
 * and alerts for incoming messages in the open conversation and turns picked file URIs into
 * filesystem paths through the inner FilePath helper. It also sends text messages tagged with
 * qds_ext attributes to request, accept or decline an exchange of phone numbers or e-mail
 * addresses. E-mail actions use the stored address when there is one and otherwise open a
 * PromptDialog whose listener is given this fragment.
 */
package com.dream.ipm.profession;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dream.ipm.IMAgentHeaderClickListener;
import com.dream.ipm.IMEmailAgreeDialogListener;
import com.dream.ipm.IMEmailRequestDialogListener;
import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.dialog.PromptDialog;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.profession.EaseCustom.IMChatFragmentHelper;
import com.dream.ipm.profession.model.AgentInfoModel;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class IMFragment extends EaseChatFragment {

	private View rootView;
	/**
	 * Created once per fragment and attached to the agent header view in initView.
	 */
	private View.OnClickListener headerClickListener = new IMAgentHeaderClickListener( this );

	// Entry points used by the e-mail prompt dialog listeners
	public static void sendEmailRequestMessageFor(IMFragment fragment,String email)
	{
		// A static wrapper in the same class can call the private sender, which the listener
		// classes outside this package cannot reach directly.
		fragment.sendEmailRequestMessage( email );
	}

	public static void sendEmailAgreeMessageFor(IMFragment fragment,String remoteName,String remoteMail,String email)
	{
		fragment.sendEmailAgreeMessage( remoteName,remoteMail,email );
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	}

	@Override
	public View onCreateView( LayoutInflater inflater,
	                          ViewGroup container, Bundle savedInstanceState )
	{
		View _rootView = super.onCreateView( inflater, container, savedInstanceState );

		// initView reads rootView and getView(), so it must run only after this method has stored
		// the view and returned it.
		ButterKnife.bind( this, _rootView );
		rootView = _rootView;

		return _rootView;
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name, so MobclickAgent times each
		// visible period of this screen.
		MobclickAgent.onPageStart( "IMPage" );
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Unbinds ButterKnife after the base class has torn down its views.
		ButterKnife.unbind( this );
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd( "IMPage" );
	}

	@Override
	public void initView()
	{
		super.initView();
		// Removes the title bar that comes with the inherited layout and applies the app
		// background colour.
		rootView.findViewById( R.id.title_bar ).setVisibility( View.GONE );
		rootView.setBackgroundColor( getResources().getColor( R.color.color_background ) );

		// Hands chat callbacks such as message clicks and extension handling to
		// IMChatFragmentHelper, which keeps a reference to this fragment.
		setChatFragmentListener( new IMChatFragmentHelper( this ) );

		EaseChatMessageList mlist = (EaseChatMessageList) getView().findViewById( R.id.message_list );
		// The header is added to the ListView inside EaseChatMessageList, not to the wrapper
		// widget.
		ListView _mlist = (ListView)mlist.findViewById( R.id.list );

		// The header is built only inside IMActivity, where agent data is available, and only if
		// the inner ListView was found.
		if( getActivity() instanceof IMActivity && _mlist != null )
		{
			AgentInfoModel _agentInfoModel = ( (IMActivity) getActivity() ).getAgentInfo();
			AgentInfoModel.AgentDetailBean agentDetailBean = null;

			// With no agent model there is no detail bean, so no header is added.
			if( _agentInfoModel == null )
			{
				agentDetailBean = null;
			}
			else
			{
				agentDetailBean = _agentInfoModel.getAgentDetail();
			}

			if( agentDetailBean != null )
			{
				View _ViewLogin = LayoutInflater.from( getContext() ).inflate( R.layout.im_chat_agent, null );
				ImageView _imgLogo = (ImageView) _ViewLogin.findViewById( R.id.faceurl );
				// The query string asks the image host for a copy resized to 500 px high at
				// quality 80. Util.dp2px(22.5f) is passed as the corner size for the round avatar.
				if( null != agentDetailBean.getAvtar() )
					ApiHelper.loadImage( _imgLogo , agentDetailBean.getAvtar() +  "?x-oss-process=image/resize,h_500/quality,q_80", 0, Util.dp2px( 22.5f ), true );

				TextView _textv = (TextView) _ViewLogin.findViewById( R.id.titleText );

				TextView contentText = (TextView) _ViewLogin.findViewById( R.id.contentText );
				// The scale is multiplied by 100.0, so 12 orders with a scale of 0.5 give a count
				// of 12 and a rate of "50.0%" in the summary.
				String summary = "已完成"+agentDetailBean.getFordernum() + "单 好评率" + agentDetailBean.getFgoodscale()*100.0 + "%";
				contentText.setText( summary );
				// A status of 0 hides the state badge; any other value leaves it visible.
				if( agentDetailBean.getFstatus() == 0 )
					_ViewLogin.findViewById( R.id.stateImg ).setVisibility( View.GONE );

				_textv.setText( agentDetailBean.getFrealname() );
				_textv = (TextView) _ViewLogin.findViewById( R.id.tagtext );
				_textv.setText( agentDetailBean.getFwork() );

				_textv = (TextView) _ViewLogin.findViewById( R.id.pertext );
				_textv.setText( agentDetailBean.getFagencies() );

				_textv = (TextView) _ViewLogin.findViewById( R.id.addresstext );
				_textv.setText( agentDetailBean.getFcity() );

				_textv = (TextView) _ViewLogin.findViewById( R.id.tv_agent_chat_work_year );
				_textv.setText( agentDetailBean.getFworkyear() + "年工作经验" );

				_textv = (TextView) _ViewLogin.findViewById( R.id.usertag );
				_textv.setText( Util.getText( _agentInfoModel.getAgentReadme().getContent() ) );

				_textv = (TextView) _ViewLogin.findViewById( R.id.agent_name );
				_textv.setText( "正在为您服务的是" + Util.getText( agentDetailBean.getFwork() ) + Util.getText( agentDetailBean.getFrealname() ) );
				// As a header view the card scrolls with the messages and sits at list position 0.
				_mlist.addHeaderView( _ViewLogin );

				//设置项目数据
				_ViewLogin.setTag( R.id.faceurl, _agentInfoModel );
				// The shared listener receives this header view, which carries the AgentInfoModel
				// in its tag under the R.id.faceurl key.
				_ViewLogin.setOnClickListener( headerClickListener );
			}
		}
	}

	@Override
	public void onMessageReceived( List<EMMessage> messages )
	{
		// Each message in the batch is checked on its own, so a batch with several matching
		// messages refreshes the list several times.
		for( EMMessage message : messages )
		{

			String username = null;
			// 群组消息
			if( message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom )
			{
				// For group and chat-room messages the conversation id is the recipient (the
				// group), not the sender.
				username = message.getTo();
			}
			else
			{
				// 单聊消息
				username = message.getFrom();
			}

			// 如果是当前会话的消息，刷新聊天页面
			if( username.equalsIgnoreCase( toChatUsername ) )
			{
				// Messages from other conversations are ignored here: no refresh and no sound or
				// vibration.
				messageList.refreshSelectLast();
				// 声音和震动提示有新消息
				EaseUI.getInstance().getNotifier().vibrateAndPlayTone( message );
			}
		}

	}

	public void sendFile()
	{
		// Opens the inherited local file picker; the picked URI is later resolved through
		// getFilePath.
		selectFileFromLocal();
	}

	@Override
	public String getFilePath( Uri uri )
	{
		// A new FilePath is built on each call, bound to the fragment's current context.
		return new FilePath( getContext() ).getPath( uri );
	}

	/**
	 * Inner class holding a Context, used to run ContentResolver queries while resolving a URI to
	 * a path.
	 */
	public class FilePath
	{

		Context context;

		public FilePath( Context c )
		{
			context = c;
		}

		public String getPath( Uri uri )
		{
			// Document-provider URIs are tried first. If that gives null, content URIs are queried
			// for their _data column and file URIs return their path. Any other scheme yields
			// null.
			String path = getPathGreaterThan19( uri );
			if( path == null )
			{
				String scheme = uri.getScheme();
				if( ContentResolver.SCHEME_CONTENT.equalsIgnoreCase( scheme ) )
				{
					path = getDataColumn( context, uri, null, null );
				}
				else if( ContentResolver.SCHEME_FILE.equalsIgnoreCase( scheme ) )
				{
					path = uri.getPath();
				}
			}

			return path;
		}

		@TargetApi( 19 )
		public String getPathGreaterThan19( Uri uri )
		{
			// The && short-circuits, so DocumentsContract.isDocumentUri, which exists from API 19,
			// is never called on older devices.
			final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
			String filePath = null;
			// DocumentProvider
			if( isKitKat && DocumentsContract.isDocumentUri( context, uri ) )
			{
				// ExternalStorageProvider
				if( isExternalStorageDocument( uri ) )
				{
					final String docId = DocumentsContract.getDocumentId( uri );
					final String[] split = docId.split( ":" );
					final String type = split[0];

					// Example: document id "primary:Download/a.pdf" splits into "primary" and
					// "Download/a.pdf", giving the external storage directory plus
					// "/Download/a.pdf". Other volumes fall through with null, so getPath retries
					// with a content query.
					if( "primary".equalsIgnoreCase( type ) )
					{
						return Environment.getExternalStorageDirectory() + "/" + split[1];
					}

					// TODO handle non-primary volumes
				}
				// DownloadsProvider
				else if( isDownloadsDocument( uri ) )
				{

					// A "raw:" document id already holds the path. Other ids are parsed as a long;
					// a non-numeric one leaves filePath null so getPath uses its fallbacks.
					final String id = DocumentsContract.getDocumentId( uri );
					if( id != null && id.startsWith( "raw:" ) )
					{
						return id.substring( 4 );
					}
					try
					{
						final Uri contentUri = ContentUris.withAppendedId( Uri
								.parse( "content://downloads/public_downloads" ), Long.valueOf( id ) );

						filePath = getDataColumn( context, contentUri, null, null );
					}
					catch( NumberFormatException e )
					{
						filePath = null;
					}

				}
				// MediaProvider
				else if( isMediaDocument( uri ) )
				{
					final String docId = DocumentsContract.getDocumentId( uri );
					// Example: document id "image:35" selects the images table and queries the row
					// whose _id is "35".
					final String[] split = docId.split( ":" );
					final String type = split[0];

					Uri contentUri = null;
					if( "image".equals( type ) )
					{
						//图
						contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
					}
					else if( "video".equals( type ) )
					{
						//视频
						contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
					}
					else if( "audio".equals( type ) )
					{
						//音频
						contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
					}

					final String selection = "_id=?";
					final String[] selectionArgs = new String[]{
							split[1]
					};

					filePath = getDataColumn( context, contentUri, selection, selectionArgs );
				}
			}

			return filePath;
		}

		public String getDataColumn( Context context, Uri uri, String selection,
		                             String[] selectionArgs )
		{

			Cursor cursor = null;
			final String column = "_data";
			final String[] projection = {
					column
			};
			try
			{
				// Only the _data column is requested, with no sort order.
				cursor = context.getContentResolver().query( uri, projection, selection, selectionArgs, null );
				// A null cursor or one with no rows yields null; otherwise only the first row's
				// value is returned.
				if( cursor != null && cursor.moveToFirst() )
				{
					final int index = cursor.getColumnIndexOrThrow( column );
					return cursor.getString( index );
				}
			}
			finally
			{
				// Runs on both the return path and any exception, so the cursor is always closed.
				if( cursor != null )
					cursor.close();
			}
			return null;
		}


		/**
		 * @param uri The Uri to check.
		 * @return Whether the Uri authority is ExternalStorageProvider.
		 */
		public boolean isExternalStorageDocument( Uri uri )
		{
			return "com.android.externalstorage.documents".equals( uri.getAuthority() );
		}

		/**
		 * @param uri The Uri to check.
		 * @return Whether the Uri authority is DownloadsProvider.
		 */
		public boolean isDownloadsDocument( Uri uri )
		{
			return "com.android.providers.downloads.documents".equals( uri.getAuthority() );
		}

		/**
		 * @param uri The Uri to check.
		 * @return Whether the Uri authority is MediaProvider.
		 */
		public boolean isMediaDocument( Uri uri )
		{
			return "com.android.providers.media.documents".equals( uri.getAuthority() );
		}
	}

	public void sendMobileRequest()
	{
		String realname = LoginInfo.inst().getPersonInfo().getRealname();
		String nickname = LoginInfo.inst().getPersonInfo().getNickname();

		// Request message: the type is "mobile", the action is "request" and the sender's nickname
		// and own phone number go in the username and content attributes.
		EMMessage message = EMMessage.createTxtSendMessage( "请求交换电话", toChatUsername );
		message.setAttribute( "qds_ext", "mobile" );
		message.setAttribute( "qds_ext_action", "request" );
		message.setAttribute( "qds_ext_username", nickname );
		message.setAttribute( "qds_ext_content", LoginInfo.inst().getPersonInfo().getUserPhone() );
		sendMessage( message );
	}

	public void sendEmailRequest()
	{
		String email = LoginInfo.inst().getPersonInfo().getUserMail();
		// A stored address is sent at once. Otherwise the user is asked for one in a dialog whose
		// listener receives this fragment and the dialog.
		if (email != null && !email.isEmpty())
		{
			sendEmailRequestMessage(email);
			return;
		}

		// show dialog
		final PromptDialog pd = new PromptDialog( getContext() );
		pd.show("请输入邮箱地址",null,"邮箱地址","取消","发送",null , new IMEmailRequestDialogListener( this, pd ));
	}

	private void sendEmailRequestMessage(String email)
	{
		// Empty or null input sends nothing.
		if (email == null || email.isEmpty())
		{
			return;
		}

		String realname = LoginInfo.inst().getPersonInfo().getRealname();
		String nickname = LoginInfo.inst().getPersonInfo().getNickname();

		EMMessage message = EMMessage.createTxtSendMessage( "请求交换邮箱", toChatUsername );
		message.setAttribute( "qds_ext", "email" );
		message.setAttribute( "qds_ext_action", "request" );
		message.setAttribute( "qds_ext_username", nickname );
		message.setAttribute( "qds_ext_content", email );
		sendMessage( message );
	}

	public void sendMobileResponseAgree(String remoteName, String remoteMobile)
	{
		String realname = LoginInfo.inst().getPersonInfo().getRealname();
		String nickname = LoginInfo.inst().getPersonInfo().getNickname();

		// Agreement messages put the sender's phone number in the body and carry both sides:
		// username and content hold the remote party's name and number, while username2 and
		// content2 hold the sender's nickname and phone number.
		EMMessage message = EMMessage.createTxtSendMessage( LoginInfo.inst().getPersonInfo().getUserPhone(), toChatUsername );
		message.setAttribute( "qds_ext", "mobile" );
		message.setAttribute( "qds_ext_action", "response_agree" );
		message.setAttribute( "qds_ext_username", remoteName );
		message.setAttribute( "qds_ext_content", remoteMobile );
		message.setAttribute( "qds_ext_username2", nickname );
		message.setAttribute( "qds_ext_content2", LoginInfo.inst().getPersonInfo().getUserPhone() );
		sendMessage( message );
	}

	public void sendEmailResponseAgree(String remoteName, String remoteMail, final Runnable afterSendDone)
	{
		// Without the remote address a toast is shown and nothing is sent; afterSendDone does not
		// run either.
		if (TextUtils.isEmpty(remoteMail))
		{
			ToastUtil.showToast( getContext(), "错误：无法获取对方邮箱" );
			return;
		}

		String email = LoginInfo.inst().getPersonInfo().getUserMail();
		if (email != null && !email.isEmpty())
		{
			sendEmailAgreeMessage(remoteName, remoteMail, email);
			// The callback runs on the UI thread after the message has been handed to sendMessage;
			// if this is already the UI thread it runs at once. In the dialog branch the callback
			// is passed to the listener instead.
			getActivity().runOnUiThread( afterSendDone );
			return;
		}

		// show dialog
		final PromptDialog pd = new PromptDialog( getContext() );
		pd.show("请输入邮箱地址",null,"邮箱地址","取消","发送",null, new IMEmailAgreeDialogListener( this, pd, remoteName, remoteMail, afterSendDone ));
	}

	/**
	 * Same attribute layout as sendMobileResponseAgree, with addresses in place of phone numbers.
	 */
	private void sendEmailAgreeMessage(String remoteName, String remoteMail, String email)
	{
		String realname = LoginInfo.inst().getPersonInfo().getRealname();
		String nickname = LoginInfo.inst().getPersonInfo().getNickname();

		EMMessage message = EMMessage.createTxtSendMessage( email, toChatUsername );
		message.setAttribute( "qds_ext", "email" );
		message.setAttribute( "qds_ext_action", "response_agree" );
		message.setAttribute( "qds_ext_username", remoteName );
		message.setAttribute( "qds_ext_content", remoteMail );
		message.setAttribute( "qds_ext_username2", nickname );
		message.setAttribute( "qds_ext_content2", email );
		sendMessage( message );
	}

	public void sendMobileResponseReject()
	{
		// Rejections carry only the type and action attributes, with no names or contact data.
		EMMessage message = EMMessage.createTxtSendMessage( "不想交换电话", toChatUsername );
		message.setAttribute( "qds_ext", "mobile" );
		message.setAttribute( "qds_ext_action", "response_reject" );
		sendMessage( message );
	}

	public void sendEmailResponseReject()
	{
		EMMessage message = EMMessage.createTxtSendMessage( "不想交换邮箱", toChatUsername );
		message.setAttribute( "qds_ext", "email" );
		message.setAttribute( "qds_ext_action", "response_reject" );
		sendMessage( message );
	}

	public void refreshMessageList()
	{
		// Public hook so other classes can redraw the inherited message list.
		messageList.refresh();
	}

}
